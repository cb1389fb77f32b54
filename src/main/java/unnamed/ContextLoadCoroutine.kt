/*
 * Runs a LoadJob on the IO dispatcher and publishes its result in a state holder. The first pass
 * saves resultState into pendingState, marks the block started and calls runWithContext. If that
 * call suspends, the resume restores the holder from pendingState. Either way the returned value
 * is written with setValue and the block returns Unit.
 */
package unnamed

import android.content.Context

class ContextLoadCoroutine(
    val loader: Loader,
    val id: Int?,
    val appContext: Context,
    val mode: Int,
    val resultState: StateFlowHolder,
    completion: ContinuationHandle?
) : SuspendingLambda(2, completion), TwoArgFunction {
    /**
     * Carries the target state holder across the suspension in runWithContext.
     */
    var pendingState: StateFlowHolder? = null
    var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as ContextLoadCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val mode = this.mode
        val resultState = this.resultState
        // The scope passed in `value` is not kept; only the captured loader inputs and the target
        // state are copied.
        return ContextLoadCoroutine(loader, id, appContext, mode, resultState, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val started = this.started
        val state: StateFlowHolder
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            state = this.pendingState as StateFlowHolder
            ResultHelper.throwOnFailure(outcome)
        } else {
            ResultHelper.throwOnFailure(outcome)
            val defaultDispatcher = DispatcherRegistry.DEFAULT
            val io = DispatcherHolder.IO
            val mode = this.mode
            val loader = this.loader
            val id = this.id
            val appContext = this.appContext
            val job = LoadJob(loader, id, appContext, mode, null)
            state = this.resultState
            // Saved before the IO call, since a resume has no access to the local `state`.
            this.pendingState = state
            this.started = true
            outcome = JobUtils.runWithContext(io, job, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // The cast allows null, so a job returning null clears the state to null.
        state.setValue(outcome as LoadResult?)
        return UnitValue.INSTANCE
    }
}
