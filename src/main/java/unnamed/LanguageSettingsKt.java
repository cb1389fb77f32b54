/*
 * Builds the Compose pieces of a language settings screen: a checkbox row, a drag-aware panel, a
 * settings text field, font size controls, the lazy language list, and an x-system text converter.
 * FontSizeSetting passes its level to FontScaleProvider, which scales the font and stores the
 * unscaled density in defaultLocal; ProvideDefaultTextStyle reads that local back to undo the
 * scaling. LanguageList picks the rows and their order and routes toggles through one
 * ScrollDispatch. Each composable turns its arguments into dirty bits, skips its body when all
 * read as unchanged and the composer allows it, and registers a restart block that calls it again.
 */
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

public abstract class LanguageSettingsKt {
    // Holds the density as it was before the font scale override in FontScaleProvider.
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    /**
     * Draws the menu icon, labelled with the drag_handle string and tinted onSurfaceVariant. With
     * no parameters of its own, it skips only when changed is 0 and the composer is skipping; a
     * restart sets the lowest bit, so the restarted run always draws.
     */
    public static final void MenuIcon(int changed, Composer composer) {
        // The group key is a fixed constant; the same key must open this group on every
        // composition, and endRestartGroup below must close it in both branches.
        composer.startRestartGroup(-225465736);
        if (changed != 0 || !composer.getSkipping()) {
            // Icons.Filled.Menu builds its vector on first use and keeps it, so later calls reuse it.
            ImageVector vector = MenuKt.getMenu(Icons.Filled.INSTANCE);
            String description = StringResources_androidKt.stringResource(R.string.drag_handle, composer, 0);
            long tint = LanguageUi.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // 384 marks the third argument, the padded modifier, as static, so Icon need not
            // compare it.
            IconKit.Icon(VectorPainterKt.rememberVectorPainter(vector, composer, 0), description, LayoutKit.paddingSymmetric(Modifier.Companion, 8.0f, 0.0f), tint, composer, 384, 0);
        } else {
            // skipToGroupEnd leaves what this group emitted last time in place without running the
            // body.
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when this group has no scope to restart, and then no restart
        // block is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                // OR-ing 1 sets the force bit, so the re-run recomposes rather than skipping;
                // updateChangedFlags then adjusts the other bits for a call from the restart
                // scope.
                MenuIcon(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One row of the language list: the item's name, optional trailing content, and a checkbox
     * that shows checked. Tapping anywhere on the row toggles it through onToggle.
     */
    public static final void SwitchItem(LanguageItem languageItem, boolean checked, Function1 onToggle, Modifier modifier, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1679437387);
        // languageItem is compared by instance, so a new but equal LanguageItem still counts as
        // changed and rebuilds the remembered toggle below.
        int itemDirty = (composer.changedInstance(languageItem) ? 4 : 2) | changed;
        // Bit pairs per parameter: 4/2 for languageItem, 32/16 for checked, 256/128 for onToggle.
        // The higher bit of each pair means the argument changed.
        int callbackDirty = ((changed & 48) == 0 ? itemDirty | (composer.changed(checked) ? 32 : 16) : itemDirty) | (composer.changedInstance(onToggle) ? 256 : 128);
        // Bit 8 of defaults means modifier was not passed, so it falls back to the default further
        // down.
        int modifierDefaulted = defaults & 8;
        int dirty;
        Modifier usedModifier;
        // A defaulted modifier gets 3072, both bits of its pair, which the skip check reads the
        // same as unchanged.
        if (modifierDefaulted != 0) {
            dirty = callbackDirty | 3072;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty = callbackDirty | (composer.changed(modifier) ? 2048 : 1024);
        }
        // Bit 16 of defaults means trailing was not passed, so Defaults.noOp is used in its
        // place.
        int trailingDefaulted = defaults & 16;
        Function2 usedTrailing;
        if (trailingDefaulted != 0) {
            dirty |= 24576;
            usedTrailing = trailing;
        } else if ((changed & 24576) == 0) {
            usedTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 16384 : 8192;
        } else {
            usedTrailing = trailing;
        }
        // The mask 9363 picks the lower bit of each parameter's pair plus the force bit 1; the
        // result equals 9362 only when every parameter reads as unchanged or static and no force
        // is asked. For example, a changed checked leaves 32 without 16, so the test fails and the
        // body runs.
        if ((dirty & 9363) != 9362 || !composer.getSkipping()) {
            // Defaults are filled in only when the body runs, so a skipped run keeps the arguments
            // that were passed.
            if (modifierDefaulted != 0) {
                usedModifier = Modifier.Companion;
            }
            usedTrailing = trailingDefaulted != 0 ? Defaults.noOp : usedTrailing;
            int role = 1;
            // Bit 256 set means onToggle changed, so the remembered toggle callback must be
            // rebuilt.
            boolean onToggleChanged = (dirty & 896) == 256;
            // Each changedInstance call uses its own slot, so languageItem is compared again here,
            // separately from the check at the top, and this call runs on every composition that
            // reaches this point.
            boolean toggleStale = composer.changedInstance(languageItem) | onToggleChanged;
            Object rememberedToggle = composer.rememberedValue();
            // The toggle lambda captures both onToggle and languageItem. It is rebuilt when
            // either one changes, or on first composition.
            if (toggleStale || rememberedToggle == Composer.Companion.getEmpty()) {
                rememberedToggle = new CallbackLambda(onToggle, languageItem, (byte) 11);
                composer.updateRememberedValue(rememberedToggle);
            }
            Modifier rowModifier = LayoutKit.paddingEach(LanguageUi.toggleable(usedModifier, checked, role, (Function1) rememberedToggle), 16.0f, 2.0f, 8.0f, 2.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 48 marks the second argument, the vertical alignment, as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            long key = composer.getCompoundKeyHash();
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves;
            // for example, halves 0x1 and 0x2 give 0x3.
            int keyHash = (int) (key ^ (key >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composition before the node is
            // created or updated.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            // A node is created only while inserting, that is on first composition; later runs
            // reuse the existing node, and startNode must always be matched by endNode below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            // The modifier is applied after the measure policy, locals and key.
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String name = languageItem.name;
            // Typography is read from its composition local, so a change of theme typography
            // recomposes this row.
            TextStyle body = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            // weight 1 with fill true gives the name all the width left after the trailing content
            // and the checkbox.
            TextComposables.Text(name, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 3584);
            // (dirty >> 12) & 14 moves trailing's change bits into the position the callee
            // expects for its first parameter.
            usedTrailing.invoke(composer, (dirty >> 12) & 14);
            // The row is the toggle; the checkbox only shows the state (it was passed as disabled,
            // which greyed out every tick).
            LanguageUi.Checkbox(checked, LayoutKit.padding(Modifier.Companion, 12.0f), true, null, composer, ((dirty >> 3) & 14) | 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier and trailing; since defaults is passed
        // unchanged, a restarted run replaces them with the defaults again.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = usedModifier;
            final Function2 restartContent = usedTrailing;
            restartScope.updateScope((c, f) -> {
                SwitchItem(languageItem, checked, onToggle, restartModifier, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Surface that is raised and visible only while dragState's draggedKey equals key. Otherwise it
     * is transparent, has no elevation and is clipped to the given shape.
     */
    public static final void DragPanel(Shape shape, DragState dragState, String key, List order, Function1 onMove, Function2 content, Composer composer, int changed) {
        // getClass() acts as a null check: a null dragState, key, order or onMove throws
        // NullPointerException before any group is opened.
        dragState.getClass();
        key.getClass();
        order.getClass();
        onMove.getClass();
        composer.startRestartGroup(-874874532);
        // Each parameter is compared only when the caller left its bits unset; otherwise the
        // caller's bits are trusted.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(shape) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(dragState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(key) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Bit 4096 chooses between an instance comparison and an equality comparison for order.
            dirty |= ((changed & 4096) == 0 ? composer.changed(order) : composer.changedInstance(order)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onMove) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // Same skip test as SwitchItem over six parameters: 74899 is the lower bit of each pair
        // plus the force bit, and 74898 is the same without the force bit.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            // rememberUpdatedState keeps one State per value and refreshes it on each run, so the
            // remembered pointer handler reads the latest order and onMove without being rebuilt.
            // (dirty >> 9) & 14 moves order's bits, for example 2048 to 4.
            State currentOrder = SnapshotStateKt.rememberUpdatedState(order, composer, (dirty >> 9) & 14);
            State currentOnMove = SnapshotStateKt.rememberUpdatedState(onMove, composer, (dirty >> 12) & 14);
            // dragged drives alpha, elevation, background colour and the shape clip below.
            boolean dragged = key.equals(dragState.draggedKey.getValue());
            // The elevation animates toward 6 or 0 whenever dragged flips; the trailing 30 marks
            // the four arguments after the target as defaulted, so the nulls and zero are replaced
            // by the animation defaults.
            float elevation = ((Float) AnimateAsStateKt.animateFloatAsState(dragged ? 6.0f : 0.0f, null, 0.0f, null, null, composer, 0, 30).getValue()).floatValue();
            long color;
            // Each branch opens its own replaceable group, so consuming the colour local stays
            // balanced when dragged flips.
            if (dragged) {
                composer.startReplaceableGroup(1059185392);
                color = LanguageUi.surfaceContainerHighest((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1059186407);
                composer.endReplaceableGroup();
                color = LanguageUi.transparent();
            }
            float zIndex = dragged ? 1.0f : 0.0f;
            // The dragged row is drawn above its neighbours.
            Modifier raised = ZIndexModifierKt.zIndex(Modifier.Companion, zIndex);
            // changed(dragged) is called on every run, before the condition, so its slot is kept
            // in step even when dragState's bits already decide the result.
            boolean draggedChanged = composer.changed(dragged);
            int dragStateBits = dirty & 112;
            // dragStateBits == 32 means dragState changed. Together with draggedChanged, this
            // rebuilds the graphics-layer lambda.
            boolean layerStale = dragStateBits == 32 | draggedChanged;
            // Each rememberedValue call returns the next remembered slot, so the layer and then
            // the handler are read in a fixed order.
            Object rememberedLayer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (layerStale || rememberedLayer == empty) {
                rememberedLayer = new DragOffsetLayer(dragged, dragState);
                composer.updateRememberedValue(rememberedLayer);
            }
            // graphicsLayer is chained after zIndex and the clip comes last; while dragged,
            // Modifier.Companion stands in and adds nothing.
            Modifier clipped = GraphicsLayerModifierKt.graphicsLayer(raised, (Function1) rememberedLayer).then(dragged ? Modifier.Companion : ClipKt.clip(Modifier.Companion, shape));
            // The pointer handler is rebuilt when dragState, key or either collected state
            // changes, so it never acts on stale values.
            boolean handlerStale = dragStateBits == 32 | (dirty & 896) == 256 | composer.changed(currentOrder) | composer.changed(currentOnMove);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerStale || rememberedHandler == empty) {
                // The handler captures dragState, key and the two State holders, not their current
                // values.
                rememberedHandler = new PointerEventSuspendHandler(dragState, key, currentOrder, currentOnMove);
                composer.updateRememberedValue(rememberedHandler);
            }
            // The pointer input is keyed on key, so the gesture handler restarts when key changes.
            Surfaces.Surface(SuspendingPointerInputFilterKt.pointerInput(clipped, key, (Function2) rememberedHandler), RectangleShapeKt.getRectangleShape(), color, 0L, 0.0f, elevation, null, content, 90, composer, (dirty << 6) & 29360128);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                DragPanel(shape, dragState, key, order, onMove, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A settings text field showing value under label; edits go to onValueChange. It is drawn
     * with transparent container colours and the current content colour.
     */
    public static final void SettingsCard(String value, Function1 onValueChange, String label, Modifier modifier, int imeAction, Shape itemShape, Function2 content, Composer composer, int changed, int defaults) {
        // These getClass calls throw NullPointerException for a null value, onValueChange or
        // label.
        value.getClass();
        onValueChange.getClass();
        label.getClass();
        composer.startRestartGroup(-111700665);
        // Each of the first four parameters is compared only when the caller left its bits unset.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(value) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 16 of defaults sets imeAction to 1. Bit 32 defaults itemShape to the rectangle shape.
        int imeActionDefaulted = defaults & 16;
        if (imeActionDefaulted != 0) {
            // A defaulted imeAction is marked static with 24576, like a defaulted shape with
            // 196608.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(imeAction) ? 16384 : 8192;
        }
        int shapeDefaulted = defaults & 32;
        Shape shape;
        if (shapeDefaulted != 0) {
            dirty |= 196608;
            shape = itemShape;
        } else if ((196608 & changed) == 0) {
            shape = itemShape;
            dirty |= composer.changed(itemShape) ? 131072 : 65536;
        } else {
            shape = itemShape;
        }
        // 0x180000 marks content as unchanged, because the body always uses
        // Defaults.cardContent instead.
        int fullDirty = dirty | 0x180000;
        Function2 usedContent;
        // The same skip test over seven parameters: 0x92493 is 599187, one more than 599186, the
        // extra bit being the force bit 1.
        if ((fullDirty & 0x92493) != 599186 || !composer.getSkipping()) {
            if (imeActionDefaulted != 0) {
                // imeAction and shape get their defaults only when the body runs; a skipped run
                // keeps what was passed, and the restart block below stores these resolved values.
                imeAction = 1;
            }
            if (shapeDefaulted != 0) {
                shape = RectangleShapeKt.getRectangleShape();
            }
            Function2 defaultContent = Defaults.cardContent;
            long contentColor = LanguageUi.contentColor(composer, 0);
            // imeAction is the field's IME action (1 = the default action).
            LanguageUi.FilterField(value, onValueChange, modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(1001612738, true, new LabelLambda(label, (byte) 3), composer, 54), Defaults.leadingIcon,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-346520832, true, new ItemLambda(value, onValueChange, (byte) 8), composer, 54), imeAction, shape, contentColor, composer, 0);
            // The block stored below is given the default content, not the content that
            // was passed in.
            usedContent = defaultContent;
        } else {
            composer.skipToGroupEnd();
            // On a skip the passed content is kept, so the restart block receives it unchanged.
            usedContent = content;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final int restartImeAction = imeAction;
            final Shape restartShape = shape;
            final Function2 restartContent = usedContent;
            restartScope.updateScope((c, f) -> {
                SettingsCard(value, onValueChange, label, modifier, restartImeAction, restartShape, restartContent, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Supplies content with a font scale of 1.2^(level - 5) times the current one. For example,
     * level = 7 gives about 1.44x and level = 5 leaves the scale unchanged. The original density
     * is also published in defaultLocal.
     */
    public static final void FontScaleProvider(int level, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(518125493);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(level) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 covers the force bit and the lower bit of each of the two parameters; 18 means both
        // are unchanged and nothing forces a run.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // Reading LocalDensity here makes this provider recompose when the outer density or
            // font scale changes.
            Density density = (Density) composer.consume(densityLocal);
            float densityValue = density.getDensity();
            // The exponent level - 5 makes level 5 neutral. With the slider range of 2 to 9, the
            // multiplier runs from about 0.58 to about 2.07.
            float fontScale = density.getFontScale() * (float) Math.pow(1.2000000476837158d, level - 5);
            // Only fontScale is replaced; the pixel density is kept. Both values are provided in
            // one call, so inside content LocalDensity is the scaled one and defaultLocal holds
            // the outer, unscaled density. dirty & 112 passes content's bits through unchanged, as
            // content is the second argument here too.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{densityLocal.provides(DensityKt.Density(densityValue, fontScale)), defaultLocal.provides(density)}, content, composer, dirty & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                FontScaleProvider(level, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void Caption(String text, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-295998011);
        // 48 marks the modifier argument as static, so only text can make the body run.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 48;
        Modifier usedModifier;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            TextStyle style = LanguageUi.withWeight(((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), FontWeight.Companion.getNormal());
            long color = LanguageUi.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // dirty & 14 passes text's change bits to Text, whose first argument is the same text.
            TextComposables.Text(text, LayoutKit.paddingEach(Modifier.Companion, 16.0f, 20.0f, 16.0f, 4.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 14,
                    0, 3584);
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = usedModifier;
            restartScope.updateScope((c, f) -> {
                Caption(text, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Font size control: a title, a hint, a slider from 2 to 9, a preview drawn at the chosen
     * scale, and a reset button enabled whenever level is not 5.
     */
    public static final void FontSizeSetting(int level, Function1 onLevelChange, Composer composer, int changed) {
        onLevelChange.getClass();
        composer.startRestartGroup(-438492830);
        // Both parameters are always compared here; the caller's bits are OR-ed in but never used
        // to avoid a comparison.
        int dirty = changed | (composer.changed(level) ? 4 : 2) | (composer.changedInstance(onLevelChange) ? 32 : 16);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // The typography local is kept in a variable because it is consumed twice, for
            // bodyLarge here and bodySmall below.
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle body = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long key = composer.getCompoundKeyHash();
            int keyHash = (int) (key ^ (key >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextComposables.Text(StringResources_androidKt.stringResource(R.string.font_size_title, composer, 0), LayoutKit.paddingEach(Modifier.Companion, 16.0f, 16.0f, 16.0f, 0.0f), 0L, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, body, composer, 0, 0, 3584);
            String hint = StringResources_androidKt.stringResource(R.string.font_size_hint, composer, 0);
            TextStyle caption = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            long tint = LanguageUi.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextComposables.Text(hint, LayoutKit.paddingSymmetric(Modifier.Companion, 16.0f, 0.0f), tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 48, 0, 3584);
            // level is used directly as the slider position, so the slider sits on the same scale
            // as the levels.
            float sliderValue = level;
            // Rounding a value inside 2 to 9 gives a whole number inside 2 to 9, so the slider
            // only ever sends levels 2 to 9, while reset always sends 5.
            ClosedFloatingPointRange levelRange = RangesKt.rangeTo(2.0f, 9.0f);
            Modifier sliderModifier = LayoutKit.paddingSymmetric(Modifier.Companion, 16.0f, 0.0f);
            int callbackBits = dirty & 112;
            // Both remembered lambdas capture onLevelChange, so each is rebuilt only when
            // onLevelChange changes (bit 32).
            boolean slideStale = callbackBits == 32;
            Object rememberedSlide = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (slideStale || rememberedSlide == empty) {
                // The slider's float is rounded to the level it stands at.
                rememberedSlide = (Function1) value -> {
                    // For example, a slider at 6.5 gives Math.round(6.5f) = 7, and 6.4 gives 6, so
                    // only whole levels reach onLevelChange.
                    onLevelChange.invoke(Math.round((Float) value));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedSlide);
            }
            // The slider must be usable: it was passed enabled = false, which left the font size fixed.
            LanguageUi.Slider(sliderValue, (Function1) rememberedSlide, sliderModifier, true, levelRange, 6, null, null, composer, 196992);
            // The preview text sits inside FontScaleProvider with the same level, so it shows the
            // chosen size. (dirty & 14) | 48 passes level's bits and marks the preview lambda
            // static.
            FontScaleProvider(level, (Function2) ComposableLambdaKt.rememberComposableLambda(1670970957, true, new DispatchFunction(body, (byte) 9), composer, 54), composer, (dirty & 14) | 48);
            boolean canReset = level != 5;
            Modifier buttonModifier = LayoutKit.paddingSymmetric(Modifier.Companion, 8.0f, 0.0f);
            // Tested again rather than reusing slideStale; each remembered value has its own slot,
            // read in order after the slider's.
            boolean resetStale = callbackBits == 32;
            Object rememberedReset = composer.rememberedValue();
            if (resetStale || rememberedReset == empty) {
                // Reset goes back to the neutral level 5.
                rememberedReset = (Function0) () -> {
                    onLevelChange.invoke(5);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedReset);
            }
            LanguageUi.TextButton((Function0) rememberedReset, buttonModifier, canReset, Defaults.resetContent, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                FontSizeSetting(level, onLevelChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Undoes FontScaleProvider for content: it provides the unscaled density saved in
     * defaultLocal, or the current LocalDensity when no FontScaleProvider is above, in which case
     * the density is provided unchanged.
     */
    public static final void ProvideDefaultTextStyle(Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-380267285);
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : 2) : changed;
        // 3 covers the force bit and content's lower bit; 2 means content is unchanged and nothing
        // forces a run.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Density density = (Density) composer.consume(defaultLocal);
            // The two branches open groups with different keys, so the extra consume of
            // LocalDensity in the null branch stays in its own group when a saved density appears
            // or disappears.
            if (density == null) {
                composer.startReplaceableGroup(-364637038);
                density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            } else {
                composer.startReplaceableGroup(-364638433);
            }
            composer.endReplaceableGroup();
            // ((dirty << 3) & 112) moves content's bits from the first slot to the second, for
            // example 4 becomes 32, because CompositionLocalProvider takes the provided value
            // first.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(density), content, composer, ((dirty << 3) & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> {
                ProvideDefaultTextStyle(content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Fills listScope with items. A non-empty query gives search results. An empty query gives
     * selected items in chosen's order, then the rest under an "others" header.
     */
    public static final void LanguageList(LazyListScope listScope, List languages, List chosen, Function1 onChoose, String query, DragState dragState, int orderHelpText, Function1 check, Function0 clearFilter) {
        // The getClass calls reject null languages, chosen, onChoose and dragState with
        // NullPointerException; query is not checked here, and a null query throws at
        // query.length().
        languages.getClass();
        chosen.getClass();
        onChoose.getClass();
        dragState.getClass();
        // The map is sized from the number of languages with a minimum of 16. With duplicate tags,
        // the last item in languages wins.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(languages, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byCode = new LinkedHashMap(capacity);
        // Building byCode first turns each chosen lookup below into a map lookup instead of a scan
        // of languages.
        Iterator items = languages.iterator();
        while (items.hasNext()) {
            Object item = items.next();
            byCode.put(((LanguageItem) item).code, item);
        }
        // selected follows chosen's order rather than that of languages, and a tag listed twice in
        // chosen adds its item twice.
        ArrayList selected = new ArrayList();
        // Tags in chosen with no matching item are dropped silently.
        Iterator codes = chosen.iterator();
        while (codes.hasNext()) {
            LanguageItem languageItem = (LanguageItem) byCode.get((String) codes.next());
            if (languageItem != null) {
                selected.add(languageItem);
            }
        }
        ArrayList others = new ArrayList();
        Iterator rest = languages.iterator();
        while (rest.hasNext()) {
            Object candidate = rest.next();
            // others keeps the order of languages; chosen.contains scans chosen for each item, so
            // this pass compares every language with every chosen tag in the worst case.
            if (!chosen.contains(((LanguageItem) candidate).code)) {
                others.add(candidate);
            }
        }
        // toggleLanguage is built once per call and shared: search rows reach it through
        // pickFiltered, while selected and other rows receive it directly.
        final ScrollDispatch toggleLanguage = new ScrollDispatch(chosen, check, onChoose, (byte) 4);
        // Search matches an exact tag, or any word of the name split on space, parentheses and
        // hyphen that starts with query.
        if (query.length() > 0) {
            ArrayList matches = new ArrayList();
            for (Object entry : languages) {
                LanguageItem language = (LanguageItem) entry;
                language.getClass();
                // The tag must equal query exactly, including case, unlike the name check below;
                // for example, query "de" matches tag "de" but not "DE".
                if (Intrinsics.areEqual(language.code, query)) {
                    matches.add(entry);
                } else {
                    boolean matched = false;

                    // With limit 0 the name is split without limit and empty pieces are kept: "A
                    // (B)" gives "A", "", "B", "". An empty piece never matches, because this
                    // branch runs only for a non-empty query.
                    List words = StringsKt.split(language.name, new char[]{' ', '(', ')', '-'}, false, 0);
                    if (!words.isEmpty()) {
                        Iterator wordIterator = words.iterator();
                        while (true) {
                            if (wordIterator.hasNext()) {
                                // Names are capitalised, so the start is compared ignoring case.
                                if (StringsKt.startsWith((String) wordIterator.next(), query, true)) {
                                    matched = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (matched) {
                        matches.add(entry);
                    }
                }
            }
            // pickFiltered wraps toggleLanguage together with clearFilter, and it is the callback
            // given to every search row.
            CallbackLambda pickFiltered = new CallbackLambda(toggleLanguage, clearFilter, (byte) 12);
            if (matches.isEmpty()) {
                // A single item keyed "none" stands in for an empty result; the fixed keys "none",
                // "selected", "order-help" and "others" share one key space with the language
                // tags.
                listScope.item("none", null, Defaults.noResultsItem);
            }
            for (Object match : matches) {
                LanguageItem hit = (LanguageItem) match;
                String code = hit.code;
                ComposableLambda row = ComposableLambdaKt.composableLambdaInstance(-1667514210, true, new SelectionLambda(hit, chosen, pickFiltered, (byte) 1));
                // Rows are keyed by tag, so the lazy list keeps each row's state with its language
                // when rows move.
                listScope.item(code, null, (Function3) row);
            }
        } else {
            // The header and help rows appear only if at least one chosen tag matched an item, not
            // merely when chosen is non-empty.
            if (!selected.isEmpty()) {
                ComposableLambda selectedHeader = ComposableLambdaKt.composableLambdaInstance(-874777613, true, new SelectedLambda(selected, (byte) 0));
                listScope.item("selected", null, (Function3) selectedHeader);
                ComposableLambda orderHelp = ComposableLambdaKt.composableLambdaInstance(839346346, true, new OrderHelpLambda(orderHelpText));
                listScope.item("order-help", null, (Function3) orderHelp);
            }
            // Selected rows are added in selected's order, which is chosen's order, so reordering
            // chosen reorders these rows.
            int selectedCount = selected.size();
            for (int index = 0; index < selectedCount; index++) {
                LanguageItem chosenItem = (LanguageItem) selected.get(index);
                String code = chosenItem.code;
                // Only selected rows receive dragState and onChoose directly, alongside the shared
                // toggle.
                ComposableLambda row = ComposableLambdaKt.composableLambdaInstance(1650031043, true, new ItemContentLambda(dragState, chosenItem, chosen, onChoose, toggleLanguage));
                listScope.item(code, null, (Function3) row);
            }
            // The others header is shown only when at least one language is unchosen.
            if (!others.isEmpty()) {
                listScope.item("others", null, Defaults.othersHeader);
            }
            int otherCount = others.size();
            int otherIndex = 0;
            while (otherIndex < otherCount) {
                Object other = others.get(otherIndex);
                otherIndex++;
                LanguageItem otherItem = (LanguageItem) other;
                String code = otherItem.code;
                // Unchosen rows get only their item and the shared toggle.
                ComposableLambda row = ComposableLambdaKt.composableLambdaInstance(-968447878, true, new ScreenContentLambda(otherItem, toggleLanguage, (byte) 4));
                listScope.item(code, null, (Function3) row);
            }
        }
    }

    // With xSystem set, letters followed by 'x' or 'X' are turned into their Esperanto circumflex/breve forms (x-system).
    public static final String xSystemToUnicode(String text, boolean xSystem) {
        // A null text throws NullPointerException here.
        text.getClass();
        // The text is trimmed before anything else, so surrounding whitespace is dropped even when
        // xSystem is false.
        String result = StringsKt.trim((CharSequence) text).toString();
        if (xSystem) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < result.length(); i++) {
                int next = i + 1;
                // Only a letter followed by x or X is converted; a final character has no follower
                // and is copied. For example, "cxu" gives "ĉ" and then "u".
                if (next < result.length() && (result.charAt(next) == 'x' || result.charAt(next) == 'X')) {
                    // Uppercase letters are tried first; anything else falls through to the inner
                    // switch for lowercase letters.
                    switch (result.charAt(i)) {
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
                            switch (result.charAt(i)) {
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
                                    // Any other character before an x is copied together with the
                                    // x, so "ax" stays "ax" and that x is not looked at again.
                                    sb.append(result.subSequence(i, i + 2));
                                    break;
                            }
                    }
                    // Setting i to next, plus the loop's increment, skips the x just used; "cxx"
                    // therefore gives "ĉ" followed by a plain "x".
                    i = next;
                } else {
                    sb.append(result.charAt(i));
                }
            }
            result = sb.toString();
        }
        result.getClass();
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Lowercasing with Locale.ROOT makes the result independent of the device language;
        // converted capitals also end up lowercase, so "Sxi" returns "ŝi".
        String lowerCase = result.toLowerCase(locale);
        lowerCase.getClass();
        return lowerCase;
    }

    /**
     * A new DragState is created when listState changes, which discards the drag in
     * progress.
     */
    public static final DragState rememberDragState(LazyListState listState, Composer composer) {
        listState.getClass();
        // changed compares listState by equality and stores it, so the first call records it and
        // later calls compare against it.
        boolean changed = composer.changed(listState);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DragState(listState);
            composer.updateRememberedValue(remembered);
        }
        return (DragState) remembered;
    }
}
