/*
 * Serves three blocks over a Scheduler, chosen by variant. Variant 0 schedules with
 * InputPriority.Default, and every variant other than 0 and 1 schedules with
 * InputPriority.UserInput. Each returns Unit once schedule completes, at once or on resume.
 * Variant 1 handles a Boolean. create stores that Boolean in `started`, and invokeSuspend calls
 * scheduler.cancel() when it is false. Variant 1 never suspends, and its invoke always returns
 * Unit.
 */
package unnamed

class ScheduledWorkCoroutine(val scheduler: Scheduler, completion: ContinuationHandle?, val variant: Byte) :
    SuspendingLambda(2, completion), TwoArgFunction {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                val scope = p1 as TaskScope?
                return (create(p2 as ContinuationHandle?, scope) as ScheduledWorkCoroutine).invokeSuspend(unit)
            }
            1 -> {
                // The first argument must be a non-null Boolean here, since the cast does not
                // allow null.
                val flag = p1 as Boolean
                (create(p2 as ContinuationHandle?, flag) as ScheduledWorkCoroutine).invokeSuspend(unit)
                // The inner value is ignored, because variant 1 always ends with Unit.
                return unit
            }
            else -> {
                val scope = p1 as TaskScope?
                return (create(p2 as ContinuationHandle?, scope) as ScheduledWorkCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val scheduler = this.scheduler
        when (variant.toInt()) {
            0 -> return ScheduledWorkCoroutine(scheduler, completion, 0)
            1 -> {
                val copy = ScheduledWorkCoroutine(scheduler, completion, 1)
                // In variant 1 the flag carries the received Boolean instead of the start state.
                copy.started = value as Boolean
                return copy
            }
            else -> return ScheduledWorkCoroutine(scheduler, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val scheduler = this.scheduler
        val suspended = CoroutineState.COROUTINE_SUSPENDED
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
                    // Set before schedule is called, so a suspended schedule resumes into the
                    // failure-check branch.
                    this.started = true
                    if (scheduler.schedule(InputPriority.Default, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                ResultHelper.throwOnFailure(result)
                // For example, false cancels the scheduler, while true returns Unit without
                // touching it.
                if (!this.started) {
                    scheduler.cancel()
                }
                return unit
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
                    // Same ordering as variant 0, but with the user-input priority.
                    this.started = true
                    if (scheduler.schedule(InputPriority.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
