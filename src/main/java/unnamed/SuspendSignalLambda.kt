/*
 * A no-argument suspend lambda that parks itself in a cancellable continuation stored on owner and
 * sets owner.state.active to true, so it completes only when that stored continuation is resumed.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendSignalLambda(
    @JvmField val owner: SignalHost,
    completion: Continuation<Any?>?
) :
    SuspendLambda(1, completion),
    Function1<Any?, Any?> {
    @JvmField var invoked: Boolean = false

    override fun invoke(completion: Any?): Any? {
        return (SuspendSignalLambda(
            owner,
            completion as Continuation<Any?>
        )).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(index: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when {
            !invoked -> {
                ResultUtils.throwOnFailure(index)
                invoked = true
                val cancellable = CancellableContinuation(1, ContinuationIntrinsics.intercepted(this))
                cancellable.initCancellability()

                // The continuation is published before getResult so that other code can resume it;
                // getResult returns COROUTINE_SUSPENDED unless the continuation was already
                // resumed.
                owner.state.active.setValue(true)
                owner.continuation = cancellable
                val outcome = cancellable.getResult()
                if (outcome === suspended) {
                    return suspended
                }
                Unit
            }
            !invoked -> {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                null
            }
            else -> {
                // On resume invoked is already true, so only a failed result is rethrown before
                // returning Unit.
                ResultUtils.throwOnFailure(index)
                Unit
            }
        }
    }
}
