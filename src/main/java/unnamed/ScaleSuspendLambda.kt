/*
 * Emits one value to holder's emitter: source's current value passed through
 * ColorCurves.DEFAULT.transfer. invoke makes a fresh copy through create and starts it with Unit.
 * The first invokeSuspend call emits with itself as continuation; if the emit suspends, the
 * resumed call only rethrows a failure and finishes with Unit. Both variants follow the same path,
 * and the byte is only carried into copies.
 */
package unnamed

class ScaleSuspendLambda : SuspendBlock, TwoArgFunction {
    /**
     * Set just before emit, so a resumed call goes straight to the failure check instead of
     * emitting again.
     */
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    @JvmField val holder: ScaleHolder
    @JvmField val source: ScaleSource

    constructor(holder: ScaleHolder, source: ScaleSource, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.holder = holder
        this.source = source
    }

    /**
     * create takes the continuation first and the receiver second, the reverse of invoke's
     * argument order.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val taskScope = o as TaskScope
        val completion = o1 as CoroutineContinuation?
        when (variant.toInt()) {
            0 -> return (create(completion, taskScope) as ScaleSuspendLambda).invokeSuspend(unit)
            else -> return (create(completion, taskScope) as ScaleSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * The receiver value is not kept; the copy holds only holder, source, completion and the same
     * variant.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val variant = this.variant
        val source = this.source
        val holder = this.holder
        when (variant.toInt()) {
            0 -> return ScaleSuspendLambda(holder, source, completion, 0.toByte())
            else -> return ScaleSuspendLambda(holder, source, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = UnitValue.INSTANCE
        val source = this.source
        val holder = this.holder
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // Resumed after emit suspended: a failed emit is rethrown here; otherwise
                        // Unit is returned.
                        Results.throwOnFailure(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val emitter = holder.emitter
                    // Read when the block first runs, not when it was created, so the emitted
                    // value reflects the source at that moment.
                    val raw = source.value
                    val transferred = ColorCurves.DEFAULT.transfer(raw)
                    val boxed: Any = transferred
                    this.started = true
                    // Passing this as the continuation means a suspended emit resumes this
                    // instance, which then takes the started branch.
                    if (emitter.emit(this, boxed) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Same steps as variant 0: check, read, transfer, then emit once.
                    Results.throwOnFailure(result)
                    val emitter = holder.emitter
                    val raw = source.value
                    val transferred = ColorCurves.DEFAULT.transfer(raw)
                    val boxed: Any = transferred
                    this.started = true
                    if (emitter.emit(this, boxed) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
