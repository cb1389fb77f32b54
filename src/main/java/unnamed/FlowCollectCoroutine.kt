/*
 * Serves two event-handling blocks over an EventScope, chosen by variant. Variant 0 waits for one
 * pass through ScrollHelper.awaitPass with the Added target and returns whatever that call
 * returns. Variant 1 loops without end. It awaits an event with Added.Initial, reports the
 * negation of EventChecks.matches for it to a BooleanSink, and waits again. It only ever leaves by
 * suspending. create stores the event scope in `scope` on a fresh instance, and invoke runs that
 * instance.
 */
package unnamed

class FlowCollectCoroutine(val target: Any?, completion: ContinuationHandle?, val variant: Byte) :
    ContextSuspendLambda(completion), TwoArgFunction {
    var started = false
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val eventScope = p1 as EventScope?
        val completion = p2 as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(completion, eventScope) as FlowCollectCoroutine).invokeSuspend(unit)
            else -> {
                (create(completion, eventScope) as FlowCollectCoroutine).invokeSuspend(unit)
                // Variant 1 never completes on its own, so its invoke drops the inner value and
                // always reports suspension.
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                val copy = FlowCollectCoroutine(target as Added?, completion, 0)
                // The EventScope is kept in `scope` because invokeSuspend reads it from there and
                // not from a parameter.
                copy.scope = value
                return copy
            }
            else -> {
                val copy = FlowCollectCoroutine(target as BooleanSink?, completion, 1)
                copy.scope = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val target = this.target
        var outcome = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultHelper.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(outcome)
                    val eventScope = this.scope as EventScope?
                    val pass = target as Added?
                    this.started = true
                    // A suspended marker from awaitPass goes straight back to the caller. A value
                    // returned at once becomes the block's result.
                    outcome = ScrollHelper.awaitPass(eventScope, pass, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                val eventScope: EventScope
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    eventScope = this.scope as EventScope
                    ResultHelper.throwOnFailure(outcome)
                } else {
                    ResultHelper.throwOnFailure(outcome)
                    eventScope = this.scope as EventScope
                    // The scope and flag are stored before awaiting, so that a resume finds them
                    // through the first branch.
                    this.scope = eventScope
                    this.started = true
                    // On resume the awaited event arrives as `result` and falls into the loop
                    // below.
                    outcome = eventScope.awaitEvent(Added.Initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reports every received event to the sink until a wait suspends.
                do {
                    val event = outcome as InputEvent?
                    (target as BooleanSink).accept(!EventChecks.matches(event))
                    // Re-saved before each wait, because every awaitEvent hands over this
                    // continuation and may resume into the loop's first branch.
                    this.scope = eventScope
                    this.started = true
                    outcome = eventScope.awaitEvent(Added.Initial, this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
