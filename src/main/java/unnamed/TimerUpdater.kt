package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset

// Kind 0 receives an Offset and returns the scroll result; the other kinds run with the captured value.
class TimerUpdater(private val kind: Byte, private val owner: ScrollOwner, private var time: Long) {
    /**
     * Only kind 0 reads arg, which must be an Offset; kind 2 stops with true, other kinds with
     * false.
     */
    suspend operator fun invoke(arg: Any?): Any? { return when (kind.toInt()) { 0 -> { val b = owner.scrollLogic; scrollByOffset(b, arg as Offset) }; 1 -> { owner.scrollLogic.scroll(MutatePriority.UserInput, ScrollAction(time)); Unit }; 2 -> { owner.scrollLogic.stopScroll(time, true); Unit }; else -> { owner.scrollLogic.stopScroll(time, false); Unit } } }
}
