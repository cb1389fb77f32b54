/*
 * A continuation that stores the resumed value, sets the sign bit of stateBits, and re-enters the
 * target's run with 0.0f and itself so the suspended run can continue.
 */
package unnamed;

public final class ResultContinuation extends SuspendFrame {
    public final FloatTask target;
    public Object result;
    public int stateBits;

    public ResultContinuation(FloatTask task, SuspendFrame continuation) {
        super(continuation);
        this.target = task;
    }

    @Override
    public final Object updateResult(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.target.run(0.0f, this);
    }
}
