package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import io.github.norrezo.bonavortaro.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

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
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /**
     * Draws the three-bar menu icon with horizontal padding and the onSurfaceVariant tint,
     * building its vector only once.
     */
    public static final void MenuIcon(int i, Composer composer) {
        composer.startRestartGroup(-225465736);
        if (i != 0 || !composer.getSkipping()) {
            // Icons.Filled.Menu builds its vector on first use and keeps it, so later calls reuse it.
            ImageVector vector = MenuKt.getMenu(Icons.Filled.INSTANCE);
            // The resource id is used as it stands here; it must resolve to a string, because it
            // becomes the icon's content description.
            String description = StringResources_androidKt.stringResource(R.string.drag_handle, composer, 0);
            long tint = LanguageUi.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            IconKit.Icon(VectorPainterKt.rememberVectorPainter(vector, composer, 0), description, LayoutKit.paddingSymmetric(Modifier.Companion, 8.0f, 0.0f), tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Lets a later recomposition of this scope call MenuIcon again with the same flags.
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                MenuIcon(RecomposeScopeImplKt.updateChangedFlags(i | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One row of the language list: the item's name, optional trailing content, and a checkbox
     * that shows z. Tapping anywhere on the row toggles it through captureCallback.
     */
    public static final void SwitchItem(LanguageItem languageItem, boolean z, Function1 captureCallback, Modifier modifier, Function2 composeFunction, Composer composer, int i, int i2) {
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
        Function2 composeFunction2;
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
        if ((i8 & 9363) != 9362 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanionInstance = Modifier.Companion;
            if (i3 != 0) {
                modifier2 = modifierCompanionInstance;
            }
            composeFunction2 = i9 != 0 ? Defaults.noOp : composeFunction2;
            Modifier modifierE = modifier2;
            int role = 1;
            // Bit 256 set means captureCallback changed, so the remembered toggle callback must be
            // rebuilt.
            boolean z2 = (i8 & 896) == 256;
            boolean z3 = composer.changedInstance(languageItem) | z2;
            Object objRememberedValue = composer.rememberedValue();
            // The toggle lambda captures both captureCallback and languageItem. It is rebuilt when
            // either one changes, or on first composition.
            if (z3 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new CallbackLambda(captureCallback, languageItem, (byte) 11);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Toggle semantics go on the whole row before the padding is applied, so the padded
            // area is tappable as well.
            Modifier modifierN = LayoutKit.paddingEach(LanguageUi.toggleable(modifierE, z, role, (Function1) objRememberedValue), 16.0f, 2.0f, 8.0f, 2.0f);
            Alignment.Vertical alignLambda = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignLambda, composer, 48);
            long key = composer.getCompoundKeyHash();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves.
            int key2 = (int) (key ^ (key >>> 32));
            CompositionLocalMap compositionContextCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierN);
            composer.startNode();
            // The layout node is created on first insertion and reused on later recompositions.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicyRememberBoxMeasurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContextCurrentCompositionLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key2);
            // The modifier is applied after the measure policy, locals and key.
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize);
            String name = languageItem.name;
            TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // The weight of 1 lets the name fill the remaining width, which pushes the trailing
            // content and checkbox to the end.
            TextComposables.Text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 3584);
            // (i8 >> 12) & 14 moves composeFunction's change bits into the position the callee
            // expects for its first parameter.
            composeFunction2.invoke(composer, (i8 >> 12) & 14);
            // The row is the toggle; the checkbox only shows the state (it was passed as disabled,
            // which greyed out every tick).
            LanguageUi.Checkbox(z, LayoutKit.padding(modifierCompanionInstance, 12.0f), true, null, composer, ((i8 >> 3) & 14) | 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Stores the resolved defaults, so a restart reuses the same modifier and trailing
            // content.
            final Modifier restartModifier = modifier2;
            final Function2 restartContent = composeFunction2;
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                SwitchItem(languageItem, z, captureCallback, restartModifier, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Surface that is raised and visible only while searchState's query equals str. Otherwise it
     * is transparent, has no elevation and is clipped to the given shape.
     */
    public static final void SearchPanel(Shape shape, SearchState searchState, String str, List list, Function1 captureCallback, Function2 composableLambda, Composer composer, int i) {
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
        if ((i2 & 74899) != 74898 || !composer.getSkipping()) {
            State stateFlowHolderCollectAsState = SnapshotStateKt.rememberUpdatedState(list, composer, (i2 >> 9) & 14);
            State stateFlowHolderCollectAsState2 = SnapshotStateKt.rememberUpdatedState(captureCallback, composer, (i2 >> 12) & 14);
            // zEqual drives alpha, elevation, background colour and the shape clip below.
            boolean zEqual = str.equals(searchState.query.getValue());
            float f = 0.0f;
            // The elevation animates between 0 and 6 as the match state flips.
            float f2 = ((Float) AnimateAsStateKt.animateFloatAsState(zEqual ? 6.0f : 0.0f, null, 0.0f, null, null, composer, 0, 30).getValue()).floatValue();
            long j;
            // Each branch opens its own replaceable group, so consuming the colour local stays
            // balanced when zEqual flips.
            if (zEqual) {
                composer.startReplaceableGroup(1059185392);
                j = LanguageUi.surfaceContainerHighest((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1059186407);
                composer.endReplaceableGroup();
                j = LanguageUi.transparent();
            }
            float f3 = zEqual ? 1.0f : f;
            // The dragged row is drawn above its neighbours.
            Modifier alphaValue = ZIndexModifierKt.zIndex(Modifier.Companion, f3);
            boolean zChanged = composer.changed(zEqual);
            int i3 = i2 & 112;
            // i3 == 32 means searchState changed. Together with zChanged, this rebuilds the
            // graphics-layer lambda.
            boolean z = i3 == 32 | zChanged;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z || objRememberedValue == empty) {
                objRememberedValue = new DragOffsetLayer(zEqual, searchState);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The shape clip is applied only when the query does not match, so a matching panel is
            // not clipped.
            Modifier modifierE = GraphicsLayerModifierKt.graphicsLayer(alphaValue, (Function1) objRememberedValue).then(zEqual ? Modifier.Companion : ClipKt.clip(Modifier.Companion, shape));
            // The pointer handler is rebuilt when searchState, str or either collected state
            // changes, so it never acts on stale values.
            boolean z4 = i3 == 32 | (i2 & 896) == 256 | composer.changed(stateFlowHolderCollectAsState) | composer.changed(stateFlowHolderCollectAsState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (z4 || objRememberedValue2 == empty) {
                objRememberedValue2 = new PointerEventSuspendHandler(searchState, str, stateFlowHolderCollectAsState, stateFlowHolderCollectAsState2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The pointer input is keyed on str, so the gesture handler restarts when str changes.
            Surfaces.Surface(SuspendingPointerInputFilterKt.pointerInput(modifierE, str, (Function2) objRememberedValue2), RectangleShapeKt.getRectangleShape(), j, 0L, 0.0f, f2, null, composableLambda, 90, composer, (i2 << 6) & 29360128);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                SearchPanel(shape, searchState, str, list, captureCallback, composableLambda, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A settings text field with label str2, value str and onChange captureCallback. It is drawn
     * with transparent container colours and the current content colour.
     */
    public static final void SettingsCard(String str, Function1 captureCallback, String str2, Modifier modifier, int i, Shape itemShape, Function2 composeFunction, Composer composer, int i2, int i3) {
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
        // Bit 16 of i3 defaults i to 1. Bit 32 defaults itemShape to the rectangle shape.
        int i5 = i3 & 16;
        if (i5 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composer.changed(i) ? 16384 : 8192;
        }
        int i6 = i3 & 32;
        Shape defaultShape;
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
        Function2 composeFunction2;
        // 599186 is the value of the masked bits when no parameter changed.
        if ((i7 & 0x92493) != 599186 || !composer.getSkipping()) {
            if (i5 != 0) {
                i = 1;
            }
            if (i6 != 0) {
                defaultShape = RectangleShapeKt.getRectangleShape();
            }
            Function2 composableLambda = Defaults.cardContent;
            long jCurrentColor = LanguageUi.contentColor(composer, 0);
            Modifier modifierE = modifier;
            // i is the field's IME action (1 = the default action).
            LanguageUi.FilterField(str, captureCallback, modifierE, (Function2) ComposableLambdaKt.rememberComposableLambda(1001612738, true, new LabelLambda(str2, (byte) 3), composer, 54), Defaults.leadingIcon,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-346520832, true, new ItemLambda(str, captureCallback, (byte) 8), composer, 54), i, defaultShape, jCurrentColor, composer, 0);
            // The block stored below is given the default content, not the composeFunction that
            // was passed in.
            composeFunction2 = composableLambda;
        } else {
            composer.skipToGroupEnd();
            composeFunction2 = composeFunction;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final int restartI = i;
            final Shape restartShape = defaultShape;
            final Function2 restartContent = composeFunction2;
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                SettingsCard(str, captureCallback, str2, modifier, restartI, restartShape, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Supplies content with a font scale of 1.2^(i - 5) times the current one. For example, i = 7
     * gives about 1.44x and i = 5 leaves the scale unchanged. The original density is also
     * published in defaultLocal.
     */
    public static final void FontScaleProvider(int i, Function2 composableLambda, Composer composer, int i2) {
        composer.startRestartGroup(518125493);
        int i3 = (i2 & 6) == 0 ? i2 | (composer.changed(i) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i3 |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if ((i3 & 19) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(densityLocal);
            float fDensity = density.getDensity();
            // The exponent i - 5 makes level 5 neutral. With the slider range of 2 to 9, the
            // multiplier runs from about 0.58 to about 2.07.
            float fontScale = density.getFontScale() * (float) Math.pow(1.2000000476837158d, i - 5);
            // The unscaled density is provided as well, so ProvideDefaultTextStyle can restore it
            // inside the scaled content.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{densityLocal.provides(DensityKt.Density(fDensity, fontScale)), defaultLocal.provides(density)}, composableLambda, composer, i3 & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                FontScaleProvider(i, composableLambda, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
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
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            TextStyle style = LanguageUi.withWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), FontWeight.Companion.getNormal());
            long color = LanguageUi.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Modifier.Companion modifierCompanionInstance = Modifier.Companion;
            TextComposables.Text(str, LayoutKit.paddingEach(modifierCompanionInstance, 16.0f, 20.0f, 16.0f, 4.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, i2 & 14,
                    0, 3584);
            modifier2 = modifierCompanionInstance;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                Caption(str, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Font size control: a title, a hint, a slider from 2 to 9, a preview drawn at the chosen
     * scale, and a reset button enabled whenever i is not 5.
     */
    public static final void FontSizeSetting(int i, Function1 captureCallback, Composer composer, int i2) {
        captureCallback.getClass();
        composer.startRestartGroup(-438492830);
        int i3 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(captureCallback) ? 32 : 16);
        if ((i3 & 19) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle body = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
            MeasurePolicy sliderStateRememberSliderState = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long key = composer.getCompoundKeyHash();
            int key2 = (int) (key ^ (key >>> 32));
            CompositionLocalMap compositionContextCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanionInstance = Modifier.Companion;
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierCompanionInstance);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, sliderStateRememberSliderState);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContextCurrentCompositionLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, key2);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierMaterialize);
            TextComposables.Text(StringResources_androidKt.stringResource(R.string.font_size_title, composer, 0), LayoutKit.paddingEach(modifierCompanionInstance, 16.0f, 16.0f, 16.0f, 0.0f), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, body, composer, 0, 0, 3584);
            String strStringResource = StringResources_androidKt.stringResource(R.string.font_size_hint, composer, 0);
            TextStyle caption = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            long tint = LanguageUi.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextComposables.Text(strStringResource, LayoutKit.paddingSymmetric(modifierCompanionInstance, 16.0f, 0.0f), tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 3584);
            float f = i;
            // The slider covers levels 2 to 9. The step count of 6 gives integer stops between
            // these ends.
            ClosedFloatingPointRange strokeRange = RangesKt.rangeTo(2.0f, 9.0f);
            Modifier sliderModifier = LayoutKit.paddingSymmetric(modifierCompanionInstance, 16.0f, 0.0f);
            int i4 = i3 & 112;
            // Both remembered lambdas capture captureCallback, so each is rebuilt only when
            // captureCallback changes (bit 32).
            boolean z1 = i4 == 32;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z1 || objRememberedValue == empty) {
                // The slider's float is rounded to the level it stands at.
                objRememberedValue = (Function1) value -> {
                    captureCallback.invoke(Math.round((Float) value));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            // The slider must be usable: it was passed enabled = false, which left the font size fixed.
            LanguageUi.Slider(f, (Function1) objRememberedValue, sliderModifier, true, strokeRange, 6, null, null, composer, 196992);
            // The preview text goes through FontScaleProvider, so it shows the chosen level.
            FontScaleProvider(i, (Function2) ComposableLambdaKt.rememberComposableLambda(1670970957, true, new DispatchFunction(body, (byte) 9), composer, 54), composer, (i3 & 14) | 48);
            // Level 5 is neutral, which is why reset is disabled there.
            boolean z = i != 5;
            Modifier buttonModifier = LayoutKit.paddingSymmetric(modifierCompanionInstance, 8.0f, 0.0f);
            boolean z2 = i4 == 32;
            Object objRememberedValue2 = composer.rememberedValue();
            if (z2 || objRememberedValue2 == empty) {
                // Reset goes back to the neutral level 5.
                objRememberedValue2 = (Function0) () -> {
                    captureCallback.invoke(5);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(objRememberedValue2);
            }
            LanguageUi.TextButton((Function0) objRememberedValue2, buttonModifier, z, Defaults.resetContent, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                FontSizeSetting(i, captureCallback, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Runs content with the density that was in effect before the nearest FontScaleProvider.
     * Outside any provider, defaultLocal is null and the current density is kept.
     */
    public static final void ProvideDefaultTextStyle(Function2 composableLambda, Composer composer, int i) {
        composer.startRestartGroup(-380267285);
        int i2 = (i & 6) == 0 ? i | (composer.changedInstance(composableLambda) ? 4 : 2) : i;
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            Density density = (Density) composer.consume(defaultLocal);
            // Separate replaceable groups for the two branches keep group structure consistent
            // when the presence of defaultLocal changes.
            if (density == null) {
                composer.startReplaceableGroup(-364637038);
                density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            } else {
                composer.startReplaceableGroup(-364638433);
            }
            composer.endReplaceableGroup();
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(density), composableLambda, composer, ((i2 << 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((c, f) -> {
                ProvideDefaultTextStyle(composableLambda, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fills languageGroup with items. A non-empty str gives search results. An empty str gives
     * selected items in list2's order, then the rest under an "others" header.
     */
    public static final void LanguageList(LazyListScope languageGroup, List list, List list2, Function1 captureCallback, String str, SearchState searchState, int i, Function1 captureCallback2, Function0 languageItemCallback) {
        list.getClass();
        list2.getClass();
        captureCallback.getClass();
        searchState.getClass();
        // The map is sized from the list size with a minimum of 16. With duplicate tags, the last
        // item in list wins.
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((LanguageItem) next).code, next);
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
            if (!list2.contains(((LanguageItem) next2).code)) {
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
                if (Intrinsics.areEqual(languageItem2.code, str)) {
                    arrayList3.add(obj);
                } else {
                    boolean z = false;

                    List listSplit = StringsKt.split(languageItem2.name, new char[]{' ', '(', ')', '-'}, false, 0);
                    if (!listSplit.isEmpty()) {
                        Iterator it4 = listSplit.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                // Names are capitalised, so the start is compared ignoring case.
                                if (StringsKt.startsWith((String) it4.next(), str, true)) {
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
                languageGroup.item("none", null, Defaults.noResultsItem);
            }
            for (Object obj2 : arrayList3) {
                LanguageItem languageItem3 = (LanguageItem) obj2;
                String str2 = languageItem3.code;
                ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1667514210, true, new SelectionLambda(languageItem3, list2, callbackLambda, (byte) 1));
                // Items are keyed by tag, so tags must be unique within a group or keys will
                // collide.
                languageGroup.item(str2, null, (Function3) composableLambda2);
            }
        } else {
            // The "selected" and "order-help" headers appear only when at least one selected tag
            // resolved to an item.
            if (!arrayList.isEmpty()) {
                ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-874777613, true, new SelectedLambda(arrayList, (byte) 0));
                languageGroup.item("selected", null, (Function3) composableLambda3);
                ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(839346346, true, new OrderHelpLambda(i));
                languageGroup.item("order-help", null, (Function3) composableLambda4);
            }
            int size = arrayList.size();
            for (int i3 = 0; i3 < size; i3++) {
                LanguageItem languageItem4 = (LanguageItem) arrayList.get(i3);
                String str3 = languageItem4.code;
                ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(1650031043, true, new ItemContentLambda(searchState, languageItem4, list2, captureCallback, scrollDispatch));
                languageGroup.item(str3, null, (Function3) composableLambda5);
            }
            if (!arrayList2.isEmpty()) {
                languageGroup.item("others", null, Defaults.othersHeader);
            }
            int size2 = arrayList2.size();
            int i4 = 0;
            while (i4 < size2) {
                Object obj3 = arrayList2.get(i4);
                i4++;
                LanguageItem languageItem5 = (LanguageItem) obj3;
                String str4 = languageItem5.code;
                ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-968447878, true, new ScreenContentLambda(languageItem5, scrollDispatch, (byte) 4));
                languageGroup.item(str4, null, (Function3) composableLambda6);
            }
        }
    }

    // With z set, letters followed by 'x' or 'X' are turned into their Esperanto circumflex/breve forms (x-system).
    public static final String xSystemToUnicode(String str, boolean z) {
        str.getClass();
        String string = StringsKt.trim((CharSequence) str).toString();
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
    public static final SearchState rememberSearchState(LazyListState scrollDirection, Composer composer) {
        scrollDirection.getClass();
        boolean zChanged = composer.changed(scrollDirection);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SearchState(scrollDirection);
            composer.updateRememberedValue(objRememberedValue);
        }
        return (SearchState) objRememberedValue;
    }
}
