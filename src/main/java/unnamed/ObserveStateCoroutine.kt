/*
 * A single-argument suspending block that first pushes `target` into the holder with update. It
 * then runs a CollectBlock over the action and holder through FlowUtils.runWithCoroutine, using a
 * MutationDelegate on the same holder. It returns Unit when that call finishes, either at once or
 * after a resume that only checks the result for failure.
 */
package unnamed

class ObserveStateCoroutine(
    val holder: ObjectHolder,
    val target: Any?,
    val action: FourArgFunction,
    completion: ContinuationHandle?
) : SuspendingLambda(1, completion), OneArgFunction {
    var started = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as ContinuationHandle?
        val target = this.target
        val action = this.action
        // invoke builds the fresh instance directly, since a one-argument block has no scope to
        // pass through create.
        return ObserveStateCoroutine(holder, target, action, completion).invokeSuspend(UnitValue.INSTANCE)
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
            val target = this.target
            val holder = this.holder
            // The holder is updated before collection starts, so the collector sees the new target
            // from its first step.
            holder.update(target)
            val delegate = MutationDelegate(holder, 3)
            val block = CollectBlock(action, holder, null, 4)
            this.started = true
            val outcome = FlowUtils.runWithCoroutine(delegate, block, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
