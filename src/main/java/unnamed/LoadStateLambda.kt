package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Loads a value in the background only when a request is allowed, nothing is cached, loading is
 * not forced and the loader is enabled; otherwise the state is set to null.
 */
class LoadStateLambda(
    val allowRequest: Boolean,
    val existing: CachedValue?,
    val forceLoad: Boolean,
    val enabled: Boolean,
    val context: Context,
    val key: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<MutableState<Any?>, Continuation<Any?>, Any?> {

    var resultState: MutableState<Any?>? = null
    var started: Boolean = false
    var state: Any? = null

    override fun invoke(state: MutableState<Any?>, continuation: Continuation<Any?>): Any? {
        return (create(continuation, state) as LoadStateLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return LoadStateLambda(
            allowRequest,
            existing,
            forceLoad,
            enabled,
            context,
            key,
            continuation,
        ).also { it.state = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var mutableState = state as MutableState<Any?>?
        var loaded: LoadResult? = null
        if (started) {
            mutableState = resultState
            throwOnFailure(result)
            loaded = result as LoadResult?
        } else {
            throwOnFailure(result)
            if (allowRequest && existing == null && !forceLoad && enabled) {
                val dispatcher = BackgroundDispatcher.instance
                val task = ScrollStateTask(context, key, null, 1)
                // The target state is moved to resultState before suspending so the resumed call
                // can write the result.
                state = null
                resultState = mutableState
                started = true
                val outcome = withContext(dispatcher, task, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
                loaded = outcome as LoadResult?
            }
        }
        // Also runs when no load happened, clearing the state to null.
        mutableState!!.value = loaded
        return Unit
    }
}
