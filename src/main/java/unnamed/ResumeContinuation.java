/*
 * Serves as the continuation for a suspending call on owner. invokeSuspend stores the resumed
 * result and flags label, then re-enters owner.execute with this same object, which carries the
 * saved progress.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2
{
    public final SuspendingOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation(final SuspendingOwner owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
