/*
 * Callback whose mode picks one of two jobs: mode 0 records a new StateValue and passes it on,
 * while any other mode registers the listener with the state holder.
 */
package unnamed;

public final class ChainedListener implements CaptureCallback {
    public final byte mode;
    public final StateHolder state;
    public final CaptureCallback listener;

    public ChainedListener(StateHolder stateHolder, CaptureCallback captureCallback, byte mode) {
        this.mode = mode;
        this.state = stateHolder;
        this.listener = captureCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        CaptureCallback captureCallback = this.listener;
        StateHolder stateHolder = this.state;
        switch (mode) {
            // Mode 0 stores the value as the holder's result before notifying the listener; a null
            // holder or listener is simply skipped.
            case 0:
                StateValue newValue = (StateValue) obj;
                if (stateHolder != null) {
                    stateHolder.result.setValue(newValue);
                }
                if (captureCallback != null) {
                    captureCallback.invoke(newValue);
                }
                return UnitResult.INSTANCE;
            default:
                // Other modes need a non-null holder: the listener joins its listeners, and a
                // Disposer over the same holder and listener is returned.
                stateHolder.listeners.add(captureCallback);
                return new Disposer(stateHolder, captureCallback, (byte) 4);
        }
    }
}
