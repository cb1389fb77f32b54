/*
 * Composable body of a level-information screen. Inside a vertically scrolling, padded column it
 * shows the selected level's title, one row per parsed section listing the levels its markers
 * name, a YearCell, two link rows for level 0 only, a YearGrid with highlights and two action
 * buttons. The selected index lives in lessonState: the title, cell, grid and level-0 check read
 * it, and the grid's remembered setter receives it, so changing it recomposes the column. Every
 * layout node is emitted by hand in the same sequence: start a reusable node, create or reuse it,
 * set measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import io.github.norrezo.bonavortaro.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captured inputs for one screen; invoke reads every field on each composition and never reassigns
 * them, and lessonState is the mutable state handed on to the grid setter and the words action.
 */
public final class EsperantoInfoContent implements ScrollFlinger {
    /**
     * Parsed sections whose text is shown as-is and whose markers are parsed into level indices
     * twice, once for each row and once for the grid highlights.
     */
    public final List<ParsedSentence> sections;
    /**
     * Saved level ids, merged with currentId and with every level any section mentions to build
     * the set the YearGrid highlights.
     */
    public final Set<Integer> savedIds;
    public final int currentId;
    /**
     * Index of the level being shown; it is also used to index YearSelectorUi.years, so it must
     * stay within that list's range or the title lookup throws.
     */
    public final MutableIntState lessonState;
    public final Function0 onBack;
    public final Context context;

