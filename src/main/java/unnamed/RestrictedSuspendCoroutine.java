/*
 * A base for coroutines whose context is always empty. The constructor rejects a completion that
 * carries any other context, and getContext returns the empty context.
 */
package unnamed;

public abstract class RestrictedSuspendCoroutine extends SuspendBase {
    public RestrictedSuspendCoroutine(ResumeHandle completion) {
        super(completion);
        // A null completion is accepted and skips the context check.
        if (completion != null && completion.getContext() != EmptyExecContext.INSTANCE) {
            ColorCurveHelper.throwIllegalArgumentMessage("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ExecContext getContext() {
        return EmptyExecContext.INSTANCE;
    }
}
