/*
 * A suspend lambda holding three pointer-input routines, chosen by the kind byte that create
 * copies into each fresh instance along with input and payload, while the scope argument goes to
 * current. Kind 0 reruns the payload block while the Context2 in input is active, calling
 * awaitRelease between runs and absorbing a CancellationException as long as the context stays
 * active. Kind 1 brackets the first down pointer with onPress and onRelease on the SearchIndex.
 * Kind 2 writes WaitUp, WaitReleased or WaitCancelled into the TaskState. Each kind resumes
 * through label, which names the pending suspending call, while current and input hold what the
 * resumed call needs.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class FetchLambda : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the routine in create and invokeSuspend: 0, 1, or any other value for the third
     * routine; create itself only ever builds instances of kind 0, 1 or 2.
     */
    @JvmField val kind: Byte
    /**
     * Holds the DensityScope passed to create; each routine stores it again before suspending and
     * reads it back on resume, because locals do not survive a suspension.
     */
    @JvmField var current: Any? = null
    /**
     * Kind 0 keeps its Context2 here and kind 2 the EventPass for its first await; kind 1 starts
     * with null and later parks the first-down change here while it waits.
     */
    @JvmField var input: Any? = null

    /**
     * The block to run for kind 0, the SearchIndex for kind 1, or the TaskState that receives the
     * outcome for kind 2.
     */
    @JvmField val payload: Any?

    @JvmField var label: Byte = 0

    constructor(
        interactionSource: Any?,
        predicate: Any?,
        completion: Continuation<Any?>?,
        index: Byte
    ) : super(completion) {

        this.kind = index
        this.input = interactionSource
        this.payload = predicate
    }

    /**
     * Used only for kind 1, so input stays null until that routine fills it itself.
     */
    constructor(
        indicationInstance: SearchIndex?,
        completion: Continuation<Any?>?
    ) :
        super(completion) {

        this.kind = 1
        this.payload = indicationInstance
    }

    /**
     * Builds a fresh instance through create, with output as the scope and index as the
     * continuation, and starts it with Unit as the first result.
     */
    override fun invoke(output: Any?, index: Any?): Any? {
        val kind = this.kind
        val a = Unit
        val u = output as DensityScope
        return when (kind.toInt()) {
            0 -> (create(index as Continuation<Any?>, u) as FetchLambda).invokeSuspend(a)
            1 -> (create(index as Continuation<Any?>, u) as FetchLambda).invokeSuspend(a)
            else -> (create(index as Continuation<Any?>, u) as FetchLambda).invokeSuspend(a)
        }
    }

    /**
     * Casts input and payload to the types the chosen routine expects, so a payload of the wrong
     * type fails here with a ClassCastException rather than later inside the routine.
     */
    override fun create(completion: Continuation<*>, argument: Any?): Continuation<Any?> {
        val kind = this.kind
        val payload = this.payload
        when (kind.toInt()) {
            0 -> {
                val lambda = FetchLambda(
                    input as Context2?,
                    payload as Function2<*, *, *>?,
                    completion as Continuation<Any?>?,
                    0
                )
                lambda.current = argument
                return lambda
            }
            1 -> {
                val lambda = FetchLambda(payload as SearchIndex?, completion as Continuation<Any?>?)
                lambda.current = argument
                return lambda
            }
            else -> {
                val lambda = FetchLambda(
                    input as EventPass?,
                    payload as TaskState?,
                    completion as Continuation<Any?>?,
                    2
                )
                lambda.current = argument
                return lambda
            }
        }
    }

    /**
     * Each branch first works out from label which step to continue at, loading the saved scope
     * and rethrowing a failed result. It then runs a loop that stores label before each suspending
     * call and returns COROUTINE_SUSPENDED if that call suspends.
     */
    override fun invokeSuspend(callback: Any?): Any? {
        val kind = this.kind
        val pass = EventPass.Final
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val payload = this.payload
        when (kind.toInt()) {
            // Step 1 runs the block, step 2 awaits release after a finished run, and step 0
            // handles a cancelled run. Resuming at label 1 or 2 turns a CancellationException
            // result into step 0; at label 3 the failure propagates. Example: a run cancelled
            // while the context is still active goes to step 0, which awaits release under label 3
            // and then reruns the block.
            0 -> {
                val context = this.input as Context2
                val state = label.toInt()
                val scope: DensityScope
                var error: CancellationException? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = current as DensityScope
                            ResultUtils.throwOnFailure(callback)
                            step = 1
                        } else {
                            scope = current as DensityScope
                            try {
                                ResultUtils.throwOnFailure(callback)
                                step = 1
                            } catch (e1: CancellationException) {
                                error = e1
                                step = 0
                            }
                        }
                    } else {
                        scope = current as DensityScope
                        try {
                            ResultUtils.throwOnFailure(callback)
                            step = 2
                        } catch (e1: CancellationException) {
                            error = e1
                            step = 0
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(callback)
                    scope = current as DensityScope
                    step = 1
                }

                while (true) {
                    when (step) {
                        0 -> {
                            if (!FlowUtils.isActive(context)) {
                                // error is always set here, because only the catch blocks choose
                                // step 0; once the context is inactive, the cancellation is
                                // rethrown instead of being absorbed.
                                throw error!!
                            }
                            current = scope
                            label = 3
                            if (BuildersUtils.awaitRelease(scope, pass, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // The context is checked before every run, and the routine ends
                            // normally with Unit as soon as it is inactive.
                            if (FlowUtils.isActive(context)) {
                                try {
                                    val block = payload as Function2<Any?, Any?, Any?>
                                    current = scope
                                    label = 1
                                    if (block.invoke(scope, this) === suspended) {
                                        return suspended
                                    }
                                    step = 2
                                } catch (e1: CancellationException) {
                                    error = e1
                                    step = 0
                                }
                            } else {
                                return Unit
                            }
                        }
                        else -> {
                            try {
                                current = scope
                                label = 2
                                if (BuildersUtils.awaitRelease(scope, pass, this) === suspended) {
                                    return suspended
                                }
                                step = 1
                            } catch (e1: CancellationException) {
                                error = e1
                                step = 0
                            }
                        }
                    }
                }
            }
            // Resuming at label 1 delivers the first-down change and at label 2 the next pointer
            // event. Step 0 waits for an event and step 1 scans it.
            1 -> {
                val index = payload as SearchIndex
                val state = label.toInt()
                val down: PointerInputChange
                val scope: DensityScope
                var eventResult: Any? = null
                var step: Int

                if (state == 2) {
                    down = input as PointerInputChange
                    scope = current as DensityScope
                    ResultUtils.throwOnFailure(callback)
                    eventResult = callback
                    step = 1
                } else {
                    val downResult: Any?
                    if (state == 1) {
                        scope = current as DensityScope
                        ResultUtils.throwOnFailure(callback)
                        downResult = callback
                    } else if (state == 0) {
                        ResultUtils.throwOnFailure(callback)
                        scope = current as DensityScope
                        current = scope
                        label = 1
                        // label 1 is stored first so that the resumed call treats its result as
                        // the down change.
                        downResult = TapGestures.awaitFirstDown(scope, this, 2)
                        if (downResult === suspended) {
                            return suspended
                        }
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    down = downResult as PointerInputChange
                    val uptime = down.uptimeMillis
                    // onPress runs exactly once, right after the first down and before any
                    // following event is awaited.
                    index.onPress()
                    step = 0
                }

                loop@ while (true) {
                    if (step != 0) {
                        // Keep waiting while the first pointer is still pressed
                        val items = (eventResult as PointerEvent).changes
                        val size = items.size
                        // Example: the down change has id 7. An event with id 7 unpressed and id 9
                        // pressed finds no match, so onRelease runs and the routine ends; any
                        // change with id 7 still pressed sends it back to waiting.
                        for (i in 0 until size) {
                            val element = items[i] as PointerInputChange
                            if (ResultUtils.areEqual(element.id, down.id) && element.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        index.onRelease()
                        return Unit
                    }

                    current = scope
                    // The down change is kept in input because the local is lost across the
                    // suspension; resuming at label 2 reads it back.
                    input = down
                    label = 2
                    eventResult = EventAwaits.awaitNext(scope, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            else -> {
                // Step 0 awaits an event on the pass held in input. Step 1 judges that event and
                // then awaits the Final pass. Step 2 checks the Final event. Every ending writes
                // target.value and returns Unit.
                val target = payload as TaskState
                val state = label.toInt()
                val cancelled = WaitCancelled
                val scope: DensityScope
                var mainResult: Any? = null
                var finalResult: Any? = null
                var step: Int
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Logger.warn("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = current as DensityScope
                        ResultUtils.throwOnFailure(callback)
                        finalResult = callback
                        step = 2
                    } else {
                        scope = current as DensityScope
                        ResultUtils.throwOnFailure(callback)
                        mainResult = callback
                        step = 1
                    }
                } else {
                    ResultUtils.throwOnFailure(callback)
                    scope = current as DensityScope
                    step = 0
                }

                while (true) {
                    when (step) {
                        0 -> {
                            val eventPass = this.input as EventPass
                            current = scope
                            label = 1
                            mainResult = scope.awaitEvent(eventPass, this)
                            if (mainResult === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            val event = mainResult as PointerEvent
                            val changes = event.changes
                            var allUp = true
                            for (i in 0 until changes.size) {
                                if (!PointerUtils.changedToUpIgnoreConsumed(changes[i] as PointerInputChange)) {
                                    allUp = false
                                    break
                                }
                            }
                            // allUp starts true, so an event in which every change reports
                            // changedToUpIgnoreConsumed writes WaitUp carrying the first change.
                            if (allUp) {
                                target.value = WaitUp(changes[0] as PointerInputChange)
                                return Unit
                            }
                            // This check is reached only when not every change went up; an event
                            // of type 2 ends the routine with WaitReleased.
                            if (event.type == 2) {
                                target.value = WaitReleased
                                return Unit
                            }
                            // Any consumed change, or any change outside the node size widened by
                            // touchPadding, cancels the gesture.
                            for (i in 0 until changes.size) {
                                val change = changes[i] as PointerInputChange
                                if (change.isConsumed() || PointerUtils.isOutOfBounds(
                                        change,
                                        scope.node.size,
                                        scope.touchPadding()
                                    )
                                ) {
                                    target.value = cancelled
                                    return Unit
                                }
                            }
                            current = scope
                            label = 2
                            finalResult = scope.awaitEvent(pass, this)
                            if (finalResult === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            // A change that is consumed at the Final pass also cancels; otherwise
                            // step 0 waits for the next event.
                            val changes = (finalResult as PointerEvent).changes
                            for (i in 0 until changes.size) {
                                if ((changes[i] as PointerInputChange).isConsumed()) {
                                    target.value = cancelled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
