/*
 * Serves two suspending blocks, chosen by variant. Variant 0 waits `amount` on a DelayHost's
 * timer. Any other variant animates a ScrollChild toward ZValue(amount) with BottomSheet.spec.
 * invoke builds a fresh instance through create, which recasts target for the variant, and runs it
 * once. `started` separates the first entry from a resume. A resume only checks the result for
 * failure and returns Unit.
 */
package unnamed

class DelayedUpdateCoroutine(val target: Any?, val amount: Long, completion: ContinuationHandle?, val variant: Byte) :
    SuspendingLambda(2, completion), TwoArgFunction {
    /**
     * Set before the wait or animation is started, so that a resume skips straight to the failure
     * check.
     */
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as DelayedUpdateCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as DelayedUpdateCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val target = this.target
        when (variant.toInt()) {
            // create maps every variant other than 0 to 1, so the copy always carries 0 or 1.
            0 -> return DelayedUpdateCoroutine(target as DelayHost?, amount, completion, 0)
            else -> return DelayedUpdateCoroutine(target as ScrollChild?, amount, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Stays Unit unless the awaited call returns the suspended marker, which is then passed up
        // instead.
        var outcome: Any? = UnitValue.INSTANCE
        val amount = this.amount
        val target = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        // Variant 0 waits on the host's timer, any other variant animates the child.
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val timer = (target as DelayHost).timer
                    // Marked before delay is called, since delay may resume this continuation
                    // before returning.
                    this.started = true
                    // If delay finishes without suspending, the block returns Unit at once.
                    if (timer.delay(amount, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val animated = target as ScrollChild?
                    val goal = ZValue(amount)
                    val spec = BottomSheet.spec
                    // Same ordering as the timer branch: the flag is set first because animateTo
                    // receives this continuation.
                    this.started = true
                    if (ScrollChild.animateTo(animated, goal, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                // Unit when the animation finished synchronously or on resume, otherwise the
                // suspended marker.
                return outcome
            }
        }
    }
}
