/*
 * Composable body for a box that knows its own constraints. It measures the sentence text and the
 * title, each on one line, and checks whether both plus fixed spacing exceed the box's width. It
 * then emits a row node that holds the sentence text and, when the item list is non-empty, a
 * headword section built from the first item and the remaining ones. The fit result is handed to
 * that section as its tooWide flag. When the composer reports the scope unchanged and may skip,
 * the whole body is skipped.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class SearchResultContent implements Function3<Object, Object, Object, Object>
{
    public final String title;
    public final Density density;
    public final TextMeasurer measurer;
    public final ParsedSentence sentence;
    public final TextStyle sentenceStyle;
    public final TextStyle titleStyle;
    /**
     * Treated as a list of strings: its first element is cast to String and becomes the headword,
     * and the rest are passed along as a separate list.
     */
    public final List items;
    public final ParsedText action;

    public SearchResultContent(
        String title,
        Density density,
        TextMeasurer measurer,
        ParsedSentence sentence,
        TextStyle sentenceStyle,
        TextStyle titleStyle,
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
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope)(obj);
        Composer composer = (Composer)(obj2);
        int flags = (Integer)(obj3);

        scope.getClass();

        // When the caller has set neither change bit for the scope, the composer is asked
        // directly; bit 4 marks the scope as changed and bit 2 as unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18 (bit 2 for unchanged plus bit 16, with
        // bit 1 clear) and the composer is skipping; in that case skipToGroupEnd keeps the earlier
        // output.
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ParsedSentence sentence = this.sentence;
            boolean tooWide;

            // Without a title there is nothing to compare, so the layout is never flagged as too
            // wide.
            if (this.title != null) {
                String s = null;
                if (sentence != null) {
                    s = sentence.text;
                }

                String sentenceText = s;

                if (s == null) {
                    sentenceText = "";
                }

                TextMeasurer measurer = this.measurer;
                // Each text is measured on one line.
                int sentenceWidth = TextStyles.measureWidth(measurer, sentenceText, this.sentenceStyle);

                String entry = this.title;
                float titleWidth = TextStyles.measureWidth(measurer, entry, this.titleStyle);

                Density density = this.density;
                float titleWithGap = DensityUnits.toPx(density, 24.0f) + titleWidth;

                // the sentence, the title and the spacing together do not fit into the available width
                tooWide = sentenceWidth + (ConstraintMath.spToPx(density, 13.0f) + titleWithGap) > ConstraintMath.width(scope);
            }
            else {
                tooWide = false;
            }

            Alignment.Vertical alignment = Alignment.Companion.getTop();
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            long keyHash = composer.getCompoundKeyHash();

            // Folds the 64-bit compound key into an int by XORing its upper and lower halves
            // before the value is stored on the node.
            int hashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;

            Modifier layer = ComposedModifierKt.materializeModifier(composer, root);

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentScope);

            Integer finalHash = hashCode;

            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, finalHash);

            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, layer);

            String sentenceLabel = null;
            if (sentence != null) {
                sentenceLabel = sentence.text;
            }

            if (sentenceLabel == null) {
                sentenceLabel = "";
            }

            // Weight 1 with fill false lets the sentence take the width left after the unweighted
            // headword section is measured, without forcing it to fill that width.
            TextComposables.Text(sentenceLabel, new LayoutWeightElement(1.0f, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);

            List items = this.items;
            String first = (String) CollectionsKt.firstOrNull(items);

            if (first == null) {
                // Separate group keys for the empty and non-empty branches keep Compose from
                // mixing their slot contents when the list switches between the two cases.
                composer.startReplaceGroup(-969129638);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-969129637);

                List rest = CollectionsKt.drop(items, 1);

                DictionaryComposables.HeadwordSection(first, LayoutKit.paddingDefault(root, 8.0f, 0.0f, 0.0f, 0.0f, 14), rest, true, this.action, tooWide, composer, 3120, 0);
                composer.endReplaceGroup();
            }

            // Closes the node opened by startReusableNode, so both children above must be composed
            // before this call.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
