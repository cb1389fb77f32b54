/*
 * A three-argument flow stage. invoke receives a collector, a value and a completion. The stage
 * applies `transform` to the value and emits the result to the collector. `step` is 0 before
 * starting, 1 while transform is suspended and 2 while emit is suspended. At 2 a resume only
 * checks for failure and returns Unit.
 */
package unnamed

class PipelineStageCoroutine(val transform: TwoArgFunction, completion: ContinuationHandle?) :
    SuspendingLambda(3, completion), ThreeArgFunction {
    var step: Byte = 0
    var collector: ValueCollector? = null
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as ValueCollector?
        val completion = p3 as ContinuationHandle?
        val stage = PipelineStageCoroutine(transform, completion)
        // The collector and value live in fields because invokeSuspend takes only the resume
        // result.
        stage.collector = collector
        stage.value = p2
        return stage.invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val step = this.step
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val collector: ValueCollector
        if (step.toInt() != 0) {
            if (step.toInt() != 1) {
                if (step.toInt() == 2) {
                    ResultHelper.throwOnFailure(outcome)
                    return UnitValue.INSTANCE
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            collector = this.collector as ValueCollector
            ResultHelper.throwOnFailure(outcome)
        } else {
            ResultHelper.throwOnFailure(outcome)
            collector = this.collector as ValueCollector
            val value = this.value
            this.collector = collector
            // Step 1 is set before transform runs, so a suspended transform resumes with its
            // result in `result` and the collector read back from the field.
            this.step = 1
            outcome = transform.invoke(value, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Passes the transformed value on to the collector.
        this.collector = null
        this.step = 2
        if (collector.emit(outcome, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }
}
