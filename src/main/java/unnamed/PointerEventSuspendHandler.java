package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer handler whose behaviour is chosen by kind: 0 handles gestures on quoted text, and 1 runs
 * a scoped state task.
 */
public final class PointerEventSuspendHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object scope;
    public final Object arg;
    public final StateFlowHolder first;
    public final StateFlowHolder second;

    public PointerEventSuspendHandler(QuotedText text, String arg, StateFlowHolder first, StateFlowHolder second) {
        super();
        this.kind = 0;
        this.scope = text;
        this.arg = arg;
        this.first = first;
        this.second = second;
    }

    public PointerEventSuspendHandler(CoroutineScope coroutineScope, StateFlowHolder first, StateKey key, StateFlowHolder second) {
        super();
        this.kind = 1;
        this.scope = coroutineScope;
        this.first = first;
        this.arg = key;
        this.second = second;
    }

    @Override
    public Object invoke(final ScopeHolder holder, Continuation continuation) {
        byte kind = this.kind;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        StateFlowHolder second = this.second;
        Object arg = this.arg;
        StateFlowHolder first = this.first;
        Object scope = this.scope;
        Object unit = Unit.INSTANCE;
        // Arguments are stored as Object and cast back according to kind, so the constructor that
        // was used fixes the types.
        switch (kind) {
            case 0: {
                QuotedText text = (QuotedText) scope;
                String value = (String) arg;
                QuotedTextAction action = new QuotedTextAction(text, value, (byte) 13);
                QuotedTextCallback startCallback = new QuotedTextCallback(text, (byte) 0);
                QuotedTextCallback endCallback = new QuotedTextCallback(text, (byte) 1);
                QuotedTextStateAction stateAction = new QuotedTextStateAction(text, first, second, (byte) 4);
                float threshold = DelayUtils.threshold;
                Object result = BaseEntity.detectGestures(holder, new GestureCallbacks(action, startCallback, endCallback, stateAction, null), continuation);
                // Anything other than the suspension marker is normalised to Unit.
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                ScopedStateTask task = new ScopedStateTask((CoroutineScope) scope, first, (StateKey) arg, null);
                StateCallback callback = new StateCallback(second, (byte) 12);
                GestureConfig config = DelayHelper.defaultConfig;
                PointerScopeWrapper wrapper = new PointerScopeWrapper(holder);
                // The task runs in a scope tied to the pointer holder, and the callback receives
                // state updates.
                Object result = CoroutineUtils.runScoped(new ContinuationTask(holder, task, callback, wrapper, null, (byte) 7), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
        }
    }
}
