/*
 * Adapts a FrameScheduler into an nx0 by exposing its scheduleFrameEndCallback method as a
 * function reference. Equality and hashing are both based on that reference.
 */
package unnamed;

public final class FrameEndCallbackAdapter implements nx0, FunctionAdapter {
    public final FrameScheduler function;

    public FrameEndCallbackAdapter(FrameScheduler frameScheduler) {
        this.function = frameScheduler;
    }

    @Override // unnamed.FunctionAdapter
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.function, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    /**
     * Two adapters compare equal only when the other object is also an nx0 and a FunctionAdapter,
     * and their function delegates are equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof nx0) {
            if (obj instanceof FunctionAdapter) {
                return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the same delegate that equals compares, so equal adapters get equal hash codes.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
