package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Tells a running search whether its coroutine scope has been cancelled. */
public final class CancellationCheck implements Function0 {
    public final CoroutineScope scope;

    public CancellationCheck(CoroutineScope scope, byte kind) {
        this.scope = scope;
    }

    public Boolean isCancelled() {
        // This also reads true once the scope's job has completed, not only when it is cancelled.
        // A scope without a Job never reports cancellation.
        return !CoroutineScopeKt.isActive(scope);
    }

    @Override
    public Object invoke() {
        return isCancelled();
    }
}
