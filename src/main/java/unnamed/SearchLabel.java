package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics block: kind 2 gives the node the label as its content description (HeadwordSection chip). */
public final class SearchLabel implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String label;

    public SearchLabel(String label, byte kind) {
        this.label = label;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // Sets the node's content description to the label, the text an accessibility service
        // reads for this node.
        SemanticsPropertiesKt.setContentDescription(receiver, this.label);
        return Unit.INSTANCE;
    }
}
