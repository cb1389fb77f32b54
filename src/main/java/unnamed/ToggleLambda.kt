package unnamed

import kotlin.coroutines.Continuation

/**
 * Two lambdas sharing one body: label 0 runs owner.runPrimary, any other label runs
 * owner.runSecondary.
 */
class ToggleLambda(
    @JvmField val owner: EntryJoiner,
    s: Continuation<Any?>?,
    @JvmField val label: Byte
) :
    SuspendLambda(2, s),
    Function2<Any?, Any?, Any?> {
    @JvmField var invoked: Boolean = false

    /**
     * The scope argument is cast only to check its type; create drops it, and the body never reads
     * it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (label.toInt()) {
            0 -> (create(
                o1 as Continuation<Any?>,
                o as CoroutineScope
            ) as ToggleLambda).invokeSuspend(Unit)
            else -> (create(o1 as Continuation<Any?>, o as CoroutineScope) as ToggleLambda).invokeSuspend(Unit)
        }
    }

    override fun create(
        completion: Continuation<*>,
        argument: Any?
    ): Continuation<Any?> {
        when (label.toInt()) {
            0 -> {
                return ToggleLambda(owner, completion as Continuation<Any?>?, 0)
            }
            else -> {
                // Every non-zero label is normalised to 1 in the copy.
                return ToggleLambda(owner, completion as Continuation<Any?>?, 1)
            }
        }
    }

    override fun invokeSuspend(index: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when {
            !invoked -> {
                ResultUtils.throwOnFailure(index)
                // Set before the call so a resumption after suspension lands in the last branch
                // and finishes with Unit.
                invoked = true

                val outcome = when (label.toInt()) {
                    0 -> owner.runPrimary(this)
                    else -> owner.runSecondary(this)
                }
                if (outcome === suspended) {
                    return suspended
                }

                Unit
            }
            // Unreachable, because !invoked is already caught by the first branch.
            !invoked -> {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                null
            }
            else -> {
                ResultUtils.throwOnFailure(index)
                Unit
            }
        }
    }
}
