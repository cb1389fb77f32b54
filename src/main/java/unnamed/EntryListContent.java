/*
 * Renders the body of a box-with-constraints scope as a column with one row per note section. Each
 * row holds an optional title line above it, a fixed-width label cell and a weighted cell of
 * styled text. Invoke first picks one label-cell width from fontSizes. For each section it then
 * builds an annotated string from the section label, its entries and, for the "fr" section, the
 * footnotes, recording the character ranges of categories and footnote references. Those ranges
 * and the matched entry's range feed a drawing modifier, the pointer handler, the accessibility
 * description and a launched effect; per-section remembered state holds the last text layout and
 * an optional popup pair.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import io.github.norrezo.bonavortaro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Composable lambda body taking the box scope, composer and change flags. Every input is fixed at
 * construction, except that showNotes is read during composition, so changes to it recompose this
 * body.
 */
public final class EntryListContent implements Function3 {
    /**
     * Numbers per section code compared against a third of the available height. getValue later
     * needs an entry for every section code and throws if one is missing.
     */
    public final Map fontSizes;
    public final List sections;
    /**
     * Title per section code. Each section code must map to a non-null string, because getValue
     * throws on a missing key and getClass throws on a null value.
     */
    public final Map titles;
    /**
     * Style for titles, whether they sit above the row or inside the label cell; bodyStyle is used
     * for the annotated section text.
     */
    public final TextStyle textStyle;
    public final List categories;
    public final boolean expanded;
    public final MutableState showNotes;
    public final MutableState scrollState;
    public final long highlightColor;
    public final QueryPair selection;
    public final long selectionColor;
    public final List footnotes;
    public final TextStyle bodyStyle;
    public final Function2 onAction;

