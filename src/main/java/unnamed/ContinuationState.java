/*
 * Resume frame for owner.fetchSuspend: it stores the result, sets label's sign bit, then re-enters
 * fetchSuspend with itself carrying result, pending and label.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public Object result;
    public PendingValue pending;
    public int label;
    public final TypedHolder owner;

    public ContinuationState(TypedHolder typedHolder, Continuation continuation) {
        super(continuation);
        this.owner = typedHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSuspend(null, this);
    }
}
