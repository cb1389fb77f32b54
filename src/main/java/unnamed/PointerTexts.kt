package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

/** The library's texts of packed pointer values, which Java cannot call (value classes). */
object PointerTexts {
    /**
     * Wraps the raw value in PointerId so the text matches the library's own.
     */
    @JvmStatic
    fun pointerId(value: Long): String = PointerId(value).toString()

    /** An Offset packed as two float bits (x high, y low). */
    @JvmStatic
    fun offset(packed: Long): String =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).toString()

    @JvmStatic
    fun pointerType(type: Int): String = when (type) {
        1 -> PointerType.Touch
        2 -> PointerType.Mouse
        3 -> PointerType.Stylus
        4 -> PointerType.Eraser
        else -> PointerType.Unknown
    }.toString()
}
