package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions that set a remembered state: kind 18 opens the translation-language picker of the
 * settings screen; kinds 19 (system back) and 20 (the picker's own close) go back to the main page.
 * Kind 12 (a Function1): onTap of a tap gesture runs the click action held in the
 * state. (Pass an instance to Kotlin only as the Function type its kind serves.)
 */
public final class StateCallback implements Function0, Function1 {
    /**
     * A MutableState for kinds 18 to 20 and a State holding a Function0 for kind 12; any other
     * pairing fails the cast.
     */
    public final Object state;
    public final byte kind;

    public StateCallback(final Object state, final byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                ((MutableState) this.state).setValue(LoadState.picker);
                return Unit.INSTANCE;
            // Every kind but 18 lands here, 19 and 20 included.
            default:
                ((MutableState) this.state).setValue(LoadState.main);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(final Object offset) {
        // Kind 12: the state holds the current click action.
        ((Function0) ((androidx.compose.runtime.State) this.state).getValue()).invoke();
        return Unit.INSTANCE;
    }
}
