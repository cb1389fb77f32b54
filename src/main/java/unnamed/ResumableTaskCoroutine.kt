/*
 * Runs one task from owner.actions and returns Unit. Variant 0 runs `primary`, any other variant
 * runs `secondary`. create copies the owner and maps the variant to 0 or 1. `started` separates
 * the first entry from a resume, which only checks the result for failure.
 */
package unnamed

class ResumableTaskCoroutine(val owner: TaskOwner, completion: ContinuationHandle?, val variant: Byte) :
    SuspendingLambda(2, completion), TwoArgFunction {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as ResumableTaskCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as ResumableTaskCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val owner = this.owner
        when (variant.toInt()) {
            // Every variant other than 0 is copied as 1, so only two behaviours exist.
            0 -> return ResumableTaskCoroutine(owner, completion, 0)
            else -> return ResumableTaskCoroutine(owner, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        // Stays null only on the illegal-state path; every other exit returns Unit or the
        // suspended marker.
        var outcome: Any? = null
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        // Variant 0 runs the primary task of the owner, any other variant the secondary one.
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val actions = owner.actions
                    // Set before run is called, because run receives this continuation and may
                    // resume it.
                    this.started = true
                    val value = actions.primary.run(this)
                    // Any value other than the suspended marker counts as Unit, so the task's own
                    // result is discarded and only the marker causes suspension.
                    if ((if (value !== suspended) unit else value) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val actions = owner.actions
                    this.started = true
                    val value = actions.secondary.run(this)
                    // Same rule as the primary branch: only the marker suspends, and any other
                    // value ends in Unit.
                    if ((if (value !== suspended) unit else value) === suspended) {
                        return suspended
                    }
                }
                outcome = unit
                return outcome
            }
        }
    }
}
