/*
 * Pointer-input handler that, when enabled, runs DelayHelper.detectTaps with a GestureLambda
 * wrapping the capture callback; when disabled it returns Unit at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final CaptureCallback block;

    public SuspendingPointerHandler(CaptureCallback block, boolean enabled) {
        super();
        this.enabled = enabled;
        this.block = block;
    }

    @Override
    public Object invoke(ScopeHolder scopeHolder, Continuation continuation) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before detection starts, so a disabled handler starts no tap detection.
        if (!this.enabled) return Unit.INSTANCE;
        Object obj = DelayHelper.detectTaps(scopeHolder, null, null, new GestureLambda(this.block, (byte) 3), continuation, 7);
        // COROUTINE_SUSPENDED is passed back unchanged so the continuation can resume later; any
        // other result becomes Unit.
        if (obj != obj2) {
            obj = Unit.INSTANCE;
        }

        if (obj != obj2) {
            return Unit.INSTANCE;
        } else {
            return obj2;
        }
    }
}
