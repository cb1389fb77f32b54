/*
 * Suspend lambda installed as a pointer-input handler. When invoked with a PointerInputScope and a
 * continuation, it starts one of the Compose gesture detectors and returns either the
 * coroutine-suspended marker or Unit. The constructor used fixes kind, and kind decides how scope,
 * arg, first and second are cast at invoke time.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Pointer handler whose behaviour is chosen by kind: 0 drags a ticked language row (long press, then
 * move; DragState), and 1 runs a scoped state task.
 */
public final class PointerEventSuspendHandler implements Function2 {
    public final byte kind;
    public final Object scope;
    public final Object arg;
    public final State first;
    public final State second;

    /**
     * Stores dragState as scope and the row's String key as arg, and sets kind 0.
     */
    public PointerEventSuspendHandler(DragState dragState, String arg, State first, State second) {
        super();
        this.kind = 0;
        this.scope = dragState;
        this.arg = arg;
        this.first = first;
        this.second = second;
    }

    /**
     * The interaction source goes into arg, and first must really be a MutableState, because
     * invoke casts it to one.
     */
    public PointerEventSuspendHandler(CoroutineScope coroutineScope, State first, MutableInteractionSource key, State second) {
        super();
        this.kind = 1;
        this.scope = coroutineScope;
        this.first = first;
        this.arg = key;
        this.second = second;
    }

    @Override
    public Object invoke(final Object pointerScope, final Object completion) {
        final PointerInputScope holder = (PointerInputScope) pointerScope;
        final Continuation continuation = (Continuation) completion;
        byte kind = this.kind;
        // A detector returns COROUTINE_SUSPENDED when it suspends, and that marker must be passed
        // back unchanged so the continuation is resumed later.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        State second = this.second;
        Object arg = this.arg;
        State first = this.first;
        Object scope = this.scope;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                DragState dragState = (DragState) scope;
                String key = (String) arg;
                // A long press starts dragging this row; lifting or cancelling ends it; each move
                // shifts it and may reorder the list (first: the order, second: the choose callback).
                DragStartAction onDragStart = new DragStartAction(dragState, key, (byte) 13);
                DragStopCallback onDragEnd = new DragStopCallback(dragState, (byte) 0);
                DragStopCallback onDragCancel = new DragStopCallback(dragState, (byte) 1);
                DragMoveAction onDrag = new DragMoveAction(dragState, first, second, (byte) 4);
                Object result = DragGestureDetectorKt.detectDragGesturesAfterLongPress(holder, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
                // Any result other than the suspended marker is turned into Unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                ScopedStateTask task = new ScopedStateTask((CoroutineScope) scope, (MutableState) first, (MutableInteractionSource) arg, null);
                StateCallback callback = new StateCallback(second, (byte) 12);
                // The task runs on each press (tracking the interaction), and the callback on each
                // tap.
                Object result = TapGestureDetectorKt.detectTapGestures(holder, null, null, task, callback, continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
