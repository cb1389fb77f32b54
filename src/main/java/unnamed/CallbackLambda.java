package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row callbacks of the language list. Kind 11: a row's toggle (the new checked value) hands the
 * row's item to the callback. Kind 12: picking a filtered row toggles it, then runs the after-pick
 * action (clearing the filter).
 */
public final class CallbackLambda implements Function1 {
    public final Function1 callback;
    public final Object second;
    public final byte kind;

    public CallbackLambda(final Function1 callback, final Object second, final byte kind) {
        this.callback = callback;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.kind) {
            case 11:
                // Kind 11 ignores the incoming checked value and passes the stored row item
                // instead.
                this.callback.invoke(this.second);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(value);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
        }
    }
}
