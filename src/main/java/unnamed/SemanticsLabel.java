/*
 * Sets the content description of a semantics node to a fixed label.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: sets the node's content description to label. */
public final class SemanticsLabel implements Function1<SemanticsPropertyReceiver, Unit> {
    public final String label;

    /**
     * The kind byte is ignored.
     */
    public SemanticsLabel(String label, byte kind) {
        this.label = label;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        // Replaces any description the node had with label.
        SemanticsPropertiesKt.setContentDescription(receiver, label);
        return Unit.INSTANCE;
    }
}
