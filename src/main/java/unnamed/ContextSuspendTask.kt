package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextSuspendTask(
    val callback: CaptureCallback,
    val context: Context,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each variant runs its own work on the IO dispatcher and hands the result to the callback.
        val work = when (variant) {
            // Variant 0 builds the work with mode 1; every other variant value falls through to
            // mode 4.
            0.toByte() -> ContextWork(context, null, 1.toByte())
            else -> ContextWork(context, null, 4.toByte())
        }
        // The work runs on the IO dispatcher; the callback is invoked after it returns, back in
        // the caller's context.
        val result = withContext(Dispatchers.IO, work)
        callback.invoke(result)
    }
}
