/*
 * A two-argument suspend lambda whose label byte picks which owner call it forwards to: 0 wraps
 * the BlockScope argument in a BlockScopeWrapper and calls handleWrapped, and any other value
 * passes the BlockEvent argument to handle. create copies owner and label into a fresh instance
 * and stores the argument. invokeSuspend runs the chosen call once, guarded by invoked, and a
 * later resume only rethrows a failed result before returning Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendBlockLambda(
    @JvmField val owner: BlockOwner,
    completion: Continuation<Any?>?,
    @JvmField val label: Byte
) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set just before the owner call. The label byte here picks a variant rather than a resume
     * point, so this flag alone tells a first call from a resume.
     */
    @JvmField var invoked: Boolean = false
    @JvmField var argument: Any? = null

    /**
     * The argument is cast to BlockScope or BlockEvent depending on the variant, so an argument of
     * the wrong type fails before anything runs.
     */
    override fun invoke(index: Any?, completion: Any?): Any? {
        return when (label.toInt()) {
            0 -> (create(
                completion as Continuation<Any?>,
                index as BlockScope
            ) as SuspendBlockLambda).invokeSuspend(Unit)
            else -> (create(completion as Continuation<Any?>, index as BlockEvent) as SuspendBlockLambda).invokeSuspend(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>, argument: Any?): Continuation<Any?> {
        return when (label.toInt()) {
            0 -> {
                val lambda = SuspendBlockLambda(owner, completion as Continuation<Any?>, 0)
                lambda.argument = argument
                lambda
            }
            else -> {
                val lambda = SuspendBlockLambda(owner, completion as Continuation<Any?>, 1)
                lambda.argument = argument
                lambda
            }
        }
    }

    override fun invokeSuspend(index: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                if (invoked) {
                    if (!invoked) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(index)
                } else {
                    ResultUtils.throwOnFailure(index)
                    val scope = argument as BlockScope
                    invoked = true
                    val outcome = owner.handleWrapped(BlockScopeWrapper(scope), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (invoked) {
                    if (!invoked) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(index)
                } else {
                    ResultUtils.throwOnFailure(index)
                    val event = argument as BlockEvent
                    invoked = true
                    if (owner.handle(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
