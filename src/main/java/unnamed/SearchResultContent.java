package unnamed;

import java.util.List;

/**
 * Composable body that lays out a search result's sentence in a row, followed by its items.
 */
public final class SearchResultContent implements ThreeArgFunction
{
    public final String title;
    public final ScreenDensity density;
    public final TextMeasuring measurer;
    public final ParsedSentence sentence;
    public final TextAppearance sentenceStyle;
    public final TextAppearance titleStyle;
    public final List items;
    public final ParsedText action;

    public SearchResultContent(
        String title,
        ScreenDensity density,
        TextMeasuring measurer,
        ParsedSentence sentence,
        TextAppearance sentenceStyle,
        TextAppearance titleStyle,
        List items,
        ParsedText action
    )
    {
        this.title = title;
        this.density = density;
        this.measurer = measurer;
        this.sentence = sentence;
        this.sentenceStyle = sentenceStyle;
        this.titleStyle = titleStyle;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        BoxConstraintsScope scope = (BoxConstraintsScope)(obj);
        ComposerState composer = (ComposerState)(obj2);
        int flags = (Integer)(obj3);

        scope.getClass();

        // When bits 1 and 2 are both clear, the scope's change state is not yet known and is
        // recorded as 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The group is skipped only when the flags show nothing changed and skipping is allowed.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ParsedSentence sentence = this.sentence;
            boolean tooWide;

            // Width is checked only when a title exists; the sentence width plus the title, a 24
            // unit gap and a 13 unit spacing is compared with the maximum constraint width.
            if (this.title != null) {
                String s = null;
                if (sentence != null) {
                    s = sentence.text;
                }

                String sentenceText = s;

                if (s == null) {
                    sentenceText = "";
                }

                TextMeasuring measurer = this.measurer;
                // The measured size holds the width in its upper 32 bits.
                int sentenceWidth = (int) (TextMeasuring.measure(measurer, sentenceText, this.sentenceStyle, 1004).size >> 32);

                String entry = this.title;
                float titleWidth = (int) (TextMeasuring.measure(measurer, entry, this.titleStyle, 1004).size >> 32);

                ScreenDensity density = this.density;
                float titleWithGap = density.toPx(24.0f) + titleWidth;

                // the sentence, the title and the spacing together do not fit into the available width
                tooWide = sentenceWidth + (density.unitToPx(Bits.unitOf(13)) + titleWithGap) > ConstraintMath.width(scope.constraints);
            }
            else {
                tooWide = false;
            }

            AlignmentValue alignment = ComposeDefaults.alignment;
            MeasurePolicyHolder policy = RowPolicies.create(FontStyleUtils.defaultArrangement, alignment, composer, 48);
            long keyHash = composer.keyHash;

            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            Scope currentScope = composer.currentScope();
            ModifierRoot root = ModifierRoot.INSTANCE;

            SemanticsLayer layer = ModifierUtils.materialize(composer, root);

            UiNodeType.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.factory);
            }
            else {
                composer.reuseNode();
            }

            Packing.setProperty(ComposeDefaults.measurePolicySetter, composer, policy);
            Packing.setProperty(ComposeDefaults.scopeSetter, composer, currentScope);

            Integer finalHash = hashCode;

            Packing.setProperty(ComposeDefaults.hashSetter, composer, finalHash);
            Packing.flushUpdates(composer);

            Packing.setProperty(ComposeDefaults.layerSetter, composer, layer);

            String sentenceLabel = null;
            if (sentence != null) {
                sentenceLabel = sentence.text;
            }

            if (sentenceLabel == null) {
                sentenceLabel = "";
            }

            LabelText.render(sentenceLabel, new TextConfig(1.0f, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);

            List items = this.items;
            String first = (String) CollectionHelpers.firstOrNull(items);

            // Separate group keys for the empty and non-empty branches keep composition slots
            // apart when the item list changes.
            if (first == null) {
                composer.startGroup(-969129638);
                composer.endGroup(false);
            }
            else {
                composer.startGroup(-969129637);

                List rest = CollectionHelpers.drop(items, 1);

                // The first item is rendered apart from the rest, which receive the tooWide
                // result.
                DictionaryComposables.renderItems(first, FontStyleUtils.withPadding(root, 8.0f, 0.0f, 0.0f, 0.0f, 14), rest, true, this.action, tooWide, composer, 3120, 0);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        }
        else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
