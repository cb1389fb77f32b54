/*
 * Fills a MutableState with a CachedValue for key, loading it on the IO dispatcher only when a
 * request is allowed, nothing is already cached, no forced load is asked for and loading is
 * enabled. If any of those conditions fails, the state is set to null without loading. The body
 * can suspend during the load, and started and resultState let the resumed call pick up the loaded
 * value and finish the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateLambda(
    val allowRequest: Boolean,
    val existing: CachedValue?,
    val forceLoad: Boolean,
    val enabled: Boolean,
    val appContext: Context,
    val key: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<MutableState<Any?>, Continuation<Any?>, Any?> {

    /**
     * Keeps the target state across the suspension, since state itself is cleared before the load
     * starts.
     */
    var resultState: MutableState<Any?>? = null
    var started: Boolean = false
    var state: Any? = null

    override fun invoke(state: MutableState<Any?>, continuation: Continuation<Any?>): Any? {
        return (create(state, continuation) as LoadStateLambda).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return LoadStateLambda(
            allowRequest,
            existing,
            forceLoad,
            enabled,
            appContext,
            key,
            continuation as Continuation<Any?>,
        ).also { it.state = value }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        var mutableState = state as MutableState<Any?>?
        var loaded: CachedValue? = null
        if (started) {
            mutableState = resultState
            // Resumed after the load: a failed load is rethrown here, otherwise its value,
            // possibly null, is written.
            loaded = result.getOrThrow() as CachedValue?
        } else {
            result.getOrThrow()
            if (allowRequest && existing == null && !forceLoad && enabled) {
                val dispatcher = Dispatchers.IO
                val task = ScrollStateTask(appContext, key, null, 1)
                state = null
                resultState = mutableState
                started = true
                // Runs the task on Dispatchers.IO with this object as the continuation; a load
                // that finishes without suspending returns its value directly.
                val outcome = (suspend { withContext(dispatcher, task) }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                loaded = outcome as CachedValue?
            }
        }
        // Every path reaching here writes, so a skipped load still overwrites any earlier value
        // with null.
        mutableState!!.value = loaded
        return Unit
    }
}
