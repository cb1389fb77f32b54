/*
 * Collects owner's flow into a StateCollector bound to target, passing the variant byte on to the
 * collector. invoke builds a fresh copy through create and starts it with Unit. The first
 * invokeSuspend call starts collecting with itself as continuation and reports COROUTINE_SUSPENDED
 * whatever collect returns. The block completes only when collect resumes it; at that point a
 * failure is rethrown and Unit is returned.
 */
package unnamed

class SetupSuspendLambda : SuspendBlock, TwoArgFunction {
    /**
     * Set before collect starts, so the call that resumes this instance finishes rather than
     * collecting a second time.
     */
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    @JvmField val owner: FlowOwner
    /**
     * Passed to each StateCollector that this block creates.
     */
    @JvmField val target: CollectTarget

    constructor(owner: FlowOwner, target: CollectTarget, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.owner = owner
        this.target = target
    }

    /**
     * Both variants make the same call; create keeps the variant in the copy.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val taskScope = o as TaskScope
        val completion = o1 as CoroutineContinuation?
        when (variant.toInt()) {
            0 -> return (create(completion, taskScope) as SetupSuspendLambda).invokeSuspend(unit)
            else -> return (create(completion, taskScope) as SetupSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * The receiver value is dropped; the copy needs only owner, target and completion.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (variant.toInt()) {
            0 -> {
                val target = this.target
                return SetupSuspendLambda(owner, target, completion, 0.toByte())
            }
            else -> {
                val target = this.target
                return SetupSuspendLambda(owner, target, completion, 1.toByte())
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val target = this.target
        val owner = this.owner
        var outcome: Any? = null
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // Resumed by collect: any failure is rethrown; otherwise the block ends
                        // with Unit.
                        Results.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(result)
                    val flow = owner.flow
                    // Byte 0 here and byte 1 in the other branch are what make the two variants
                    // behave differently.
                    val collector = StateCollector(target, 0.toByte())
                    this.started = true
                    // the result of collect is ignored; the block reports itself suspended
                    SharedStateFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                        outcome = unit
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    Results.throwOnFailure(result)
                    val flow = owner.flow
                    // Same steps as variant 0, except that the collector gets byte 1.
                    val collector = StateCollector(target, 1.toByte())
                    this.started = true
                    SharedStateFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
