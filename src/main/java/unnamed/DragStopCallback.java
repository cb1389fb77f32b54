package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** onDragEnd (kind 0) and onDragCancel (kind 1) of a language row: the drag stops. */
public final class DragStopCallback implements Function0 {
    public final DragState state;

    public DragStopCallback(final DragState state, final byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // End and cancel both clear the key and the offset; onMove is not called here.
        this.state.stop();
        return Unit.INSTANCE;
    }
}
