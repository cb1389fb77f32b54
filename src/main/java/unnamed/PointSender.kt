package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class PointSender(private val owner: ScrollOwner, private val x: Float, private val y: Float) {
    /**
     * Scrolls by the fixed offset captured at construction.
     */
    suspend operator fun invoke(scope: CoroutineScope) { scrollByOffset(owner.scrollLogic, Offset(x, y)) }
}