    public EsperantoInfoContent(List<ParsedSentence> sections, Set<Integer> savedIds, int currentId,
                                MutableIntState lessonState, Function0 onBack, Context context) {
        this.sections = sections;
        this.savedIds = savedIds;
        this.currentId = currentId;
        this.lessonState = lessonState;
        this.onBack = onBack;
        this.context = context;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Modifier fillElement = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        List years = YearSelectorUi.years;
        fillElement.getClass();
        // The body runs unless (changed & 0x11) equals 16 and the composer reports it may skip; in
        // that case skipToGroupEnd keeps the previously emitted column.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // A vertical scroll bound to the remembered scroll state keeps the position across
            // recompositions, and the padding values 24, 0, 24 and 32 are applied outside it.
            Modifier columnModifier = LayoutKit.paddingDefault(ScrollKt.verticalScroll(Modifier.Companion, scrollState, true, null, false), 24.0f, 0.0f, 24.0f, 32.0f, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The compound key hash is masked to its low 32 bits and then folded as high word XOR
            // low word; after the mask the high word is 0, so the int set on the node is just
            // those low 32 bits.
            long key = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int keyHash = (int) (key ^ (key >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Node emission has to keep this order: start a reusable node, create it when
            // inserting or reuse it otherwise, run the four NodeUpdater setters, emit children,
            // then call a matching endNode, which for this column is the last call of the body.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setResolvedCompositionLocals, composer, localMap);
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.set(setModifier, composer, materialized);
            MutableIntState lessonState = this.lessonState;
            // The title is the level's label followed by the years entry for the same index in
            // parentheses; for index 2 it is yearLabel(2) + " (" + years.get(2) + ")".
            String title = YearSelectorUi.yearLabel(lessonState.getIntValue(), composer) + " (" + years.get(lessonState.getIntValue()) + ")";
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            TextComposables.Text(title, null, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 4074);
            // Each branch sits in a replace group with its own key, so the composer can tell the
            // section list from the empty branch when the list changes between empty and
            // non-empty.
            if (!sections.isEmpty()) {
                composer.startReplaceGroup(-765970331);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 10.0f), composer, 0);
                // One row per section: its text in bold primary colour, then a dash and the levels
                // its markers name.
                for (ParsedSentence parsedSentence : sections) {
                    List tokens = parsedSentence.markers;
                    ArrayList<Integer> sectionYears = new ArrayList<>();
                    int tokenCount = tokens.size();
                    int index = 0;
                    // Markers are read by index and cast to String; those for which parseYearIndex
                    // returns null are skipped.
                    while (index < tokenCount) {
                        Object token = tokens.get(index);
                        index++;
                        Integer yearIndex = YearSelectorUi.parseYearIndex((String) token);
                        if (yearIndex != null) {
                            sectionYears.add(yearIndex);
                        }
                    }
                    // Passing through a set removes repeated levels while keeping first-seen
                    // order, so markers giving 3, 1, 3 become [3, 1].
                    List distinctYears = CollectionsKt.toList(CollectionsKt.toSet(sectionYears));
                    Modifier rowModifier = LayoutKit.paddingDefault(Modifier.Companion, 0.0f, 2.0f, 0.0f, 2.0f, 0);
                    // Each row is a top-aligned horizontal node with padding values 0, 2, 0 and 2,
                    // built with the same node steps as the column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    long rowKey = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
                    int rowKeyHash = (int) (rowKey ^ (rowKey >>> 32));
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setResolvedCompositionLocals, composer, rowLocalMap);
                    NodeUpdater.set(setCompositeKeyHash, composer, rowKeyHash);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    String sectionText = parsedSentence.text;
                    TextStyle sectionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                    FontWeight bold = FontWeight.Companion.getBold();
                    TextComposables.Text(sectionText, null, Colors.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, bold, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 4074);
                    String yearList;
                    // A section with no recognised markers shows the officiality_none string
                    // instead of a list of levels.
                    if (distinctYears.isEmpty()) {
                        composer.startReplaceGroup(740674345);
                        yearList = StringResources_androidKt.stringResource(R.string.officiality_none, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(740678826);
                        ArrayList<String> yearLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctYears, 10));
                        for (Number number : (Iterable<Number>) distinctYears) {
                            int year = number.intValue();
                            yearLabels.add(YearSelectorUi.yearLabel(year, composer) + " (" + years.get(year) + ")");
                        }
                        // Labels are joined with ", " and no prefix or postfix; a limit of -1
                        // means no limit, so the "..." truncation text is never added.
                        yearList = CollectionsKt.joinToString(yearLabels, ", ", "", "", -1, "...", null);
                        composer.endReplaceGroup();
                    }
                    // The level line uses onSurfaceVariant and no explicit weight, which sets it
                    // apart from the bold section text in the same row.
                    String yearLine = " — " + yearList;
                    TextStyle yearLineStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                    TextComposables.Text(yearLine, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, yearLineStyle, composer, 0, 0, 4090);
                    // Closes the row node opened for this section, before the next section starts
                    // its own.
                    composer.endNode();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-765136183);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0f), composer, 0);
            YearSelectorUi.YearCell(lessonState.getIntValue(), 48, composer, true);
            // The two link rows appear only for level 0; the other branch is an empty replace
            // group, so both cases keep a matching group structure.
            if (lessonState.getIntValue() == 0) {
                composer.startReplaceGroup(-764927026);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0f), composer, 0);
                YearSelectorUi.LinkRow(StringResources_androidKt.stringResource(R.string.fundamento_link_text, composer, 0), "https://www.steloj.de/esperanto/fundamento/index.html", composer, 48);
                YearSelectorUi.LinkRow(StringResources_androidKt.stringResource(R.string.fundamento_link_scan, composer, 0), "https://archive.org/details/fundamentodeesp00zamegoog", composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-764685815);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 20.0f), composer, 0);
            String levelsLabel = StringResources_androidKt.stringResource(R.string.officiality_levels_label, composer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
            TextComposables.Text(levelsLabel, null, Colors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 4090);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 8.0f), composer, 0);
            Integer currentId = this.currentId;
            // The LinkedHashSet is sized for savedIds plus one and collects the saved ids, then
            // currentId; a currentId that is already saved is not added twice.
            LinkedHashSet<Integer> highlighted = new LinkedHashSet<>(MapsKt.mapCapacity(this.savedIds.size() + 1));
            highlighted.addAll(this.savedIds);
            highlighted.add(currentId);
            ArrayList<Integer> mentioned = new ArrayList<>();
            // This repeats the marker parsing from the section rows, but collects levels from all
            // sections into one list without removing repeats; the union below drops them.
            for (ParsedSentence parsedSentence : sections) {
                List tokens = parsedSentence.markers;
                ArrayList<Integer> sectionYears = new ArrayList<>();
                int tokenCount = tokens.size();
                int index = 0;
                while (index < tokenCount) {
                    Object token = tokens.get(index);
                    index++;
                    Integer yearIndex = YearSelectorUi.parseYearIndex((String) token);
                    if (yearIndex != null) {
                        sectionYears.add(yearIndex);
                    }
                }
                CollectionsKt.addAll(mentioned, sectionYears);
            }
            // union keeps the order of highlighted and appends mentioned levels not already in it;
            // saved {4}, current 2 and mentioned [1, 2] give {4, 2, 1}.
            Set highlightedYears = CollectionsKt.union(highlighted, mentioned);
            Integer currentYear = lessonState.getIntValue();
            // The StateSetter is rebuilt only when lessonState changes or nothing is remembered
            // yet, so the YearGrid gets the same callback across recompositions.
            boolean setterStale = composer.changed(lessonState);
            Object rememberedSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (setterStale || rememberedSetter == empty) {
                rememberedSetter = new StateSetter(lessonState, (byte) 1);
                composer.updateRememberedValue(rememberedSetter);
            }
            YearSelectorUi.YearGrid(currentYear, (Function1) rememberedSetter, highlightedYears, composer, 0, 0);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 20.0f), composer, 0);
            // In the button row the children are spaced 12 apart, and each button gets weight 1
            // with fill, so the two share the width evenly.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), rowAlignment, composer, 6);
            long buttonRowKey = composer.getCompoundKeyHash() & 0xFFFFFFFFL;
            int buttonRowKeyHash = (int) (buttonRowKey ^ (buttonRowKey >>> 32));
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonRowPolicy);
            NodeUpdater.set(setResolvedCompositionLocals, composer, buttonRowLocalMap);
            NodeUpdater.set(setCompositeKeyHash, composer, buttonRowKeyHash);
            NodeUpdater.set(setModifier, composer, buttonRowMaterialized);
            Function0 onBack = this.onBack;
            boolean onBackChanged = composer.changed(onBack);
            Context context = this.context;
            // The words action depends on onBack, context and lessonState, so a change in any of
            // them rebuilds it; the non-short-circuit | makes every changed call run and record
            // its slot.
            boolean wordsActionStale = onBackChanged | composer.changedInstance(context) | composer.changed(lessonState);
            Object rememberedWordsAction = composer.rememberedValue();
            if (wordsActionStale || rememberedWordsAction == empty) {
                rememberedWordsAction = new ProducerLambda(onBack, context, lessonState, (byte) 10);
                composer.updateRememberedValue(rememberedWordsAction);
            }
            // The first button is the filled one; its label names the level's word list.
            ButtonKt.Button((Function0) rememberedWordsAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null,
                    null, null, null, null, (Function3) DictionaryPieces.buttonLabel(
                            StringResources_androidKt.stringResource(R.string.officiality_level_words, composer, 0)), composer, 805306368, 508);
            // The all-levels action depends only on onBack and context, so changing the level does
            // not rebuild it.
            boolean allLevelsActionStale = composer.changed(onBack) | composer.changedInstance(context);
            Object rememberedAllLevelsAction = composer.rememberedValue();
            if (allLevelsActionStale || rememberedAllLevelsAction == empty) {
                rememberedAllLevelsAction = new HandlerAction(onBack, context, (byte) 24);
                composer.updateRememberedValue(rememberedAllLevelsAction);
            }
            ButtonKt.OutlinedButton((Function0) rememberedAllLevelsAction, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), false, null, null,
                    null, null, null, null, (Function3) DictionaryPieces.buttonLabel(
                            StringResources_androidKt.stringResource(R.string.officiality_all_levels, composer, 0)), composer, 805306368, 508);
            // The first endNode closes the button row and the second closes the scrolling column
            // opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
