package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class EntryListContent implements Lambda3 {
    public final Map fontSizes;
    public final List sections;
    public final Map titles;
    public final TextStyleSpec textStyle;
    public final List categories;
    public final boolean expanded;
    public final StateFlowHolder showNotes;
    public final StateFlowHolder scrollState;
    public final long highlightColor;
    public final QueryPair selection;
    public final long selectionColor;
    public final List footnotes;
    public final TextStyleSpec bodyStyle;
    public final Lambda2 onAction;

    public EntryListContent(Map fontSizes, List sections, Map titles, TextStyleSpec textStyle, List categories, boolean expanded, StateFlowHolder showNotes, StateFlowHolder scrollState, long highlightColor, QueryPair selection, long selectionColor, List footnotes, TextStyleSpec bodyStyle, Lambda2 onAction) {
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
        SetterKey setModifier = FrameClockKey.setModifier;
        SetterKey setCompositeKeyHash = FrameClockKey.setCompositeKeyHash;
        SetterKey setResolvedLocals = FrameClockKey.setResolvedLocals;
        SetterKey setMeasurePolicy = FrameClockKey.setMeasurePolicy;
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        LayoutAlignment contentAlignment = FrameClockKey.contentAlignment;
        // Bits 1 and 2 of changed carry the scope's change state; when neither is set the composer
        // is asked directly, and 4 marks changed while 2 marks unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the scope is known unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            DensityScope density = scope.density;
            long constraints = scope.constraints;
            // A third of the box height, in dp, is the widest label allowed beside the text; with
            // unbounded height the limit is infinite, so every size fits and no title goes above.
            float maxSize = (ConstraintsUtils.isFinite(constraints) ? density.pxToDp(ConstraintsUtils.maxHeight(constraints)) : Float.POSITIVE_INFINITY) / 3.0F;
            Map fontSizes = this.fontSizes;
            Iterable values = (Iterable) fontSizes.values();
            ArrayList fitting = new ArrayList<>();
            // Only sizes within the limit are kept, so labelWidth is the widest label that still
            // fits beside its text.
            for (Object value : values) {
                if (FontSize.compare(((FontSize) value).size, maxSize) <= 0) {
                    fitting.add(value);
                }
            }
            Iterator iterator = fitting.iterator();
            Comparable largest;
            // When no size fits, largest stays null and the label column gets width 0.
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
            FontSize largestSize = (FontSize) largest;
            float labelWidth;
            if (largestSize != null) {
                labelWidth = largestSize.size;
            } else {
                labelWidth = 0.0F;
            }
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(FontStyleUtils.verticalArrangement, FrameClockKey.horizontalAlignment, composer, 0);
            long keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocals();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            // The 64-bit compound key is folded into an int by xoring its high half into its low
            // half.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
            // A node is created on first composition and reused afterwards; the setters below must
            // follow in this order before the modifier is applied.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setResolvedLocals, composer, locals);
            NodeUpdater.set(setCompositeKeyHash, composer, hash);
            NodeUpdater.syncKey(composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            composer.startGroup(-758454487);
            // Each section gets a keyed group on its key, so reordering sections keeps each one's
            // remembered state with it.
            for (NoteGroup group : (List<NoteGroup>) this.sections) {
                String key = group.key;
                String label = group.label;
                composer.startKeyedGroup(-758453650, 0, key, null);
                // Labels wider than the limit get their title on a line of their own instead of beside the text
                boolean titleAbove = FontSize.compare(((FontSize) MapUtils.get(key, fontSizes)).size, maxSize) > 0;
                Map titles = this.titles;
                TextStyleSpec textStyle = this.textStyle;
                // Both branches open and close a group with distinct keys so the slot layout stays
                // stable when titleAbove flips.
                if (titleAbove) {
                    composer.startGroup(-2037362355);
                    Object title = MapUtils.get(key, titles);
                    // getClass() throws on a null title, so every section key must also have an
                    // entry in titles.
                    title.getClass();
                    String titleText = (String) title;
                    long titleColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor;
                    TextComposables.Text(titleText, FontStyleUtils.paddingValues(modifierRoot, 0.0F, 3.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                            48, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-2037100002);
                    composer.endGroup(false);
                }
                UiModifier rowPadding = FontStyleUtils.paddingOf(modifierRoot, 0.0F, 3.0F, 1);
                RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(FontStyleUtils.horizontalArrangement, FrameClockKey.verticalAlignment, composer, 0);
                long rowKeyHash = composer.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                LocalValues rowLocals = composer.currentLocals();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setResolvedLocals, composer, rowLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, rowHash);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                UiModifier labelBoxPadding = FontStyleUtils.paddingValues(SizeModifiers.width(modifierRoot, labelWidth), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                BoxLayoutPolicy labelBoxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
                long labelKeyHash = composer.compoundKeyHash;
                int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
                LocalValues labelLocals = composer.currentLocals();
                UiModifier labelBoxModifier = ModifierMaterializer.materialize(composer, labelBoxPadding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, labelBoxPolicy);
                NodeUpdater.set(setResolvedLocals, composer, labelLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, labelHash);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(setModifier, composer, labelBoxModifier);
                // The inline title is drawn only when it was not already placed above, so each
                // title appears exactly once.
                if (!titleAbove) {
                    composer.startGroup(-2108309803);
                    Object title = MapUtils.get(key, titles);
                    title.getClass();
                    TextComposables.Text((String) title, null, ((ThemeColors) composer.consume(ThemeLocals.colors)).contentColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0,
                            24576, 114682);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-2108034957);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                // The text layout result is remembered across recompositions; it starts null and
                // is filled in by the layout callback of ClickableText.
                Object layoutState = composer.rememberedValue();
                EmptyMarker empty = RememberMarker.EMPTY;
                if (layoutState == empty) {
                    layoutState = ResultUtils.createState(null);
                    composer.updateRememberedValue(layoutState);
                }
                StateFlowHolder layoutResult = (StateFlowHolder) layoutState;
                ArrayList refRanges = new ArrayList<>();
                boolean french = ObjectUtils.equal(key, "fr");
                List categories = this.categories;
                // For the "fr" section with categories, the label is rebuilt as the trimmed label
                // followed by the categories, and each category's span is recorded in refRanges.
                if (!categories.isEmpty() && french) {
                    String trimmed = SpanTextParser.addThinSpaceBeforePunctuation(StringUtils.trimChars(label, ' ', ',', ';'));
                    StringBuilder builder = new StringBuilder();
                    if (trimmed.length() > 0) {
                        Pattern pattern = Pattern.compile("\\(\\d");
                        // A label containing "(" followed by a digit ends with a line break; any
                        // other non-empty label is followed by ", ".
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
                        // Start and end are both taken before the append, so the range covers
                        // exactly the category text, e.g. start 10 and "abc" give 10..13.
                        int start = builder.length();
                        int end = builder.length();
                        refRanges.add(IndexUtils.range(start, category.length() + end));
                        builder.append(category);
                        index = nextIndex;
                    }
                    label = builder.toString();
                } else if (french) {
                    label = SpanTextParser.addThinSpaceBeforePunctuation(label);
                }
                RangeRef highlighted = new RangeRef();
                AnnotatedAdapterFactory annotated = new AnnotatedAdapterFactory();
                annotated.append(label);
                Iterator entryIterator = group.entries.iterator();
                QueryPair selection;
                long selectionColor;
                StringBuilder text;
                long highlightColor;
                StateFlowHolder showNotes;
                // The fields are reread on every pass because text, selection and colors are still
                // needed after the loop ends.
                while (true) {
                    boolean hasNext = entryIterator.hasNext();
                    showNotes = this.showNotes;
                    highlightColor = this.highlightColor;
                    selection = this.selection;
                    selectionColor = this.selectionColor;
                    text = annotated.text;
                    if (!hasNext) {
                        break;
                    }
                    NoteEntry entry = (NoteEntry) entryIterator.next();
                    // Entries are separated by newlines, but no newline is added before the first
                    // when the label is empty.
                    if (text.length() > 0) {
                        annotated.append("\n");
                    }
                    int start = text.length();
                    int styleIndex = annotated.pushStyle(new TextSpanStyle(highlightColor, 0L, null, new FontWeightHolder(1), null, null, null, 0L, null, null, null, 0L, null,
                            null, 65526));
                    // pop runs in finally, so the bold highlight style is always closed even if
                    // the append throws.
                    try {
                        annotated.append(entry.term);
                    } finally {
                        annotated.pop(styleIndex);
                    }
                    annotated.append(" ");
                    String entryText = entry.text;
                    if (french) {
                        entryText = SpanTextParser.addThinSpaceBeforePunctuation(entryText);
                    }
                    annotated.append(entryText);
                    // An entry matches when its term equals the selected word and the selection's
                    // language is "eo" or this section's key; a null selection never matches
                    // because equal is checked first.
                    if (ObjectUtils.equal(entry.term, selection != null ? selection.word : null) && (selection.language.equals("eo") || selection.language.equals(key))) {
                        // The last matching entry wins; its range is kept even when notes are
                        // hidden so the scroll effect can still find it.
                        highlighted.value = IndexUtils.range(start, text.length());
                        if ((Boolean) showNotes.getValue()) {
                            annotated.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, selectionColor, null, null,
                                    63487), start, text.length());
                        }
                    }
                }
                // Footnotes appear only in the "fr" section, and their ref spans join refRanges
                // just like categories.
                if (french) {
                    for (FootnoteEntry footnote : (List<FootnoteEntry>) this.footnotes) {
                        if (text.length() > 0) {
                            annotated.append("\n");
                        }
                        int start = text.length();
                        int styleIndex = annotated.pushStyle(new TextSpanStyle(highlightColor, 0L, null, new FontWeightHolder(1), null, null, null, 0L, null, null, null, 0L,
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
                            int refStart = text.length();
                            int refEnd = text.length();
                            refRanges.add(IndexUtils.range(refStart, ref.length() + refEnd));
                            annotated.append(ref);
                            index = nextIndex;
                        }
                        // Unlike entries, footnotes match on label alone, with no language check.
                        if (footnote.label.equals(selection != null ? selection.word : null)) {
                            highlighted.value = IndexUtils.range(start, text.length());
                            if ((Boolean) showNotes.getValue()) {
                                annotated.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, selectionColor, null,
                                        null, 63487), start, text.length());
                            }
                        }
                    }
                }
                Identifier built = annotated.build();
                Object selectionValue = composer.rememberedValue();
                if (selectionValue == empty) {
                    selectionValue = new SelectionHolder();
                    composer.updateRememberedValue(selectionValue);
                }
                SelectionHolder selectionHolder = (SelectionHolder) selectionValue;
                float offsetPx = ((DensityScope) composer.consume(DensityLocals.density)).dpToPx(48.0F);
                // The highlighted range is wrapped in updated state so the running effect reads
                // the latest value without restarting.
                StateFlowHolder highlightedState = ResultUtils.rememberUpdated(highlighted.value, composer);
                Boolean hasHighlight = highlighted.value != null;
                boolean expanded = this.expanded;
                Boolean expandedValue = expanded;
                Boolean showNotesValue = (Boolean) showNotes.getValue();
                boolean stateChanged = composer.changed(highlightedState) | composer.changed(showNotes);
                StateFlowHolder scrollState = this.scrollState;
                // Bitwise or makes every changed check run, which the composer needs to keep its
                // slots aligned.
                boolean effectChanged = stateChanged | composer.changed(scrollState) | composer.changedBoolean(expanded) | composer.changedInstance(selectionHolder) | composer.changedFloat(offsetPx);
                Object effect = composer.rememberedValue();
                // The effect lambda is rebuilt when any of its captured inputs change; the
                // launched effect itself restarts only when highlight presence, expanded or
                // showNotes change.
                if (effectChanged || effect == empty) {
                    effect = new NoteEntryComposable1(expanded, selectionHolder, highlightedState, showNotes, scrollState, layoutResult, offsetPx, null);
                    composer.updateRememberedValue(effect);
                }
                Effects.launchedEffect(hasHighlight, expandedValue, showNotesValue, (Lambda2) effect, composer);
                // Popup state is recreated when the orientation changes, which drops any open
                // popup.
                boolean orientationChanged = composer.changedInt(((Configuration) composer.consume(AndroidLocals.configuration)).orientation);
                Object popupValue = composer.rememberedValue();
                if (orientationChanged || popupValue == empty) {
                    popupValue = ResultUtils.createState(null);
                    composer.updateRememberedValue(popupValue);
                }
                StateFlowHolder popupState = (StateFlowHolder) popupValue;
                String description;
                // A spoken description is built only when there are reference ranges: the plain
                // text followed by the formatted, joined references.
                if (refRanges.isEmpty()) {
                    composer.startGroup(-2088492344);
                    composer.endGroup(false);
                    description = null;
                } else {
                    composer.startGroup(1872293144);
                    String plainText = built.text;
                    boolean builtChanged = composer.changed(built);
                    Object formatter = composer.rememberedValue();
                    if (builtChanged || formatter == empty) {
                        formatter = new TitleFormatter(built, (byte) 10);
                        composer.updateRememberedValue(formatter);
                    }
                    description = plainText + ". " + IndexUtils.getString(2131624277,
                            new Object[]{CollectionFormat.joinToString(refRanges, "\u201c, \u201e", null, null, (Lambda1) formatter, 30)}, composer);
                    composer.endGroup(false);
                }
                WeightModifier weight = new WeightModifier(1.0F, true);
                BoxLayoutPolicy textBoxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
                long textKeyHash = composer.compoundKeyHash;
                int textHash = (int) (textKeyHash ^ textKeyHash >>> 32);
                LocalValues textLocals = composer.currentLocals();
                UiModifier textBoxModifier = ModifierMaterializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, textBoxPolicy);
                NodeUpdater.set(setResolvedLocals, composer, textLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, textHash);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(setModifier, composer, textBoxModifier);
                UiModifier textModifier = ViewRequests.attach(modifierRoot, selectionHolder);
                TextLayout layout = (TextLayout) layoutResult.getValue();
                // Reference ranges get a background drawn behind them, using the layout result
                // from the previous pass.
                if (!refRanges.isEmpty()) {
                    textModifier = DrawModifiers.drawBehind(textModifier, new RangeHighlighter(layout, refRanges, highlightColor));
                }
                boolean descriptionChanged = composer.changed(description);
                Object semantics = composer.rememberedValue();
                if (descriptionChanged || semantics == empty) {
                    semantics = new LabelFormatter(description, (byte) 1);
                    composer.updateRememberedValue(semantics);
                }
                UiModifier clickableText = AnnotatedTextKt.annotatedModifier(InteractionKt.withClickable(textModifier, false, (Lambda1) semantics), built, new SpanStyleUtils(built, layoutResult, this.onAction, group, refRanges, highlighted, popupState, showNotes));
                Object layoutSetter = composer.rememberedValue();
                if (layoutSetter == empty) {
                    layoutSetter = new LayoutResultSetter(layoutResult, (byte) 3);
                    composer.updateRememberedValue(layoutSetter);
                }
                TextComposables.ClickableText(built, clickableText, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, (Lambda1) layoutSetter, this.bodyStyle, composer, 0, 12582912, 131068);
                ValuePair popup = (ValuePair) popupState.getValue();
                if (popup == null) {
                    composer.startGroup(942428019);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(942428020);
                    long popupColor = ((ColorValue) popup.first).value;
                    String popupText = IndexUtils.getString(2131624277, new Object[]{(String) popup.second}, composer);
                    boolean popupChanged = composer.changed(popupState);
                    Object dismiss = composer.rememberedValue();
                    if (popupChanged || dismiss == empty) {
                        dismiss = new StateClearer(popupState, (byte) 5);
                        composer.updateRememberedValue(dismiss);
                    }
                    DictionaryComposables.TitleRow(popupText, popupColor, (Lambda0) dismiss, composer, 0);
                    composer.endGroup(false);
                }
                // These close the text box, the row and the section's keyed group, in reverse
                // order of opening.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // This closes the outer column node opened before the section loop.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
