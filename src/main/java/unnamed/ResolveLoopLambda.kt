/*
 * A resumable pointer loop that, in each round, awaits a Main pass event, decides whether the
 * gesture should end, awaits the Final pass, and then updates which change is tracked. The stop
 * decision lives in the local cancelled, is saved to pending across suspensions, and is only
 * checked at the top of the next round, so the Final pass and the tracking update still run in the
 * round that sets it. state holds the tracked PointerInputChange, status holds the latest change
 * seen for it, and mode becomes true when a type 2 event arrives.
 */
package unnamed

import kotlin.coroutines.Continuation

class ResolveLoopLambda(
    @JvmField val mode: Flag,
    @JvmField val state: TaskState,
    @JvmField val status: TaskState,
    completion: Continuation<Any?>?
) :
    RestrictedSuspendLambda(completion),
    Function2<Any?, Any?, Any?> {
    /**
     * The Main pass event of the current round, saved across the Final pass await so that step 2
     * can still inspect it.
     */
    @JvmField var next: PointerEvent? = null
    /**
     * Saved copy of cancelled; a nonzero value ends the loop at the start of the next round.
     */
    @JvmField var pending: Int = 0
    /**
     * 0 means not started, 1 means waiting for the Main event and 2 means waiting for the Final
     * event; any other value logs a warning and returns null.
     */
    @JvmField var label: Byte = 0
    /**
     * Holds the DensityScope passed to create and is read again on every resume.
     */
    @JvmField var controller: Any? = null

    override fun invoke(c: Any?, o: Any?): Any? {
        val scope = c as DensityScope
        return (create(o as Continuation<Any?>, scope) as ResolveLoopLambda).invokeSuspend(
            Unit
        )
    }

    /**
     * The new instance shares the same mode, state and status objects, so its writes go straight
     * into them.
     */
    override fun create(completion: Continuation<*>, argument: Any?): Continuation<Any?> {
        val lambda = ResolveLoopLambda(mode, state, status, completion as Continuation<Any?>)
        lambda.controller = argument
        return lambda
    }

    override fun invokeSuspend(event: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var cancelled: Int
        var mainEvent: PointerEvent? = null
        val scope: DensityScope
        var mainResult: Any? = null
        var finalResult: Any? = null
        var step: Int

        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(event)
                scope = controller as DensityScope
                cancelled = 0
                step = 0
            }
            1 -> {
                cancelled = pending
                scope = controller as DensityScope
                ResultUtils.throwOnFailure(event)
                mainResult = event
                step = 1
            }
            2 -> {
                cancelled = pending
                mainEvent = next
                scope = controller as DensityScope
                ResultUtils.throwOnFailure(event)
                finalResult = event
                step = 2
            }
            else -> {
                Logger.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    if (cancelled != 0) {
                        return Unit
                    }

                    controller = scope
                    next = null
                    pending = cancelled
                    label = 1

                    mainResult = scope.awaitEvent(EventPass.Main, this)
                    if (mainResult === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val current = mainResult as PointerEvent
                    mainEvent = current

                    // Every pointer went up
                    val list = current.changes
                    val size = list.size
                    var index = 0
                    while (true) {
                        // Reaching the end without finding a change that is not up sets cancelled,
                        // and this also happens for an event with no changes.
                        if (index >= size) {
                            cancelled = 1
                            break
                        }
                        if (!PointerUtils.changedToUp(list[index] as PointerInputChange)) {
                            break
                        }
                        index++
                    }

                    // A pointer was consumed or left the bounds
                    val list1 = current.changes
                    val size1 = list1.size
                    var index1 = 0
                    while (index1 < size1) {
                        val change = list1[index1] as PointerInputChange
                        if (change.isConsumed() || PointerUtils.isOutOfBounds(
                                change,
                                scope.node.size,
                                scope.touchPadding()
                            )
                        ) {
                            cancelled = 1
                            break
                        }
                        index1++
                    }

                    // Example: a type 2 event sets mode to true and ends the loop after this
                    // round, even if no pointer went up.
                    if (current.type == 2) {
                        mode.value = true
                        cancelled = 1
                    }

                    controller = scope
                    next = current
                    pending = cancelled
                    label = 2

                    // This round still awaits the Final pass even when cancelled is already set.
                    finalResult = scope.awaitEvent(EventPass.Final, this)
                    if (finalResult === suspended) {
                        return suspended
                    }
                    step = 2
                }
                else -> {
                    val finalChanges = (finalResult as PointerEvent).changes
                    for (i in 0 until finalChanges.size) {
                        if ((finalChanges[i] as PointerInputChange).isConsumed()) {
                            cancelled = 1
                            break
                        }
                    }

                    val pe = mainEvent!!
                    // Example: if isPointerUp reports tracked id 5 as up while id 8 is still
                    // pressed, state and status both move to id 8. If no change is pressed, the
                    // loop ends instead.
                    val pointerUp = DelayUtils.isPointerUp(pe, (state.value as PointerInputChange).id)
                    val changes = pe.changes
                    if (pointerUp) {
                        var pressed: Any? = null
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            if ((candidate as PointerInputChange).pressed) {
                                pressed = candidate
                                break
                            }
                        }
                        val replacement = pressed as PointerInputChange?
                        if (replacement == null) {
                            cancelled = 1
                            step = 0
                            continue
                        }
                        state.value = replacement
                        status.value = replacement
                    } else {
                        // When the tracked pointer is not up, status gets the change in this event
                        // with the same id, or null if there is none.
                        var match: Any? = null
                        for (i in 0 until changes.size) {
                            val candidate = changes[i]
                            if (ResultUtils.areEqual(
                                    (candidate as PointerInputChange).id,
                                    (state.value as PointerInputChange).id
                                )
                            ) {
                                match = candidate
                                break
                            }
                        }
                        status.value = match
                    }
                    step = 0
                }
            }
        }
    }
}
