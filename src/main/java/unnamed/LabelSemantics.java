package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of YearSelectorUi.LinkRow (kind 1): the link is described by its text followed by
 * the label saying what a tap does.
 */
public final class LabelSemantics implements Function1 {
    public final String text;
    public final String label;

    /**
     * kind is not stored; only the LinkRow description is built.
     */
    public LabelSemantics(String text, String label, byte kind) {
        this.text = text;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver) {
        // With text "Example" and label "opens link", the description reads "Example, opens link".
        // A screen reader reads this string for the node.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.text + ", " + this.label);
        return Unit.INSTANCE;
    }
}
