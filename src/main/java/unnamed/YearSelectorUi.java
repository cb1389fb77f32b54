/*
 * Composes the year selection UI: a list of years with counts, a grid of year circles, a dialog in
 * a bottom sheet, a link row, a header and a top bar. years holds eleven year strings, and the
 * rest of the code refers to a year by its index into that list, from 0 to 10. YearCell and
 * YearList load a list through a remembered DictionaryLoader and produceState, and show no counts
 * while that state is still null. Each composable builds change bits for its parameters, runs its
 * body or skips to the group end, and registers a restart block that replays it with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import io.github.norrezo.bonavortaro.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Shared composable UI components for year selection. Text goes through TextComposables.Text,
 * whose zero arguments already stand for the defaults, so those calls pass no changed or default
 * bits (the shrunk call sites' bits were those of material3 Text's longer parameter list).
 */
public abstract class YearSelectorUi {
    /**
     * Index 0 takes the officiality_fundamento label in yearLabel and every other index the
     * numbered officiality_addition label; parseYearIndex accepts 1 to 10 in text form, plus "*"
     * for 0.
     */
    public static final List years = CollectionsKt.listOf(new String[]{"1905", "1909", "1919", "1921", "1929", "1934", "1935", "1958", "1974", "2007", "2023"});

    /**
     * Shows the name of the year at index year, its detail text when selected, and, once the list
     * has loaded, the counts for that year; selected has no change bits of its own, so only year
     * and the caller's changed decide skipping.
     */
    public static final void YearCell(int year, int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(800694342);
        // year's slot is bits 1 to 3: 4 when the composer sees a new value, 2 when it is the same.
        int dirty = changed | (composer.changed(year) ? 4 : 2);
        // 19 masks bit 0, year's unchanged bit 1 and bit 4 from the caller; for example dirty 18,
        // with year unchanged and bit 4 set, lets a skipping composer skip the body.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The loader is remembered per Context instance, so produceState below keeps the same
            // producer until the context changes.
            if (contextChanged || remembered == empty) {
                remembered = new DictionaryLoader(context, null, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // produceState starts at null and then holds whatever list the loader publishes.
            State results = SnapshotStateKt.produceState((Object) null, (Function2) remembered, composer, 6);
            long secondaryColor = Colors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // year indexes the string array directly, so a value outside the array throws
            // ArrayIndexOutOfBoundsException.
            String yearName = StringResources_androidKt.stringArrayResource(R.array.officiality_level_names, composer, 0)[year];
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextComposables.Text(yearName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // Each branch opens a replaceable group with its own key, even when empty, so the
            // selected and unselected layouts keep separate groups in the slot table.
            if (selected) {
                composer.startReplaceableGroup(-762803285);
                SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                TextComposables.Text(StringResources_androidKt.stringResource(R.string.officiality_level_detail, new Object[]{StringResources_androidKt.stringArrayResource(R.array.officiality_level_details, composer, 0)[year]}, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-762571684);
                composer.endReplaceableGroup();
            }
            List value = (List) results.getValue();
            // Null means the list has not arrived yet, so only an empty group is emitted and no
            // count line appears.
            if (value == null) {
                composer.startReplaceableGroup(-762549365);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-762549364);
                // Counts are recomputed when the list changes or year's slot reports a new value
                // (dirty & 14 equal to 4); otherwise the remembered Pair is reused.
                boolean invalid = composer.changed(value) | (dirty & 14) == 4;
                Object counts = composer.rememberedValue();
                if (invalid || counts == empty) {
                    // groupEntries and countEntries reduce the list for this year index to a Pair
                    // whose first and second ints become rangeLabel's start and end.
                    counts = OfficialityCatalog.countEntries(OfficialityCatalog.groupEntries(year, value));
                    composer.updateRememberedValue(counts);
                }
                Pair pair = (Pair) counts;
                int first = ((Number) pair.getFirst()).intValue();
                int second = ((Number) pair.getSecond()).intValue();
                SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                // The count line uses the onSurfaceVariant color and a copy of bodyMedium.
                TextComposables.Text(StringResources_androidKt.stringResource(R.string.officiality_count, new Object[]{rangeLabel(first, second, composer)}, composer, 0), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextComposables.copy(((Typography) composer.consume(typography)).getBodyMedium(), 0L, 0L, null, 1, null, 0L, null, 0L, null, 16777207), composer, 0, 0, 0);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's changed bits, not dirty, so the next run asks
            // the composer about year again.
            BoxContent block = new BoxContent(year, changed, selected);
            scope.updateScope(block);
        }
    }

    /**
     * Shows url as a full-width clickable text; tapping runs a ContextAction built from the
     * context and shortLabel, and the semantics are built from url and the link_opens_browser
     * label.
     */
    public static final void LinkRow(String url, String shortLabel, Composer composer, int changed) {
        composer.startRestartGroup(-1843374421);
        // Only url is compared; shortLabel has no slot of its own.
        int dirty = changed | (composer.changed(url) ? 4 : 2);
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String label = StringResources_androidKt.stringResource(R.string.link_opens_browser, composer, 0);
            // A non-breaking space joins the arrow glyph to the url so a line break cannot
            // separate them.
            String text = url + "\u00a0\u2197";
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            long color = Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            int role = 0;
            boolean contextChanged = composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The click action is remembered per Context instance.
            if (contextChanged || onClick == empty) {
                onClick = new ContextAction(context, shortLabel, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = ClickableModifier.clickable(modifier, false, null, role, (Function0) onClick, 11);
            // Semantics are rebuilt when url's slot reports a change or the label string differs.
            boolean invalid = (dirty & 14) == 4 | composer.changed(label);
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == empty) {
                semantics = new LabelSemantics(url, label, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            // Semantics and clickable come before the padding of 0 and 10, so the padded area is
            // part of the tap target.
            TextComposables.Text(text, LayoutKit.paddingSymmetric(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), 0.0F, 10.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LinkRowUpdate block = new LinkRowUpdate(url, shortLabel, changed, (byte) 0);
            scope.updateScope(block);
        }
    }

    /**
     * Lists every entry of years as a clickable row showing its label, its year in parentheses
     * and, once loaded, its counts, followed by a chevron.
     */
    public static final void YearList(int changed, Composer composer) {
        composer.startRestartGroup(1993784813);
        // With no parameters, any nonzero changed or a composer that cannot skip runs the body.
        if (changed != 0 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered per Context instance, as in YearCell.
            if (contextChanged || remembered == empty) {
                remembered = new DictionaryLoader(context, null, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            State results = SnapshotStateKt.produceState((Object) null, (Function2) remembered, composer, 6);
            // The title sits under 24 of spacing, bold and in the primary color.
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 24.0F), composer, 0);
            String title = StringResources_androidKt.stringResource(R.string.officiality_levels, composer, 0);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            TextComposables.Text(title, null, Colors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 0);
            List yearNames = YearSelectorUi.years;
            int size = yearNames.size();
            // years is a fixed list, so each iteration reads and writes the same remembered slots
            // in the same order on every recomposition.
            for (int index = 0; index < size; index++) {
                List value = (List) results.getValue();
                Pair counts;
                if (value != null) {
                    // Unlike in YearCell, counts here are recomputed on every execution instead of
                    // being remembered.
                    counts = OfficialityCatalog.countEntries(OfficialityCatalog.groupEntries(index, value));
                } else {
                    counts = null;
                }
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                // The click action is rebuilt when the Context instance or the index changes;
                // YearCellKey receives both.
                boolean invalid = composer.changedInstance(context) | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new YearCellKey(context, index, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier rowModifier = LayoutKit.paddingSymmetric(ClickableModifier.clickable(fillWidth, false, null, 0, (Function0) onClick, 15), 0.0F, 10.0F);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                long rowHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                // The compound key hash is an int here; widened without sign, the fold of its high
                // and low halves gives the same int back.
                int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                // The row node is created when the composer is inserting and reused otherwise;
                // only then are policy, locals, key hash and modifier set, and the endNode after
                // the chevron closes it.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(setLocals, composer, rowLocals);
                Integer keyHash = rowKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(setKeyHash, composer, keyHash);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // The inner column takes the remaining width with weight 1 and fill true, which
                // pushes the chevron to the row's end.
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                long columnHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                // The nested column node is set up with the same four setters and closed by the
                // first endNode below.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                // For example, index 0 gives the officiality_fundamento label followed by "
                // (1905)".
                String yearText = yearLabel(index, composer) + " (" + yearNames.get(index) + ")";
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                TextComposables.Text(yearText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 0);
                // Separate group keys keep the loaded and not-yet-loaded layouts apart.
                if (counts == null) {
                    composer.startReplaceableGroup(1538243828);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1538243829);
                    String countText = rangeLabel(((Number) counts.getFirst()).intValue(), ((Number) counts.getSecond()).intValue(), composer);
                    TextStyle countStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    TextComposables.Text(countText, null, Colors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 0);
                    composer.endReplaceableGroup();
                }
                // Closes the column; the later endNode closes the row.
                composer.endNode();
                TextStyle arrowStyle = ((Typography) composer.consume(typography)).getTitleLarge();
                // A single right-pointing angle quotation mark serves as the row's chevron.
                TextComposables.Text("\u203a", null, Colors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 0, 0, 0);
                composer.endNode();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            YearListUpdate block = new YearListUpdate(changed);
            scope.updateScope(block);
        }
    }

    /**
     * Shows a bottom sheet whose content lambda gets the scan results, enabled years, initial
     * year, the saveable selection and onConfirm; the selection starts from initialYear.
     */
    public static final void YearDialog(int initialYear, Function0 onConfirm, Set enabledYears, List baseScanResults, Composer composer, int changed) {
        composer.startRestartGroup(-1054244367);
        // Slots: initialYear in bits 1 to 3, onConfirm in 4 to 6 by instance, enabledYears in 7 to
        // 9, then baseScanResults in 10 to 12.
        int dirty = changed | (composer.changed(initialYear) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changed(enabledYears) ? 256 : 128);
        int flags = (composer.changed(baseScanResults) ? 2048 : 1024) | dirty;
        // 1171 masks bit 0 and the unchanged bit of each of the four slots; when all four are
        // unchanged the flags carry 2|16|128|1024 = 1170, and a skipping composer skips.
        if ((flags & 1171) != 1170 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // No inputs are given, so only the remembered initializer feeds the saveable state.
            Object[] inputs = new Object[0];
            boolean yearChanged = (flags & 14) == 4;
            Object initializer = composer.rememberedValue();
            // The initializer is rebuilt when initialYear's slot reports a change.
            if (yearChanged || initializer == Composer.Companion.getEmpty()) {
                initializer = new YearDialogKey(initialYear, (byte) 1);
                composer.updateRememberedValue(initializer);
            }
            MutableState selection = (MutableState) Saveables.rememberSaveable(inputs, (Function0) initializer, composer, 0);
            // flags >> 3 & 14 moves onConfirm's slot from bits 4 to 6 into bits 1 to 3,
            // bottomSheet's first slot; for example 32 becomes 4.
            ObjectUtilsUi.bottomSheet(onConfirm, ObjectUtilsUi.rememberSheetState(composer, 0),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1936080561, true, new YearDialogContent(baseScanResults, enabledYears, initialYear, selection, onConfirm, context), composer, 54), composer, flags >> 3 & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            YearDialogUpdate block = new YearDialogUpdate(initialYear, onConfirm, enabledYears, baseScanResults, changed);
            scope.updateScope(block);
        }
    }

    /**
     * Draws one row with a circle per entry of years and the year under it; when onYearClick is
     * not null, clicking a cell passes its index through YearCellKey.
     */
    public static final void YearGrid(Integer selectedYearIndex, Function1 onYearClick, Set availableYears, Composer composer, int changed, int defaults) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1374414584);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(selectedYearIndex) ? 4 : 2) : changed) | (composer.changedInstance(onYearClick) ? 32 : 16);
        // Value 4 in defaults means availableYears was not supplied; its slot then gets fixed bits
        // and the set is replaced by an empty one inside the body.
        int useDefaultYears = defaults & 4;
        int flags;
        Set enabled;
        if (useDefaultYears != 0) {
            flags = dirty | 384;
            enabled = availableYears;
        } else {
            enabled = availableYears;
            flags = dirty | (composer.changed(availableYears) ? 256 : 128);
        }
        // 147 masks bit 0 and the unchanged bit of the three slots; 146 means all three are
        // unchanged.
        if ((flags & 147) != 146 || !composer.getSkipping()) {
            if (useDefaultYears != 0) {
                // With an empty set, no circle gets the available border.
                enabled = SetsKt.emptySet();
            }
            ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 6);
            long rowHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            composer.startReplaceableGroup(2067263075);
            Iterator iterator = YearSelectorUi.years.iterator();
            // index counts from 0 alongside the iterator, matching the year indexes used
            // elsewhere.
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String yearName = (String) iterator.next();
                // A null selectedYearIndex selects nothing.
                boolean isSelected = selectedYearIndex != null && index == selectedYearIndex.intValue();
                // A selected year is never also counted as available, so it gets no border.
                boolean isAvailable = enabled.contains(index) && !isSelected;
                Alignment.Horizontal cellAlignment = Alignment.Companion.getCenterHorizontally();
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                Modifier.Companion base = Modifier.Companion;
                Modifier clickModifier;
                // A null onYearClick adds no clickable, and an empty group with its own key keeps
                // that layout apart from the clickable one.
                if (onYearClick != null) {
                    composer.startReplaceableGroup(2067274985);
                    // The click action is rebuilt when onYearClick's slot reports a change or the
                    // index differs.
                    boolean invalid = (flags & 112) == 32 | composer.changed(index);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == Composer.Companion.getEmpty()) {
                        onClick = new YearCellKey(onYearClick, index, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = ClickableModifier.clickable(base, false, null, 0, (Function0) onClick, 15);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(2067276084);
                    composer.endReplaceableGroup();
                    clickModifier = base;
                }
                // Weight comes before the click modifier, and the padding of 0 and 4 wraps both.
                Modifier cellModifier = LayoutKit.paddingSymmetric(weight.then(clickModifier), 0.0F, 4.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cellAlignment, composer, 48);
                long columnHash = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, columnLocals);
                NodeUpdater.set(setKeyHash, composer, columnKeyHash);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                Shape circle = RoundedCornerShapeKt.getCircleShape();
                // Dim the circle of every year except the selected one once a selection exists
                long background = !isSelected && selectedYearIndex != null ? Colors.surfaceVariant(colors) : Colors.primary(colors);
                long content = !isSelected && selectedYearIndex != null ? Colors.onSurfaceVariant(colors) : Colors.onPrimary(colors);
                FontWeight fontWeight = null;
                // Available years get a 2 wide border in the primary color; all others get none.
                BorderStroke border = isAvailable ? UiUtils.borderStroke(2.0F, Colors.primary(colors)) : null;
                Surfaces.Surface(SizeModifiers.size(base, 24.0F), circle, background, content, 0.0F, 0.0F, border, (Function2) ComposableLambdaKt.rememberComposableLambda(-524873914, true, new YearGridItem(index), composer, 54), 48, composer, 0);
                // The label uses labelSmall copied with 9 converted to sp through the current
                // Density.
                TextStyle labelStyle = TextComposables.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), 0L, DensityUnits.toSp((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 9.0F), null, null, null, 0L, null, 0L, null, 16777213);
                // For example, with selectedYearIndex 3 and index 5 in enabled the circle is
                // surfaceVariant with a primary border and a bold primary label; with no selection
                // at all every circle is primary.
                long labelColor = !isSelected && !isAvailable ? Colors.onSurfaceVariant(colors) : Colors.primary(colors);
                if (isSelected || isAvailable) {
                    fontWeight = FontWeight.Companion.getBold();
                }
                TextComposables.Text(yearName, null, labelColor, 0L, fontWeight, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 0, 0);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives enabled, which is the empty set when the default was
            // applied, with the original defaults bits.
            YearGridUpdate block = new YearGridUpdate(selectedYearIndex, onYearClick, enabled, changed, defaults);
            scope.updateScope(block);
        }
    }

    /**
     * Passes a title lambda built around onClick to the top bar; the body is skipped only when
     * onClick is the same instance, bit 0 is clear and the composer can skip.
     */
    public static final void TopBar(Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1724621096);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            YearSelectorBars.topBar((Function2) ComposableLambdaKt.rememberComposableLambda(1744375348, true, new TopBarTitle(onClick), composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            TopBarUpdate block = new TopBarUpdate(onClick, changed);
            scope.updateScope(block);
        }
    }

    /**
     * Shows a bold primary title from labelRes, body text from subtitleRes and an underlined
     * officiality_more link that runs a ContextAction with accessCode.
     */
    public static final void Header(int labelRes, int subtitleRes, String accessCode, Composer composer, int changed) {
        composer.startRestartGroup(-90561127);
        // accessCode gets no comparison, so bit 7 in the 147 mask comes only from the caller's
        // changed; if the caller leaves it clear, the body always runs.
        int dirty = changed | (composer.changed(labelRes) ? 4 : 2) | (composer.changed(subtitleRes) ? 32 : 16);
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifier = Modifier.Companion;
            // There are 24 of spacing above the title and 6 between title and subtitle.
            SpacerKt.Spacer(SizeModifiers.height(modifier, 24.0F), composer, 0);
            String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            ProvidableCompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
            TextComposables.Text(label, null, Colors.primary((ColorScheme) composer.consume(colors)), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(modifier, 6.0F), composer, 0);
            TextComposables.Text(StringResources_androidKt.stringResource(subtitleRes, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 0, 0, 0);
            String accessLabel = StringResources_androidKt.stringResource(R.string.officiality_more, composer, 0);
            TextStyle linkStyle = TextComposables.copy(((Typography) composer.consume(typography)).getBodyLarge(), 0L, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), 0L, null, 16773119);
            long linkColor = Colors.primary((ColorScheme) composer.consume(colors));
            boolean contextChanged = composer.changedInstance(context);
            Object onClick = composer.rememberedValue();
            // The link action is remembered per Context instance.
            if (contextChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new ContextAction(context, accessCode, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            // Clickable comes before the padding of 0 and 8, so the padded area is part of the tap
            // target.
            TextComposables.Text(accessLabel, LayoutKit.paddingSymmetric(ClickableModifier.clickable(modifier, false, null, 0, (Function0) onClick, 15), 0.0F, 8.0F), linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            HeaderUpdate block = new HeaderUpdate(labelRes, subtitleRes, accessCode, changed);
            scope.updateScope(block);
        }
    }

    /**
     * Builds a count phrase from start and end, using the singular string for a value of 1 and the
     * formatted plural string otherwise.
     */
    public static final String rangeLabel(int start, int end, Composer composer) {
        String startLabel;
        // Both labels are always resolved, each in a group keyed by singular or plural, before the
        // zero checks pick what to return.
        if (start == 1) {
            composer.startReplaceableGroup(1981877265);
            startLabel = StringResources_androidKt.stringResource(R.string.officiality_headword_one, composer, 0);
        } else {
            composer.startReplaceableGroup(1981878517);
            startLabel = StringResources_androidKt.stringResource(R.string.officiality_headwords, new Object[]{start}, composer, 0);
        }
        composer.endReplaceableGroup();
        String str;
        if (end == 1) {
            composer.startReplaceableGroup(1981880625);
            str = StringResources_androidKt.stringResource(R.string.officiality_further_one, composer, 0);
        } else {
            composer.startReplaceableGroup(1981881877);
            str = StringResources_androidKt.stringResource(R.string.officiality_further, new Object[]{end}, composer, 0);
        }
        composer.endReplaceableGroup();
        // end 0 is checked first, so (0, 0) returns the plural headword string formatted with 0;
        // (1, 3) returns the singular headword string, a comma and the further string formatted
        // with 3; (0, 2) returns only the further string.
        if (end == 0) {
            return startLabel;
        }
        if (start == 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(startLabel);
        sb.append(", ");
        sb.append(str);
        return sb.toString();
    }

    /**
     * Index 0 yields officiality_fundamento; any other index is formatted into
     * officiality_addition, so 2 gives that string filled with 2.
     */
    public static final String yearLabel(int yearIndex, Composer composer) {
        if (yearIndex == 0) {
            composer.startReplaceableGroup(2137222845);
            String label = StringResources_androidKt.stringResource(R.string.officiality_fundamento, composer, 0);
            composer.endReplaceableGroup();
            return label;
        }
        composer.startReplaceableGroup(2137224578);
        String label = StringResources_androidKt.stringResource(R.string.officiality_addition, new Object[]{yearIndex}, composer, 0);
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Maps "*" to index 0; any other value must parse to an index between 1 and the last entry of {@link #years}.
     */
    public static final Integer parseYearIndex(String year) {
        // A null year throws NullPointerException here.
        if (year.equals("*")) {
            return 0;
        }
        // toIntOrNull returns null for text that is not a base-10 int, including values outside
        // the int range.
        Integer parsed = StringsKt.toIntOrNull(year, 10);
        if (parsed != null) {
            int yearIndex = parsed.intValue();
            // With 11 entries in years this accepts 1 to 10: "3" gives 3, while "0" and "11" give
            // null.
            if (1 <= yearIndex && yearIndex < years.size()) {
                return parsed;
            }
        }
        return null;
    }
}
