package unnamed;

import kotlin.jvm.functions.Function0;

/** A cancellation probe that never reports cancellation (for lookups that always run to the end). */
public final class CancellationStub implements Function0 {

    public CancellationStub(byte kind) {
    }

    @Override
    public Object invoke() {
        // Always false, so a search polling this probe never stops early.
        return Boolean.FALSE;
    }
}
