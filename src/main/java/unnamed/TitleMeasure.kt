package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places DictionaryComposables.TitleRow's popup: centred on the point [anchor] (a packed Offset
 * within the anchor composable), spacer pixels above it, or below it when there is no room above,
 * and kept inside the window.
 */
class TitleMeasure(private val spacerPx: Int, private val anchor: Long) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize,
    ): IntOffset {
        // The high 32 bits of anchor hold x's float bits and the low 32 hold y's, truncated toward
        // zero. For example, (10.7, 20) at bounds (100, 200) gives (110, 220).
        val x = anchorBounds.left + Float.fromBits((anchor ushr 32).toInt()).toInt()
        val y = anchorBounds.top + Float.fromBits(anchor.toInt()).toInt()
        val left = (x - popupContentSize.width / 2).coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width))
        val above = y - spacerPx - popupContentSize.height
        // For example, with y 100, spacer 16, popup 300 and window 1000, above is -216, so top is
        // min(116, 700) = 116.
        val top = if (above >= 0) above else minOf(y + spacerPx, maxOf(0, windowSize.height - popupContentSize.height))
        return IntOffset(left, top)
    }
}
