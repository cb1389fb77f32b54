package unnamed

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/* Java callers of compose geometry members whose JVM names are mangled. */

object RectConverter {
    @JvmStatic
    fun toRect(rect: RectF): Rect = rect.toComposeRect()

    /** True when inner's centre lies inside outer. */
    @JvmStatic
    fun containsCenter(outer: Rect, inner: Rect): Boolean = outer.contains(inner.center)

    /** A boxed IntSize (as a lambda receives it) packed: width high 32 bits, height low. */
    @JvmStatic
    fun packedSize(size: Any): Long {
        // A value of any other type throws ClassCastException.
        val s = size as androidx.compose.ui.unit.IntSize
        // Height is masked so that a negative value cannot fill the high bits; 100x50 gives
        // 0x00000064_00000032.
        return (s.width.toLong() shl 32) or (s.height.toLong() and 0xffffffffL)
    }

    /** maxHeight of a boxed Constraints (as a lambda receives it), as a float. */
    @JvmStatic
    fun maxHeight(constraints: Any): Float = (constraints as androidx.compose.ui.unit.Constraints).maxHeight.toFloat()
}
