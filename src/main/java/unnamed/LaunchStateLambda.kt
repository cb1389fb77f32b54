/*
 * A three-argument suspend lambda that hands the current LaunchState from holder to job and
 * completes when job completes, with the invoked flag as its only resume state.
 */
package unnamed

import kotlin.coroutines.Continuation

class LaunchStateLambda(
    @JvmField val holder: ParsedText,
    @JvmField val job: ScrollCaptureJob,
    completion: Continuation<Any?>?
) :
    SuspendLambda(3, completion),
    Function3<Any?, Any?, Any?, Any?> {
    @JvmField var invoked: Boolean = false

    override fun invoke(
        index: Any?,
        index1: Any?,
        completion: Any?
    ): Any? {
        // The first two arguments are only cast, so a wrong type fails here before the new
        // instance, built from holder, job and the continuation, is started.
        index as LaunchScope
        index1 as LaunchValue
        return LaunchStateLambda(holder, job, completion as Continuation<Any?>).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(index: Any?): Any? {
        if (invoked) {
            if (!invoked) {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(index)
        } else {
            ResultUtils.throwOnFailure(index)
            val state = holder.value as LaunchState
            invoked = true
            val outcome = job.invoke(state, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
