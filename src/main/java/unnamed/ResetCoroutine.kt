/*
 * Runs one of five reset or stop actions on a ZoomState's scale and offset animations, chosen by
 * stateIndex. invoke asks create for a fresh instance with the same controller and stateIndex,
 * then calls invokeSuspend on it with the unit value as the starting result. In each block, the
 * resumed flag splits the first entry, which starts the animation call, from a later resume, which
 * only checks the delivered result. Block 1 also writes the final offset and the zoomed flag once
 * its animation ends.
 */
package unnamed

// One class holding several reset blocks; stateIndex selects which block runs.
class ResetCoroutine(
    val controller: ZoomState,
    completion: Continuation?,
    val stateIndex: Byte,
) : SuspendLambda(2, completion), Function2 {

    /**
     * Stays false on first entry and is set true just before the suspending call, so a resume
     * takes the branch that only rethrows a failed result.
     */
    var resumed = false

    /**
     * The scope cast here is passed on to create, which ignores it; the work runs on a new
     * instance rather than on this one.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation?
        when (stateIndex.toInt()) {
            0 -> return (create(continuation, scope) as ResetCoroutine).invokeSuspend(unit)
            1 -> return (create(continuation, scope) as ResetCoroutine).invokeSuspend(unit)
            2 -> return (create(continuation, scope) as ResetCoroutine).invokeSuspend(unit)
            3 -> return (create(continuation, scope) as ResetCoroutine).invokeSuspend(unit)
            else -> return (create(continuation, scope) as ResetCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies only controller and stateIndex. Any stateIndex outside 0 to 3 becomes 4, which runs
     * the same default block.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val controller = this.controller
        when (stateIndex.toInt()) {
            0 -> return ResetCoroutine(controller, completion, 0.toByte())
            1 -> return ResetCoroutine(controller, completion, 1.toByte())
            2 -> return ResetCoroutine(controller, completion, 2.toByte())
            3 -> return ResetCoroutine(controller, completion, 3.toByte())
            else -> return ResetCoroutine(controller, completion, 4.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val controller = this.controller
        // A suspending call that returns this marker has paused, and the block passes the marker
        // up so the caller waits for a resume.
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (stateIndex.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val scale = controller.scale
                    // Block 0 animates the scale back to 1.0.
                    val targetValue: Float? = 1.0f
                    resumed = true
                    // When animateTo suspends, the marker is returned; otherwise outcome stays
                    // unit and the block finishes at once.
                    if (scale.animateTo(this, targetValue) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelper.throwOnFailure(result)
                } else {
                    ResultHelper.throwOnFailure(result)
                    val offset = controller.offset
                    // Block 1 animates the offset to the zero offset value.
                    val origin = OffsetValue(0L)
                    resumed = true
                    if (offset.animateTo(this, origin) === suspended) {
                        // Returning here skips the two writes below, so they run only after the
                        // animation finishes, either directly or on the resumed path.
                        return suspended
                    }
                }
                // The stored offset is set to 0 before zoomedState is cleared, so the zoomed flag
                // turns false only once the offset is back at zero.
                controller.updateOffset(0L)
                controller.zoomedState.setValue(false)
                return outcome
            }
            2 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val offset = controller.offset
                    resumed = true
                    // Block 2 stops any running offset animation and leaves the offset where it
                    // is.
                    if (offset.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val scale = controller.scale
                    resumed = true
                    // Block 3 stops the scale animation. The default block below does the same for
                    // stateIndex 4 and any other value.
                    if (scale.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultHelper.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val scale = controller.scale
                    resumed = true
                    if (scale.stop(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
