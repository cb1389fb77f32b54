/*
 * Flings a scroll controller along its scroll axis, then writes the fling's result back into a
 * velocity holder. invoke makes a fresh instance through create, which keeps the scrolling scope,
 * and runs invokeSuspend on it. The first pass takes the axis component of initialVelocity and
 * saves the controller, holder and starting velocity into fields. It then hands a FlingTask to
 * runWithContext on the fling context. When that call returns a number, either at once or on
 * resume, the number is direction-adjusted and becomes the axis part of the holder's new velocity.
 */
package unnamed

class AnimatedValueUpdate(
    val scrollController: ScrollController,
    val targetHolder: VelocityHolder,
    val initialVelocity: Long,
    completion: ContinuationHandle?
) : SuspendingLambda(2, completion), TwoArgFunction {
    lateinit var controller: ScrollController
    lateinit var velocityHolder: VelocityHolder
    var startVelocity: Long = 0
    /**
     * False on the first entry. It is set true just before the fling can suspend, so that a resume
     * takes the restore branch instead of starting a second fling.
     */
    var started = false
    /**
     * Holds the ScrollingScope set by create until the fling starts. It is then overwritten with
     * the controller and read back as a ScrollController on resume.
     */
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scrollScope = p1 as ScrollingScope?
        return (create(p2 as ContinuationHandle?, scrollScope) as AnimatedValueUpdate).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies the captured constructor values into a new instance for each invocation, so the
     * instance that was invoked is never run itself.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val targetHolder = this.targetHolder
        val initialVelocity = this.initialVelocity
        val copy = AnimatedValueUpdate(this.scrollController, targetHolder, initialVelocity, completion)
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val started = this.started
        val horizontal = ScrollOrientation.Horizontal
        val startVelocity: Long
        val holder: VelocityHolder
        val controller: ScrollController
        val saved: ScrollController
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            startVelocity = this.startVelocity
            holder = this.velocityHolder
            controller = this.controller
            // A resume re-enters with no locals, so everything is rebuilt from the fields saved
            // before suspending.
            saved = this.scope as ScrollController
            ResultHelper.throwOnFailure(value)
        } else {
            ResultHelper.throwOnFailure(value)
            val scrollScope = this.scope as ScrollingScope?
            controller = this.scrollController
            val scroller = ScopedScroller(controller, scrollScope, 1)
            val flingHandler = controller.flingHandler
            holder = this.targetHolder
            startVelocity = holder.velocity
            val orientation = controller.orientation
            val velocity = this.initialVelocity
            // Only the velocity component along the scroll axis is flung.
            val amount = controller.applyDirection(
                if (orientation == horizontal) Velocities.getX(velocity) else Velocities.getY(velocity)
            )
            // All state has to be in fields before runWithContext, because a suspended call comes
            // back through invokeSuspend with only `result`.
            this.scope = controller
            this.controller = controller
            this.velocityHolder = holder
            this.startVelocity = startVelocity
            this.started = true
            value = JobUtils.runWithContext(ContextHolder.flingContext, FlingTask(amount, flingHandler, scroller, null), this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            // The fling's value then arrives later as `result` and is read from the fields in the
            // first branch.
            if (value === suspended) {
                return suspended
            }
            saved = controller
        }
        // Both paths meet here with `value` holding the fling's numeric result. It goes through
        // applyDirection again before it is stored.
        val consumed = saved.applyDirection((value as Number).toFloat())
        // The new velocity is derived from the saved starting velocity. The result goes on the
        // controller's axis, and the other component is given as 0.
        holder.velocity = if (controller.orientation == horizontal) {
            Velocities.copy(startVelocity, consumed, 0.0f, 2)
        } else {
            Velocities.copy(startVelocity, 0.0f, consumed, 1)
        }
        return UnitValue.INSTANCE
    }
}
