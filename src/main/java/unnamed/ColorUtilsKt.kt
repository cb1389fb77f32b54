package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Long.toULong reinterprets the same 64 bits, so negative longs round-trip unchanged.
 */
object ColorUtilsKt {
    /** The packed bits of Color.Transparent. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** The colour (packed bits) as an Android ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
