/*
 * Animates a ScrollChild with the given spec, to 1.0 when active and 0.8 otherwise. It returns
 * Unit once animateTo completes, either at once or on resume. invoke runs a fresh copy made by
 * create, which carries over the child, flag and spec.
 */
package unnamed

class ToggleAnimationCoroutine(
    val animated: ScrollChild,
    val active: Boolean,
    val spec: StateFlowKey,
    completion: ContinuationHandle?
) : SuspendingLambda(2, completion), TwoArgFunction {
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as ToggleAnimationCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val active = this.active
        val spec = this.spec
        // The scope in `value` is not kept; only the constructor values are copied.
        return ToggleAnimationCoroutine(animated, active, spec, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultHelper.throwOnFailure(result)
        } else {
            ResultHelper.throwOnFailure(result)
            // For example, active gives a goal of 1.0 and inactive gives 0.8.
            val goal = if (active) 1.0f else 0.8f
            // Marked before animateTo receives this continuation, so that a resume skips the
            // animation.
            this.started = true
            val outcome = ScrollChild.animateTo(animated, goal, spec, null, this, 12)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
