package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference with no arguments; kind picks the method. Kind 6 is the receiving
 * activity's finish() (the back action of the information screens).
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    /**
     * arity, owner, name, signature and flags only describe the reference for FunctionReference's
     * equals and toString.
     */
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Every kind finishes the receiver. A receiver that is not an Activity makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((Activity) this.receiver).finish();
                return Unit.INSTANCE;
        }
    }
}
