package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

/**
 * Example for toSp at font scale 1: 16dp becomes 16sp, packed as 0x141800000, where 0x41800000 is
 * the bit pattern of 16f.
 */
object DensityUnits {
    // Density's conversions take Dp / TextUnit value classes, which Java cannot name.
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

    /**
     * roundToPx rounds to the nearest pixel: 10.3dp at density 2 is 20.6px, which gives 21.
     */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** The style's font size in pixels. */
    @JvmStatic
    fun fontSizeToPx(density: Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }

    /** Pixels to dp, as a plain float. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /**
     * Dp to sp through the density, as TextUnit's packed bits (sp type in the high word, the float
     * in the low word), the form Java callers pass as a font size (YearSelectorUi).
     */
    @JvmStatic
    fun toSp(density: Density, dp: Float): Long =
        0x100000000L or (with(density) { Dp(dp).toSp() }.value.toRawBits().toLong() and 0xffffffffL)
}
