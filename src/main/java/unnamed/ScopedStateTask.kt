package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * onPress of a tap gesture (PointerEventSuspendHandler kind 1): emits a press to the interaction
 * source (keeping it in pressState), waits for the release, then emits the release, or the
 * cancellation when the gesture was cancelled.
 */
class ScopedStateTask(
    private val scope: CoroutineScope,
    private val pressState: MutableState<PressInteraction.Press?>,
    private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(gesture: PressGestureScope, offset: Offset) {
        // Launched rather than awaited, so the gesture keeps tracking the pointer while the press
        // is emitted.
        scope.launch {
            // A press still held from an earlier gesture is cancelled first, so the source never
            // has two open presses.
            pressState.value?.let { source.emit(PressInteraction.Cancel(it)) }
            val press = PressInteraction.Press(offset)
            source.emit(press)
            pressState.value = press
        }
        // Suspends until the pointer lifts or the gesture is cancelled; false means cancelled.
        val released = gesture.tryAwaitRelease()
        scope.launch {
            // When no press is recorded, nothing is emitted.
            pressState.value?.let {
                source.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                pressState.value = null
            }
        }
    }
}
