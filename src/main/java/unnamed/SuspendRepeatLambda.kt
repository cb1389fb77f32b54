/*
 * A two-argument suspend lambda that, on its first run, wraps source and the scope's coroutine
 * context in a MutableState, passes that to delegate, and finishes when delegate does.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendRepeatLambda(
    @JvmField val delegate: Function2<Any?, Any?, Any?>,
    @JvmField val source: State,
    completion: Continuation<Any?>?,
    @JvmField val label: Byte
) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set before delegate runs; a later resume only rethrows a failed result and returns Unit.
     */
    @JvmField var invoked: Boolean = false
    @JvmField var argument: Any? = null

    override fun invoke(index: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, index as CoroutineScope) as SuspendRepeatLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, argument: Any?): Continuation<Any?> {
        // Variants 0 to 3 are passed on as they are, every other one becomes 4
        val variant: Byte = if (label in 0..3) label else 4
        val lambda = SuspendRepeatLambda(delegate, source, completion as Continuation<Any?>, variant)
        lambda.argument = argument
        return lambda
    }

    override fun invokeSuspend(index: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return if (invoked) {
            if (invoked) {
                ResultUtils.throwOnFailure(index)
                Unit
            } else {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultUtils.throwOnFailure(index)
            val scope = argument as CoroutineScope
            // delegate receives this MutableState rather than the CoroutineScope that was given to
            // invoke.
            val producerScope = MutableState(source, scope.coroutineContext())
            invoked = true
            if (delegate.invoke(producerScope, this) === suspended) {
                suspended
            } else {
                Unit
            }
        }
    }
}
