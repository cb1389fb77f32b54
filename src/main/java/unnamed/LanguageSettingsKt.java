package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Composable building blocks for the language, search and font size settings screens, plus the
 * x-system text helper used when matching input.
 */
public abstract class LanguageSettingsKt {
    // Holds the density as it was before the font scale override in FontScaleProvider.
    public static final ProvidableCompositionLocal defaultLocal = new ProvidableCompositionLocal(new LocalDefaultInit((byte) 26), (byte) 0);

    /**
     * Draws the three-bar menu icon with horizontal padding and the onSurfaceVariant tint,
     * building its vector only once.
     */
    public static final void MenuIcon(int i, Composer composer) {
        composer.startRestartGroup(-225465736);
        if (composer.skipIfChanged(i & 1, i != 0)) {
            ImageVector vector = IconCache.menu;
            // The vector is built on first use and kept in IconCache.menu, so later calls reuse it
            // and skip the path construction.
            if (vector == null) {
                VectorBuilder vectorBuilder = new VectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int iSelector = VectorDefaults.defaultTint;
                SolidColor solidColor = new SolidColor(Colors.black);
                TypedHolder typedHolder = new TypedHolder((byte) 0);
                typedHolder.moveTo(3.0f, 18.0f);
                typedHolder.verticalTo(18.0f);
                typedHolder.horizontalTo(-2.0f);
                typedHolder.lineTo(3.0f, 16.0f);
                typedHolder.horizontalTo(2.0f);
                typedHolder.close();
                typedHolder.moveTo(3.0f, 13.0f);
                typedHolder.verticalTo(18.0f);
                typedHolder.horizontalTo(-2.0f);
                typedHolder.lineTo(3.0f, 11.0f);
                typedHolder.horizontalTo(2.0f);
                typedHolder.close();
                typedHolder.moveTo(3.0f, 6.0f);
                typedHolder.horizontalTo(2.0f);
                typedHolder.verticalTo(18.0f);
                typedHolder.lineTo(21.0f, 6.0f);
                typedHolder.lineTo(3.0f, 6.0f);
                typedHolder.close();
                VectorBuilder.addPath(vectorBuilder, (ArrayList) typedHolder.value, solidColor);
                vector = vectorBuilder.build();
                IconCache.menu = vector;
            }
            // The resource id is used as it stands here; it must resolve to a string, because it
            // becomes the icon's content description.
            String description = IndexUtils.stringResource(2131624028, composer);
            long tint = ((ColorScheme) composer.consume(LocalColors.instance)).onSurfaceVariant;
            IconKt.Icon(vector, description, boxStart.paddingSymmetric(ModifierCompanion.instance, 8.0f, 0.0f, 2), tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Lets a later recomposition of this scope call MenuIcon again with the same flags.
            scopeUpdateScopeEndRestartGroup.block = new MenuIconBlock(i);
        }
    }

    /**
     * One row of the language list: the item's name, optional trailing content, and a checkbox
     * that shows z. Tapping anywhere on the row toggles it through captureCallback.
     */
    public static final void SwitchItem(LanguageItem languageItem, boolean z, CaptureCallback captureCallback, Modifier modifier, ComposeFunction composeFunction, Composer composer, int i, int i2) {
        composer.startRestartGroup(1679437387);
        int i4 = (composer.changedInstance(languageItem) ? 4 : 2) | i;
        // Bit pairs per parameter: 4/2 for languageItem, 32/16 for z, 256/128 for captureCallback.
        // The higher bit of each pair means the argument changed.
        int i5 = ((i & 48) == 0 ? i4 | (composer.changed(z) ? 32 : 16) : i4) | (composer.changedInstance(captureCallback) ? 256 : 128);
        // Bit 8 of i2 means modifier was not passed, so it falls back to the default further down.
        int i3 = i2 & 8;
        int i8;
        Modifier modifier2;
        if (i3 != 0) {
            i8 = i5 | 3072;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            i8 = i5 | (composer.changed(modifier) ? 2048 : 1024);
        }
        // Bit 16 of i2 means composeFunction was not passed, so Defaults.noOp is used in its
        // place.
        int i9 = i2 & 16;
        ComposeFunction composeFunction2;
        if (i9 != 0) {
            i8 |= 24576;
            composeFunction2 = composeFunction;
        } else if ((i & 24576) == 0) {
            composeFunction2 = composeFunction;
            i8 |= composer.changedInstance(composeFunction) ? 16384 : 8192;
        } else {
            composeFunction2 = composeFunction;
        }
        // When nothing changed, the masked bits equal 9362 and the whole body is skipped.
        if (composer.skipIfChanged(i8 & 1, (i8 & 9363) != 9362)) {
            ModifierCompanion modifierCompanionInstance = ModifierCompanion.instance;
            if (i3 != 0) {
                modifier2 = modifierCompanionInstance;
            }
            composeFunction2 = i9 != 0 ? Defaults.noOp : composeFunction2;
            Modifier modifierE = modifier2.then(Interaction.none);
            Role role = new Role(1);
            // Bit 256 set means captureCallback changed, so the remembered toggle callback must be
            // rebuilt.
            boolean z2 = (i8 & 896) == 256;
            boolean z3 = composer.changedInstance(languageItem) | z2;
            Object objRememberedValue = composer.rememberedValue();
            // The toggle lambda captures both captureCallback and languageItem. It is rebuilt when
            // either one changes, or on first composition.
            if (z3 || objRememberedValue == ComposerKt.Empty) {
                objRememberedValue = new CallbackLambda(captureCallback, languageItem, (byte) 11);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Toggle semantics go on the whole row before the padding is applied, so the padded
            // area is tappable as well.
            Modifier modifierN = boxStart.paddingEach(ToggleableKt.toggleable(modifierE, z, role, (CaptureCallback) objRememberedValue), 16.0f, 2.0f, 8.0f, 2.0f);
            AlignLambda alignLambda = FrameClockKey.contentAlignment;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxStart.arrangementStart, alignLambda, composer, 48);
            long key = composer.compositeKey;
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
            int key2 = (int) (key ^ (key >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = CharClassifier.materialize(composer, modifierN);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            // The layout node is created on first insertion and reused on later recompositions.
            if (composer.inserting) {
                composer.createNode(NodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(FrameClockKey.setMeasurePolicy, composer, measurePolicyRememberBoxMeasurePolicy);
            Updater.set(FrameClockKey.setDensity, composer, compositionContextCurrentCompositionLocalMap);
            Updater.set(FrameClockKey.setCompositeKey, composer, Integer.valueOf(key2));
            // endUpdate runs before the modifier is set, so the modifier is applied after the
            // measure policy, locals and key.
            Updater.endUpdate(composer);
            Updater.set(FrameClockKey.setModifier, composer, modifierMaterialize);
            String name = languageItem.name;
            TextStyle body = ((TypographyHolder) composer.consume(LocalTypography.instance)).body;
            // The weight of 1 lets the name fill the remaining width, which pushes the trailing
            // content and checkbox to the end.
            TextKt.Text(name, new WeightModifier(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131068);
            // (i8 >> 12) & 14 moves composeFunction's change bits into the position the callee
            // expects for its first parameter.
            composeFunction2.invoke(composer, (i8 >> 12) & 14);
            ColorSchemeKt.checkbox(z, boxStart.padding(modifierCompanionInstance, 12.0f), false, null, composer, ((i8 >> 3) & 14) | 432);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Stores the resolved defaults, so a restart reuses the same modifier and trailing
            // content.
            scopeUpdateScopeEndRestartGroup.block = new SwitchItemBlock(languageItem, z, captureCallback, modifier2, composeFunction2, i, i2);
        }
    }

    /**
     * Surface that is raised and visible only while searchState's query equals str. Otherwise it
     * is transparent, has no elevation and is clipped to the given shape.
     */
    public static final void SearchPanel(Shape shape, SearchState searchState, String str, List list, CaptureCallback captureCallback, ComposableLambda composableLambda, Composer composer, int i) {
        searchState.getClass();
        str.getClass();
        list.getClass();
        captureCallback.getClass();
        composer.startRestartGroup(-874874532);
        int i2 = (i & 6) == 0 ? i | (composer.changed(shape) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composer.changed(searchState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // Bit 4096 chooses between an instance comparison and an equality comparison for list.
            i2 |= ((i & 4096) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(captureCallback) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedInstance(composableLambda) ? 131072 : 65536;
        }
        // 74898 is the value of the masked bits when none of the six parameters changed.
        if (composer.skipIfChanged(i2 & 1, (i2 & 74899) != 74898)) {
            StateFlowHolder stateFlowHolderCollectAsState = ResultHelper.collectAsState(list, composer);
            StateFlowHolder stateFlowHolderCollectAsState2 = ResultHelper.collectAsState(captureCallback, composer);
            // zEqual drives alpha, elevation, background colour and the shape clip below.
            boolean zEqual = ObjectUtils.equal((String) searchState.query.getValue(), str);
            float f = 0.0f;
            // The elevation animates between 0 and 6 as the match state flips.
            float f2 = ((FloatAnimation) AnimateKt.animateFloatAsState(zEqual ? 6.0f : 0.0f, null, composer, 384, 10).getValue()).value;
            long j;
            // Each branch opens its own replaceable group, so consuming the colour local stays
            // balanced when zEqual flips.
            if (zEqual) {
                composer.startReplaceableGroup(1059185392);
                j = ((ColorScheme) composer.consume(LocalColors.instance)).surfaceContainerHighest;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1059186407);
                composer.end(false);
                j = Colors.transparent;
            }
            float f3 = zEqual ? 1.0f : f;
            AlphaValue alphaValue = new AlphaValue(f3);
            boolean zChanged = composer.changed(zEqual);
            int i3 = i2 & 112;
            // i3 == 32 means searchState changed. Together with zChanged, this rebuilds the
            // graphics-layer lambda.
            boolean z = i3 == 32 | zChanged;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (z || objRememberedValue == empty) {
                objRememberedValue = new ToggleLambda(zEqual, searchState, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The shape clip is applied only when the query does not match, so a matching panel is
            // not clipped.
            Modifier modifierE = boxStart.graphicsLayer(alphaValue, (CaptureCallback) objRememberedValue).then(zEqual ? ModifierCompanion.instance : ListUtils.materialize(shape));
            // The pointer handler is rebuilt when searchState, str or either collected state
            // changes, so it never acts on stale values.
            boolean z4 = i3 == 32 | (i2 & 896) == 256 | composer.changed(stateFlowHolderCollectAsState) | composer.changed(stateFlowHolderCollectAsState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (z4 || objRememberedValue2 == empty) {
                objRememberedValue2 = new PointerEventSuspendHandler(searchState, str, stateFlowHolderCollectAsState, stateFlowHolderCollectAsState2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The pointer input is keyed on str, so the gesture handler restarts when str changes.
            SurfaceKt.Surface(PointerInputKt.pointerInput(modifierE, str, (PointerInputEventHandler) objRememberedValue2), null, j, 0L, 0.0f, f2, null, composableLambda, composer, (i2 << 6) & 29360128, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new SearchPanelBlock(shape, searchState, str, list, captureCallback, composableLambda, i, (byte) 0);
        }
    }

    /**
     * A settings text field with label str2, value str and onChange captureCallback. It is drawn
     * with transparent container colours and the current content colour.
     */
    public static final void SettingsCard(String str, CaptureCallback captureCallback, String str2, Modifier modifier, int i, ItemShape itemShape, ComposeFunction composeFunction, Composer composer, int i2, int i3) {
        str.getClass();
        captureCallback.getClass();
        str2.getClass();
        composer.startRestartGroup(-111700665);
        int i4 = (i2 & 6) == 0 ? i2 | (composer.changed(str) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInstance(captureCallback) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(str2) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 16 of i3 defaults i to 1. Bit 32 defaults itemShape to ItemShape.defaultShape.
        int i5 = i3 & 16;
        if (i5 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composer.changed(i) ? 16384 : 8192;
        }
        int i6 = i3 & 32;
        ItemShape defaultShape;
        if (i6 != 0) {
            i4 |= 196608;
            defaultShape = itemShape;
        } else if ((196608 & i2) == 0) {
            defaultShape = itemShape;
            i4 |= composer.changed(itemShape) ? 131072 : 65536;
        } else {
            defaultShape = itemShape;
        }
        // 0x180000 marks composeFunction as unchanged, because the body always uses
        // Defaults.cardContent instead.
        int i7 = i4 | 0x180000;
        ComposeFunction composeFunction2;
        // 599186 is the value of the masked bits when no parameter changed.
        if (composer.skipIfChanged(i7 & 1, (i7 & 0x92493) != 599186)) {
            if (i5 != 0) {
                i = 1;
            }
            if (i6 != 0) {
                defaultShape = ItemShape.defaultShape;
            }
            ComposableLambda composableLambda = Defaults.cardContent;
            long jCurrentColor = ColorUtils.currentColor(composer).contentColor;
            Modifier modifierE = modifier.then(Interaction.none);
            Elevation elevationElevation = ElevationKt.elevation(28.0f);
            long clear = Colors.transparent;
            long unset = Colors.unspecified;
            FieldColors fieldColors = SwitchDefaults.colors((ColorScheme) composer.consume(LocalColors.instance), (ShapeSet) composer.consume(LocalShapeSet.key))
                    .copy(unset, unset, unset, unset, jCurrentColor, jCurrentColor, unset, unset, unset, unset, null, clear, clear, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset);
            SwitchParams switchParams = new SwitchParams(i, 116);
            IndexUtils.textField(str, captureCallback, modifierE, false, null, ColorSchemeKt.rememberComposableLambda(1001612738, new LabelLambda(str2, (byte) 3), composer), Defaults.leadingIcon,
                    ColorSchemeKt.rememberComposableLambda(-346520832, new ItemLambda(str, captureCallback, (byte) 8), composer), null, switchParams, defaultShape, true, 0, 0, elevationElevation, fieldColors, composer,
                    i7 & 14 | 0x36c00000 | i7 & 112, (0x380000 & (i7 << 3)) | 0xc00000);
            // The block stored below is given the default content, not the composeFunction that
            // was passed in.
            composeFunction2 = composableLambda;
        } else {
            composer.skipToGroupEnd();
            composeFunction2 = composeFunction;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new SettingsCardBlock(str, captureCallback, str2, modifier, i, defaultShape, composeFunction2, i2, i3);
        }
    }

    /**
     * Supplies content with a font scale of 1.2^(i - 5) times the current one. For example, i = 7
     * gives about 1.44x and i = 5 leaves the scale unchanged. The original density is also
     * published in defaultLocal.
     */
    public static final void FontScaleProvider(int i, ComposableLambda composableLambda, Composer composer, int i2) {
        composer.startRestartGroup(518125493);
        int i3 = (i2 & 6) == 0 ? i2 | (composer.changed(i) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.skipIfChanged(i3 & 1, (i3 & 19) != 18)) {
            ProvidableCompositionLocal densityLocal = LocalDensity.defaultDensity;
            Density density = (Density) composer.consume(densityLocal);
            float fDensity = density.density();
            // The exponent i - 5 makes level 5 neutral. With the slider range of 2 to 9, the
            // multiplier runs from about 0.58 to about 2.07.
            float fontScale = density.fontScale() * (float) Math.pow(1.2000000476837158d, i - 5);
            // The unscaled density is provided as well, so ProvideDefaultTextStyle can restore it
            // inside the scaled content.
            ColorSchemeKt.provideContent(new ProvidedValue[]{densityLocal.provides(new ImageBitmap(fDensity, fontScale)), defaultLocal.provides(density)}, composableLambda, composer, i3 & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new FontScaleProviderBlock(i, composableLambda, i2);
        }
    }

    /**
     * Section heading in the primary colour using the headline style. The modifier argument is
     * never applied; the padded companion modifier is used instead.
     */
    public static final void Caption(String str, Modifier modifier, Composer composer, int i) {
        str.getClass();
        composer.startRestartGroup(-295998011);
        // 48 is always set, so modifier counts as unchanged and never triggers recomposition.
        int i2 = i | (composer.changed(str) ? 4 : 2) | 48;
        Modifier modifier2;
        if (composer.skipIfChanged(i2 & 1, (i2 & 19) != 18)) {
            TextStyle style = TextStyle.copy(((TypographyHolder) composer.consume(LocalTypography.instance)).headline, 0L, 0L, FontStyle.normal, null, null, 0L, null, 0L, null, 16777211);
            long color = ((ColorScheme) composer.consume(LocalColors.instance)).primary;
            ModifierCompanion modifierCompanionInstance = ModifierCompanion.instance;
            TextKt.Text(str, boxStart.paddingEach(modifierCompanionInstance, 16.0f, 20.0f, 16.0f, 4.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, i2 & 14,
                    0, 131064);
            modifier2 = modifierCompanionInstance;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ItemLambda((byte) 9, i, str, modifier2);
        }
    }

    /**
     * Font size control: a title, a hint, a slider from 2 to 9, a preview drawn at the chosen
     * scale, and a reset button enabled whenever i is not 5.
     */
    public static final void FontSizeSetting(int i, CaptureCallback captureCallback, Composer composer, int i2) {
        captureCallback.getClass();
        composer.startRestartGroup(-438492830);
        int i3 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(captureCallback) ? 32 : 16);
        if (composer.skipIfChanged(i3 & 1, (i3 & 19) != 18)) {
            ProvidableCompositionLocal typographyLocal = LocalTypography.instance;
            TextStyle body = ((TypographyHolder) composer.consume(typographyLocal)).body;
            SliderState sliderStateRememberSliderState = SearchPanelKt.rememberSliderState(boxStart.arrangementTop, FrameClockKey.startAlignment, composer, 0);
            long key = composer.compositeKey;
            int key2 = (int) (key ^ (key >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanionInstance = ModifierCompanion.instance;
            Modifier modifierMaterialize = CharClassifier.materialize(composer, modifierCompanionInstance);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactory.Constructor);
            } else {
                composer.useNode();
            }
            Updater.set(FrameClockKey.setMeasurePolicy, composer, sliderStateRememberSliderState);
            Updater.set(FrameClockKey.setDensity, composer, compositionContextCurrentCompositionLocalMap);
            Updater.set(FrameClockKey.setCompositeKey, composer, Integer.valueOf(key2));
            Updater.endUpdate(composer);
            Updater.set(FrameClockKey.setModifier, composer, modifierMaterialize);
            TextKt.Text(IndexUtils.stringResource(2131624249, composer), boxStart.paddingEachDefaults(modifierCompanionInstance, 16.0f, 16.0f, 16.0f, 0.0f, 8), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, body, composer, 0, 0, 131068);
            String strStringResource = IndexUtils.stringResource(2131624251, composer);
            TextStyle caption = ((TypographyHolder) composer.consume(typographyLocal)).caption;
            long tint = ((ColorScheme) composer.consume(LocalColors.instance)).onSurfaceVariant;
            TextKt.Text(strStringResource, boxStart.paddingSymmetric(modifierCompanionInstance, 16.0f, 0.0f, 2), tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 131064);
            float f = i;
            // The slider covers levels 2 to 9. The step count of 6 gives integer stops between
            // these ends.
            StrokeRange strokeRange = new StrokeRange(2.0f, 9.0f);
            Modifier sliderModifier = boxStart.paddingSymmetric(modifierCompanionInstance, 16.0f, 0.0f, 2);
            int i4 = i3 & 112;
            // Both remembered lambdas capture captureCallback, so each is rebuilt only when
            // captureCallback changes (bit 32).
            boolean z1 = i4 == 32;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (z1 || objRememberedValue == empty) {
                objRememberedValue = new ClickLambda(captureCallback, (byte) 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            SliderKt.Slider(f, (CaptureCallback) objRememberedValue, sliderModifier, false, strokeRange, 6, null, null, composer, 196992);
            // The preview text goes through FontScaleProvider, so it shows the chosen level.
            FontScaleProvider(i, ColorSchemeKt.rememberComposableLambda(1670970957, new DispatchFunction(body, (byte) 9), composer), composer, (i3 & 14) | 48);
            // Level 5 is neutral, which is why reset is disabled there.
            boolean z = i != 5;
            Modifier buttonModifier = boxStart.paddingSymmetric(modifierCompanionInstance, 8.0f, 0.0f, 2);
            boolean z2 = i4 == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ExpandLambda(captureCallback, (byte) 7);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Switch.textButton((LanguageItemCallback) objRememberedValue2, buttonModifier, z, null, null, null, Defaults.resetContent, composer, 805306416, 504);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new FontSizeBlock((byte) 1, i, i2, captureCallback);
        }
    }

    /**
     * Runs content with the density that was in effect before the nearest FontScaleProvider.
     * Outside any provider, defaultLocal is null and the current density is kept.
     */
    public static final void ProvideDefaultTextStyle(ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-380267285);
        int i2 = (i & 6) == 0 ? i | (composer.changedInstance(composableLambda) ? 4 : 2) : i;
        if (composer.skipIfChanged(i2 & 1, (i2 & 3) != 2)) {
            Density density = (Density) composer.consume(defaultLocal);
            // Separate replaceable groups for the two branches keep group structure consistent
            // when the presence of defaultLocal changes.
            if (density == null) {
                composer.startReplaceableGroup(-364637038);
                density = (Density) composer.consume(LocalDensity.defaultDensity);
            } else {
                composer.startReplaceableGroup(-364638433);
            }
            composer.end(false);
            ColorSchemeKt.provideValue(LocalDensity.defaultDensity.provides(density), composableLambda, composer, ((i2 << 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ProvideDefaultTextStyleBlock(composableLambda, i);
        }
    }

    /**
     * Fills languageGroup with items. A non-empty str gives search results. An empty str gives
     * selected items in list2's order, then the rest under an "others" header.
     */
    public static final void LanguageList(LanguageGroup languageGroup, List list, List list2, CaptureCallback captureCallback, String str, SearchState searchState, int i, CaptureCallback captureCallback2, LanguageItemCallback languageItemCallback) {
        list.getClass();
        list2.getClass();
        captureCallback.getClass();
        searchState.getClass();
        // The map is sized from the list size with a minimum of 16. With duplicate tags, the last
        // item in list wins.
        int iMapCapacity = MapUtils.mapCapacity(CollectionsCounter.collectionSizeOrDefault(list, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((LanguageItem) next).tag, next);
        }
        ArrayList arrayList = new ArrayList();
        // Tags in list2 with no matching item are dropped silently.
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            LanguageItem languageItem = (LanguageItem) linkedHashMap.get((String) it2.next());
            if (languageItem != null) {
                arrayList.add(languageItem);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (!list2.contains(((LanguageItem) next2).tag)) {
                arrayList2.add(next2);
            }
        }
        final ScrollDispatch scrollDispatch = new ScrollDispatch(list2, captureCallback2, captureCallback, (byte) 4);
        // Search matches an exact tag, or any word of the name split on space, parentheses and
        // hyphen that starts with str.
        if (str.length() > 0) {
            ArrayList arrayList3 = new ArrayList();
            for (Object obj : list) {
                LanguageItem languageItem2 = (LanguageItem) obj;
                languageItem2.getClass();
                if (ObjectUtils.equal(languageItem2.tag, str)) {
                    arrayList3.add(obj);
                } else {
                    boolean z = false;

                    List listSplit = StringUtils.split(languageItem2.name, new char[]{' ', '(', ')', '-'});
                    if (!listSplit.isEmpty()) {
                        Iterator it4 = listSplit.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                if (StringReplacer.startsWith((String) it4.next(), str)) {
                                    z = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (z) {
                        arrayList3.add(obj);
                    }
                }
            }
            CallbackLambda callbackLambda = new CallbackLambda(scrollDispatch, languageItemCallback, (byte) 12);
            if (arrayList3.isEmpty()) {
                // An empty result adds a single "none" placeholder item.
                ListUtils.item(languageGroup, "none", Defaults.noResultsItem, 2);
            }
            for (Object obj2 : arrayList3) {
                LanguageItem languageItem3 = (LanguageItem) obj2;
                String str2 = languageItem3.tag;
                ComposableLambda composableLambda2 = new ComposableLambda(-1667514210, true, new SelectionLambda(languageItem3, list2, callbackLambda, (byte) 1));
                // Items are keyed by tag, so tags must be unique within a group or keys will
                // collide.
                ListUtils.item(languageGroup, str2, composableLambda2, 2);
            }
        } else {
            // The "selected" and "order-help" headers appear only when at least one selected tag
            // resolved to an item.
            if (!arrayList.isEmpty()) {
                ComposableLambda composableLambda3 = new ComposableLambda(-874777613, true, new SelectedLambda(arrayList, (byte) 0));
                ListUtils.item(languageGroup, "selected", composableLambda3, 2);
                ComposableLambda composableLambda4 = new ComposableLambda(839346346, true, new OrderHelpLambda(i));
                ListUtils.item(languageGroup, "order-help", composableLambda4, 2);
            }
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                LanguageItem languageItem4 = (LanguageItem) arrayList.get(i3);
                String str3 = languageItem4.tag;
                ComposableLambda composableLambda5 = new ComposableLambda(1650031043, true, new ItemContentLambda(searchState, languageItem4, list2, captureCallback, scrollDispatch));
                ListUtils.item(languageGroup, str3, composableLambda5, 2);
            }
            if (!arrayList2.isEmpty()) {
                ListUtils.item(languageGroup, "others", Defaults.othersHeader, 2);
            }
            int size2 = arrayList2.size();
            int i4 = 0;
            while (i4 < size2) {
                Object obj3 = arrayList2.get(i4);
                i4++;
                LanguageItem languageItem5 = (LanguageItem) obj3;
                String str4 = languageItem5.tag;
                ComposableLambda composableLambda6 = new ComposableLambda(-968447878, true, new ScreenContentLambda(languageItem5, scrollDispatch, (byte) 4));
                ListUtils.item(languageGroup, str4, composableLambda6, 2);
            }
        }
    }

    // With z set, letters followed by 'x' or 'X' are turned into their Esperanto circumflex/breve forms (x-system).
    public static final String xSystemToUnicode(String str, boolean z) {
        str.getClass();
        String string = StringUtils.trim(str).toString();
        if (z) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < string.length(); i++) {
                int i2 = i + 1;
                if (i2 < string.length() && (string.charAt(i2) == 'x' || string.charAt(i2) == 'X')) {
                    switch (string.charAt(i)) {
                        case 'C':
                            sb.append("Ĉ");
                            break;
                        case 'G':
                            sb.append("Ĝ");
                            break;
                        case 'H':
                            sb.append("Ĥ");
                            break;
                        case 'J':
                            sb.append("Ĵ");
                            break;
                        case 'S':
                            sb.append("Ŝ");
                            break;
                        case 'U':
                            sb.append("Ŭ");
                            break;
                        default:
                            switch (string.charAt(i)) {
                                case 'c':
                                    sb.append("ĉ");
                                    break;
                                case 'g':
                                    sb.append("ĝ");
                                    break;
                                case 'h':
                                    sb.append('\u0125');
                                    break;
                                case 'j':
                                    sb.append("ĵ");
                                    break;
                                case 's':
                                    sb.append("ŝ");
                                    break;
                                case 'u':
                                    sb.append("ŭ");
                                    break;
                                default:
                                    sb.append(string.subSequence(i, i + 2));
                                    break;
                            }
                    }
                    // Skips the consumed 'x', so "cxx" becomes "ĉx" and the second 'x' is not
                    // reused.
                    i = i2;
                } else {
                    sb.append(string.charAt(i));
                }
            }
            string = sb.toString();
        }
        string.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCase = string.toLowerCase(locale);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * A new SearchState is created when scrollDirection changes, which discards the previous
     * query.
     */
    public static final SearchState rememberSearchState(ScrollDirection scrollDirection, Composer composer) {
        scrollDirection.getClass();
        boolean zChanged = composer.changed(scrollDirection);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == ComposerKt.Empty) {
            objRememberedValue = new SearchState(scrollDirection);
            composer.updateRememberedValue(objRememberedValue);
        }
        return (SearchState) objRememberedValue;
    }
}
