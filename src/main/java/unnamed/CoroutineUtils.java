package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Calls of suspending library functions with an explicit continuation, for the hand-written
 * state machines in Kotlin (ContinuationTask), which cannot pass their own continuation to a
 * suspend function.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** kotlinx.coroutines withContext(context, block). */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Each helper returns COROUTINE_SUSPENDED when the call suspends. The result then arrives
        // through continuation, so the caller must stop until it is resumed.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** BringIntoViewRequester.bringIntoView(rect). */
    public static Object bringIntoView(BringIntoViewRequester requester, Rect rect, Continuation continuation) {
        // A null rect asks for the requester's whole bounds.
        return requester.bringIntoView(rect, continuation);
    }

    /** material3 SheetState.expand(). */
    public static Object expand(SheetState state, Continuation continuation) {
        // Suspends while the sheet animates to its new state.
        return state.expand(continuation);
    }

    /** material3 SheetState.partialExpand(). */
    public static Object partialExpand(SheetState state, Continuation continuation) {
        return state.partialExpand(continuation);
    }
}
