/*
 * Runs two pointer-gesture steps as one resumable suspending body, with kind choosing which. Kind
 * 0 waits up to delayMillis for a change and reports Drag, Up or Cancel depending on what it got.
 * Kind 1 waits for presses and returns the first whose uptime is at least 40 ms after the source
 * event's. invoke makes a fresh copy bound to the DensityScope through create, then runs its first
 * step. After a suspension, the same object is resumed through invokeSuspend, with scope,
 * delayMillis and started carrying what the next step needs.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GestureSuspendLambda : ContextSuspendLambda, Function2<DensityScope, Continuation<Any?>, Any?> {

    /**
     * Selects the branch in create and invokeSuspend: 0 comes from the TouchEvent constructor and
     * 1 from the PointerEvent one.
     */
    val kind: Byte
    val source: Any?

    var delayMillis: Long = 0
    /**
     * Holds the DensityScope given to create and is rewritten before each wait, so a resumed step
     * can read it back.
     */
    var scope: Any? = null
    /**
     * False on first entry and true once a wait has been started, so a resumed call treats result
     * as that wait's outcome instead of starting over.
     */
    var started: Boolean = false

    constructor(
        delayMillis: Long,
        event: TouchEvent,
        continuation: Continuation<Any?>?,
    ) : super(continuation) {
        kind = 0
        this.delayMillis = delayMillis
        source = event
    }

    constructor(
        event: PointerEvent,
        continuation: Continuation<Any?>?,
    ) : super(continuation) {
        kind = 1
        source = event
    }

    override fun invoke(density: DensityScope, continuation: Continuation<Any?>): Any? {
        return (create(continuation, density) as GestureSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            // Both branches copy the constructor data into a new instance and attach value as its
            // scope, leaving this instance untouched.
            0 -> GestureSuspendLambda(
                delayMillis,
                source as TouchEvent,
                continuation,
            ).also { it.scope = value }
            else -> GestureSuspendLambda(
                source as PointerEvent,
                continuation,
            ).also { it.scope = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val touch = source as TouchEvent
                val pointerScope: DensityScope
                var outcome = result
                if (started) {
                    pointerScope = scope as DensityScope
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    pointerScope = scope as DensityScope
                    val onOffset = CapturedLambda(touch, 26)
                    scope = pointerScope
                    started = true
                    outcome = awaitWithin(pointerScope, delayMillis, onOffset, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // A change was returned and the packed offset is not the unspecified (NaN) pair
                if ((outcome as PointerEvent?) != null && (touch.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    return GestureType.Drag
                }
                // No change arrived in time, or the offset failed the check above, so the first
                // change of the scope's current event decides between Up and Cancel.
                val pointer = firstItem(pointerScope.owner.currentEvent.changes) as PointerEvent
                if (isReleased(pointer)) {
                    pointer.consume()
                    return GestureType.Up
                }
                return GestureType.Cancel
            }
            else -> {
                val pointerScope: DensityScope
                val minUptime: Long
                var pointer: PointerEvent
                if (started) {
                    minUptime = delayMillis
                    pointerScope = scope as DensityScope
                    throwOnFailure(result)
                    // Resumed with the press that the wait produced: one at or past the minimum
                    // ends the gesture at once, otherwise the loop waits again.
                    pointer = result as PointerEvent
                    if (pointer.uptimeMillis >= minUptime) {
                        return pointer
                    }
                } else {
                    throwOnFailure(result)
                    pointerScope = scope as DensityScope
                    val previousUptime = (source as PointerEvent).uptimeMillis
                    pointerScope.configuration()
                    // Presses within 40 ms of the previous pointer are skipped
                    minUptime = 40L + previousUptime
                }
                // For a previous uptime of 1000, minUptime is 1040: a press at 1020 sends the loop
                // round again, while one at 1045 is returned.
                do {
                    // Scope and minimum are stored before awaitPress, so they are present if it
                    // suspends and this body is resumed through the started branch.
                    scope = pointerScope
                    delayMillis = minUptime
                    started = true
                    val awaited = awaitPress(pointerScope, this, 3)
                    if (awaited === COROUTINE_SUSPENDED) {
                        return awaited
                    }
                    pointer = awaited as PointerEvent
                } while (pointer.uptimeMillis < minUptime)
                return pointer
            }
        }
    }
}
