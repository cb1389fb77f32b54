/*
 * Serves two blocks, and the constructor used decides which. Variant 0 animates a ScrollChild to 1
 * or 0 depending on `active`, then calls the onFinished producer. Variant 1 reads the current
 * Interaction from a state holder and returns at once if there is none. Otherwise it emits a
 * release when active or a cancel when inactive to the sink, if there is one, and then sets the
 * state to null. The fields source, callback and resumeTarget are shared slots whose types depend
 * on the variant.
 */
package unnamed

class VisibilityToggleCoroutine : SuspendingLambda, TwoArgFunction {
    var started = false
    val variant: Byte
    /**
     * In variant 0 it holds the ScrollChild. In variant 1 it holds the state holder across a
     * suspended emit.
     */
    var resumeTarget: Any? = null
    val active: Boolean
    /**
     * The StateFlowKey spec in variant 0 and the StateFlowHolder in variant 1; `callback` is
     * likewise the Producer or the InteractionSink.
     */
    val source: Any?
    val callback: Any?

    constructor(
        animated: ScrollChild?,
        active: Boolean,
        spec: StateFlowKey?,
        onFinished: Producer?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        // The variant fixed here picks the branch in invoke, create and invokeSuspend.
        variant = 0
        resumeTarget = animated
        this.active = active
        source = spec
        callback = onFinished
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as ContinuationHandle?
        when (variant.toInt()) {
            0 -> return (create(completion, scope) as VisibilityToggleCoroutine).invokeSuspend(unit)
            else -> return (create(completion, scope) as VisibilityToggleCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = this.variant
        val callback = this.callback
        val source = this.source
        when (variant.toInt()) {
            0 -> {
                // create rebuilds variant 0 by casting the shared slots back to their variant 0
                // types.
                val animated = this.resumeTarget as ScrollChild?
                val spec = source as StateFlowKey?
                val onFinished = callback as Producer?
                return VisibilityToggleCoroutine(animated, active, spec, onFinished, completion)
            }
            else -> return VisibilityToggleCoroutine(source as StateFlowHolder?, active, callback as InteractionSink?, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = UnitValue.INSTANCE
        val callback = this.callback
        val active = this.active
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val source = this.source
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val animated = this.resumeTarget as ScrollChild?
                    val goal = if (active) 1.0f else 0.0f
                    val spec = source as StateFlowKey?
                    this.started = true
                    if (ScrollChild.animateTo(animated, goal, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (callback as Producer).get()
                return unit
            }
            else -> {
                var state = source as StateFlowHolder
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder is taken from resumeTarget, where it was stored before
                    // emitting.
                    state = this.resumeTarget as StateFlowHolder
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val current = state.getValue() as Interaction?
                    if (current == null) {
                        return unit
                    }
                    val sink = callback as InteractionSink?
                    val event: InteractionEvent = if (active) InteractionRelease(current) else InteractionCancel(current)
                    // Without a sink no event is sent, but the state is still cleared below.
                    if (sink != null) {
                        this.resumeTarget = state
                        this.started = true
                        if (sink.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached after a successful emit or when no sink exists, so the stored
                // interaction is dropped only after it has been reported.
                state.setValue(null)
                return unit
            }
        }
    }

    constructor(
        state: StateFlowHolder?,
        active: Boolean,
        sink: InteractionSink?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        // resumeTarget is not set by this constructor; invokeSuspend fills it just before
        // emitting.
        variant = 1
        source = state
        this.active = active
        callback = sink
    }
}
