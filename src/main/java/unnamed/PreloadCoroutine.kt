/*
 * Waits DelayDefaults.duration, emits step to loader, then stores step on target. Variant 0 sets
 * primaryEvent, and any other variant sets secondaryEvent.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PreloadCoroutine(
    val loader: EventSink,
    val step: Added,
    val target: ComposeFunction,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(DelayDefaults.duration)
        loader.emit(step)
        when (variant) {
            0.toByte() -> target.primaryEvent = step
            else -> target.secondaryEvent = step
        }
    }
}
