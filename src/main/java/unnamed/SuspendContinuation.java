/*
 * Continuation that, on resume, keeps the result, sets the sign bit of resumeState (1 becomes
 * 0x80000001) and re-enters owner.handle with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int resumeState;
    public final SuspendOwner owner;

    public SuspendContinuation(SuspendOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object doResume(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handle(this);
    }
}