    public EntryListContent(Map fontSizes, List sections, Map titles, TextStyle textStyle, List categories, boolean expanded, MutableState showNotes, MutableState scrollState, long highlightColor, QueryPair selection, long selectionColor, List footnotes, TextStyle bodyStyle, Function2 onAction) {
        this.fontSizes = fontSizes;
        this.sections = sections;
        this.titles = titles;
        this.textStyle = textStyle;
        this.categories = categories;
        this.expanded = expanded;
        this.showNotes = showNotes;
        this.scrollState = scrollState;
        this.highlightColor = highlightColor;
        this.selection = selection;
        this.selectionColor = selectionColor;
        this.footnotes = footnotes;
        this.bodyStyle = bodyStyle;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters shared by every layout node this method emits by hand.
        Function2 setModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setResolvedLocals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment contentAlignment = Alignment.Companion.getTopStart();
        // The composer compares the scope only when the caller has not already reported its state:
        // 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the scope is reported unchanged, the 16 bit is set, the 1
        // bit is clear and the composer allows skipping. Any other combination re-emits the whole
        // column.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // The threshold is a third of ConstraintMath.maxHeight(scope); for example, a height
            // of 300 gives 100.
            float maxSize = ConstraintMath.maxHeight(scope) / 3.0F;
            Map fontSizes = this.fontSizes;
            Iterable values = (Iterable) fontSizes.values();
            // Keeps only the sizes at or below the threshold, then takes their maximum. With
            // values 40, 90 and 120 and a threshold of 100, fitting is [40, 90] and the label
            // width becomes 90.
            ArrayList fitting = new ArrayList<>();
            for (Object value : values) {
                if (Float.compare((Float) value, maxSize) <= 0) {
                    fitting.add(value);
                }
            }
            Iterator iterator = fitting.iterator();
            Comparable largest;
            if (!iterator.hasNext()) {
                largest = null;
            } else {
                largest = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable candidate = (Comparable) iterator.next();
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                }
            }
            Float largestSize = (Float) largest;
            float labelWidth;
            if (largestSize != null) {
                labelWidth = largestSize;
            } else {
                // No size fits, so the label cell gets zero width. Every section then exceeds the
                // threshold and puts its title above its row.
                labelWidth = 0.0F;
            }
            // Emits the outer column node by hand: start a reusable node, create it on first
            // insertion or reuse it on recomposition, then set the measure policy, locals, key
            // hash and modifier before any child is emitted.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifierRoot = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // Folds the 64-bit compound key into an int by XORing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setResolvedLocals, composer, locals);
            NodeUpdater.set(setCompositeKeyHash, composer, (Integer) hash);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // A replace group around the section loop lets the number of sections differ between
            // compositions.
            composer.startReplaceGroup(-758454487);
            for (NoteGroup group : (List<NoteGroup>) this.sections) {
                String key = group.code;
                String label = group.label;
                // A movable group keyed by the section code lets each section's remembered state
                // move with it when sections are reordered.
                composer.startMovableGroup(-758453650, key);
                // Labels wider than the limit get their title on a line of their own instead of beside the text
                boolean titleAbove = Float.compare((Float) MapsKt.getValue(fontSizes, key), maxSize) > 0;
                Map titles = this.titles;
                TextStyle textStyle = this.textStyle;
                // Both branches open a group, with distinct keys, so the slot table stays aligned
                // when titleAbove flips between compositions.
                if (titleAbove) {
                    composer.startReplaceGroup(-2037362355);
                    Object title = MapsKt.getValue(titles, key);
                    title.getClass();
                    String titleText = (String) title;
                    long titleColor = 0L; // 0: Text's default, the content colour
                    // The title goes on its own line above the row, with top padding.
                    TextComposables.Text(titleText, LayoutKit.paddingDefault(modifierRoot, 0.0F, 3.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            48, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2037100002);
                    composer.endReplaceGroup();
                }
                // The row holds the label cell and then the text cell. Both it and the text cell
                // stay open until the two endNode calls after the popup.
                Modifier rowPadding = LayoutKit.paddingSymmetricDefault(modifierRoot, 0.0F, 3.0F, 1);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                long rowKeyHash = composer.getCompoundKeyHash();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setResolvedLocals, composer, rowLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, (Integer) rowHash);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // The label cell always takes labelWidth, even when it stays empty because the
                // title went above. This makes the text cells of all sections start at the same x.
                Modifier labelBoxPadding = LayoutKit.paddingDefault(ObjectUtilsUi.width(modifierRoot, labelWidth), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                MeasurePolicy labelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                long labelKeyHash = composer.getCompoundKeyHash();
                int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                Modifier labelBoxModifier = ComposedModifierKt.materializeModifier(composer, labelBoxPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelBoxPolicy);
                NodeUpdater.set(setResolvedLocals, composer, labelLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, (Integer) labelHash);
                NodeUpdater.set(setModifier, composer, labelBoxModifier);
                // The title sits inside the label cell only when its size fits under the
                // threshold.
                if (!titleAbove) {
                    composer.startReplaceGroup(-2108309803);
                    Object title = MapsKt.getValue(titles, key);
                    title.getClass();
                    TextComposables.Text((String) title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0,
                            24576, 114682);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2108034957);
                    composer.endReplaceGroup();
                }
                // Closes the label cell; the row stays open for the text cell.
                composer.endNode();
                // Per-section remembered state for the last TextLayoutResult. It is null until the
                // text is first laid out; layoutSetter then writes it, and the next composition
                // hands the real layout to the drawing modifier and the pointer handler.
                Object layoutState = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (layoutState == empty) {
                    layoutState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(layoutState);
                }
                MutableState layoutResult = (MutableState) layoutState;
                // Character ranges of category names and footnote references in the final text.
                // Category offsets taken in the label builder stay valid because the label is
                // appended first, at offset 0.
                ArrayList refRanges = new ArrayList<>();
                boolean french = ObjectUtils.objectEquals(key, "fr");
                List categories = this.categories;
                // For the "fr" section with categories, the label is trimmed of spaces, commas and
                // semicolons and thin-spaced. It is followed by a newline when it contains "(" and
                // a digit, otherwise by ", ", and then the categories joined by ", ". For example,
                // "maison" with ["A", "BC"] gives "maison, A, BC" with ranges 8..8 and 11..12.
                if (!categories.isEmpty() && french) {
                    String trimmed = SpanTextParser.addThinSpaceBeforePunctuation(StringsKt.trim(label, new char[]{' ', ',', ';'}));
                    StringBuilder builder = new StringBuilder();
                    // An empty trimmed label gets no separator, so the first category starts at
                    // offset 0.
                    if (trimmed.length() > 0) {
                        Pattern pattern = Pattern.compile("\\(\\d");
                        builder.append(pattern.matcher(trimmed).find() ? trimmed.concat("\n") : trimmed.concat(", "));
                    }
                    Iterator categoryIterator = categories.iterator();
                    int index = 0;
                    while (categoryIterator.hasNext()) {
                        int nextIndex = index + 1;
                        String category = (String) categoryIterator.next();
                        if (index > 0) {
                            builder.append(", ");
                        }
                        int start = builder.length();
                        int end = builder.length();
                        // start and end hold the same length, so the range runs from start until
                        // start plus the category's length, covering exactly the category text.
                        refRanges.add(RangesKt.until(start, category.length() + end));
                        builder.append(category);
                        index = nextIndex;
                    }
                    label = builder.toString();
                } else if (french) {
                    label = SpanTextParser.addThinSpaceBeforePunctuation(label);
                }
                // Range of the last matched entry or footnote. Later matches overwrite earlier
                // ones, and it stays null when nothing matches.
                Ref.ObjectRef highlighted = new Ref.ObjectRef();
                AnnotatedString.Builder annotated = new AnnotatedString.Builder();
                annotated.append(label);
                Iterator entryIterator = group.entries.iterator();
                QueryPair selection;
                long selectionColor;
                AnnotatedString.Builder text;
                long highlightColor;
                MutableState showNotes;
                // Fields are copied into locals before the exit test, so they are set even for a
                // section with no entries; the footnote loop below reuses them.
                while (true) {
                    boolean hasNext = entryIterator.hasNext();
                    showNotes = this.showNotes;
                    highlightColor = this.highlightColor;
                    selection = this.selection;
                    selectionColor = this.selectionColor;
                    text = annotated;
                    if (!hasNext) {
                        break;
                    }
                    NoteEntry entry = (NoteEntry) entryIterator.next();
                    // A newline separates entries from each other and the first entry from a
                    // non-empty label.
                    if (text.getLength() > 0) {
                        annotated.append("\n");
                    }
                    int start = text.getLength();
                    // The primary word gets a span style built from highlightColor. Popping in
                    // finally keeps the style stack balanced even if append throws.
                    int styleIndex = annotated.pushStyle(TextStyles.spanStyle(highlightColor, 0L, null, 1, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65526));
                    try {
                        annotated.append(entry.primary);
                    } finally {
                        annotated.pop(styleIndex);
                    }
                    // A single space separates the styled primary word from the plain secondary
                    // text.
                    annotated.append(" ");
                    String entryText = entry.secondary;
                    if (french) {
                        entryText = SpanTextParser.addThinSpaceBeforePunctuation(entryText);
                    }
                    annotated.append(entryText);
                    // An entry matches when its primary word equals the selected word and the
                    // selection language is "eo" or this section's code. The recorded range covers
                    // the primary word through the end of the secondary text.
                    if (ObjectUtils.objectEquals(entry.primary, selection != null ? selection.word : null) && (selection.language.equals("eo") || selection.language.equals(key))) {
                        highlighted.element = RangesKt.until(start, text.getLength());
                        // The selectionColor style is applied only while showNotes is true, but
                        // the highlighted range is recorded either way.
                        if ((Boolean) showNotes.getValue()) {
                            annotated.addStyle(TextStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, selectionColor, null, null,
                                    63487), start, text.getLength());
                        }
                    }
                }
                // Footnotes are added only to the "fr" section, each on its own line. Each has a
                // styled label, a space, and references joined by ", ".
                if (french) {
                    for (FootnoteEntry footnote : (List<FootnoteEntry>) this.footnotes) {
                        if (text.getLength() > 0) {
                            annotated.append("\n");
                        }
                        int start = text.getLength();
                        int styleIndex = annotated.pushStyle(TextStyles.spanStyle(highlightColor, 0L, null, 1, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65526));
                        try {
                            annotated.append(footnote.label);
                        } finally {
                            annotated.pop(styleIndex);
                        }
                        annotated.append(" ");
                        Iterator refIterator = footnote.refs.iterator();
                        int index = 0;
                        while (refIterator.hasNext()) {
                            int nextIndex = index + 1;
                            String ref = (String) refIterator.next();
                            if (index > 0) {
                                annotated.append(", ");
                            }
                            int refStart = text.getLength();
                            int refEnd = text.getLength();
                            // Reference ranges are taken from the annotated text's own length, so
                            // they are absolute offsets like the category ranges.
                            refRanges.add(RangesKt.until(refStart, ref.length() + refEnd));
                            annotated.append(ref);
                            index = nextIndex;
                        }
                        // Footnotes match on the label and the selected word only, without the
                        // language test used for entries.
                        if (footnote.label.equals(selection != null ? selection.word : null)) {
                            highlighted.element = RangesKt.until(start, text.getLength());
                            if ((Boolean) showNotes.getValue()) {
                                annotated.addStyle(TextStyles.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, selectionColor, null,
                                        null, 63487), start, text.getLength());
                            }
                        }
                    }
                }
                // The finished immutable text is what gets drawn, described and used as the
                // pointer-input key.
                AnnotatedString built = annotated.toAnnotatedString();
                // Bring-into-view requester remembered per section. It is attached to the text
                // modifier below and also handed to the effect.
                Object selectionValue = composer.rememberedValue();
                if (selectionValue == empty) {
                    selectionValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                    composer.updateRememberedValue(selectionValue);
                }
                BringIntoViewRequester selectionHolder = (BringIntoViewRequester) selectionValue;
                // 48 dp converted to pixels with the current density; for example, density 2 gives
                // 96.
                float offsetPx = DensityUnits.toPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 48.0F);
                // rememberUpdatedState lets an effect that is already running read the newest
                // highlighted range without restarting.
                State highlightedState = SnapshotStateKt.rememberUpdatedState(highlighted.element, composer, 0);
                Boolean hasHighlight = highlighted.element != null;
                boolean expanded = this.expanded;
                Boolean expandedValue = expanded;
                Boolean showNotesValue = (Boolean) showNotes.getValue();
                boolean stateChanged = composer.changed(highlightedState) | composer.changed(showNotes);
                MutableState scrollState = this.scrollState;
                // The effect lambda is rebuilt when any captured input changes. LaunchedEffect
                // restarts only when one of its three keys changes: whether a range is
                // highlighted, expanded, or showNotes.
                boolean effectChanged = stateChanged | composer.changed(scrollState) | composer.changed(expanded) | composer.changedInstance(selectionHolder) | composer.changed(offsetPx);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new NoteEntryComposable1(expanded, selectionHolder, highlightedState, showNotes, scrollState, layoutResult, offsetPx, null);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(hasHighlight, expandedValue, showNotesValue, (Function2) effect, composer, 0);
                // The popup state is recreated, and so cleared to null, whenever the screen
                // orientation changes.
                boolean orientationChanged = composer.changed(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation);
                Object popupValue = composer.rememberedValue();
                if (orientationChanged || popupValue == empty) {
                    popupValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(popupValue);
                }
                MutableState popupState = (MutableState) popupValue;
                String description;
                // With no reference ranges there is no description, and the semantics lambda sets
                // nothing.
                if (refRanges.isEmpty()) {
                    composer.startReplaceGroup(-2088492344);
                    composer.endReplaceGroup();
                    description = null;
                } else {
                    composer.startReplaceGroup(1872293144);
                    String plainText = built.getText();
                    // The formatter captures built, so it is rebuilt whenever the text changes.
                    boolean builtChanged = composer.changed(built);
                    Object formatter = composer.rememberedValue();
                    if (builtChanged || formatter == empty) {
                        // Turns an inclusive range back into its text; for example, 11..12 in
                        // "maison, A, BC" gives "BC".
                        formatter = (Function1<IntRange, String>) range -> built.getText().substring(range.getFirst(), range.getLast() + 1);
                        composer.updateRememberedValue(formatter);
                    }
                    // The description is the full text, a period, then the translation_reference
                    // string formatted with every reference text joined, with no limit on count.
                    description = plainText + ". " + StringResources_androidKt.stringResource(R.string.translation_reference,
                            new Object[]{CollectionsKt.joinToString(refRanges, "\u201c, \u201e", "", "", -1, "...", (Function1) formatter)}, composer, 0);
                    composer.endReplaceGroup();
                }
                // The text cell takes the row width left after the fixed-width label cell.
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                MeasurePolicy textBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                long textKeyHash = composer.getCompoundKeyHash();
                int textHash = (int) (textKeyHash ^ textKeyHash >>> 32);
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textBoxModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, textBoxPolicy);
                NodeUpdater.set(setResolvedLocals, composer, textLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, (Integer) textHash);
                NodeUpdater.set(setModifier, composer, textBoxModifier);
                Modifier textModifier = BringIntoViewRequesterKt.bringIntoViewRequester(modifierRoot, selectionHolder);
                TextLayoutResult layout = (TextLayoutResult) layoutResult.getValue();
                // Background drawing is added only when there are reference ranges. It receives
                // the current layout, which is null before the first layout.
                if (!refRanges.isEmpty()) {
                    textModifier = DrawModifierKt.drawBehind(textModifier, new RangeHighlighter(layout, refRanges, highlightColor));
                }
                // The semantics lambda is rebuilt only when the description changes.
                boolean descriptionChanged = composer.changed(description);
                Object semantics = composer.rememberedValue();
                if (descriptionChanged || semantics == empty) {
                    semantics = (Function1) receiver -> {
                        if (description != null) SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, description);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(semantics);
                }
                // pointerInput keyed on built restarts its handler when the text changes. The
                // handler gets the text, the layout state, onAction, this section, the ranges, the
                // highlighted range, the popup state and showNotes.
                Modifier clickableText = SuspendingPointerInputFilterKt.pointerInput(SemanticsModifierKt.semantics(textModifier, false, (Function1) semantics), built, new SpanStyleUtils(built, layoutResult, this.onAction, group, refRanges, highlighted, popupState, showNotes));
                Object layoutSetter = composer.rememberedValue();
                // The setter is remembered without a key because it only captures this section's
                // layoutResult state, which keeps its identity across compositions.
                if (layoutSetter == empty) {
                    layoutSetter = (Function1) result -> {
                        layoutResult.setValue(result);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(layoutSetter);
                }
                // Every new layout is written through layoutSetter into layoutResult.
                TextComposables.annotatedText(built, clickableText, (Function1) layoutSetter, this.bodyStyle, composer, 0);
                // A non-null pair shows a title row under the text, using the pair's Long as color
                // and its String formatted into translation_reference.
                Pair popup = (Pair) popupState.getValue();
                if (popup == null) {
                    composer.startReplaceGroup(942428019);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(942428020);
                    long popupColor = (Long) popup.getFirst();
                    String popupText = StringResources_androidKt.stringResource(R.string.translation_reference, new Object[]{(String) popup.getSecond()}, composer, 0);
                    boolean popupChanged = composer.changed(popupState);
                    Object dismiss = composer.rememberedValue();
                    if (popupChanged || dismiss == empty) {
                        // Dismissing sets the popup state back to null, which removes the row on
                        // the next composition.
                        dismiss = (Function0) () -> {
                            popupState.setValue(null);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(dismiss);
                    }
                    DictionaryComposables.TitleRow(popupText, popupColor, (Function0) dismiss, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the text cell, then the row.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Ends the section-loop group, then the column node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
