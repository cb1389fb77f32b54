package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 13: onDragStart of a ticked language row: the row with this key starts being dragged. */
public final class DragStartAction implements Function1 {
    public final DragState state;
    public final String key;

    /**
     * Both kinds build the same action; only the key decides which row starts.
     */
    public DragStartAction(final DragState state, final String key, final byte kind) {
        this.state = state;
        this.key = key;
    }

    @Override
    public final Object invoke(final Object offset) {
        // The drag-start offset is not used: start resets offset to zero, so movement counts from
        // the row's place.
        this.state.start(this.key);
        return Unit.INSTANCE;
    }
}
