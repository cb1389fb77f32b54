package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java callers of material3 Icon and of unit members whose JVM names are mangled. Colours pass as
 * Color's ULong bits (0 = the current content colour), TextUnit and Size as their packed longs.
 */

object IconKit {
    @JvmStatic
    @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = 0L) {
        androidx.compose.material3.Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
        )
    }

    /**
     * The unit type sits above the low 32 bits: 1 for sp, 2 for em. The float's raw bits fill the
     * low 32. Example: 16.sp is 0x141800000.
     */
    private fun unpack(bits: Long): TextUnit = when (bits and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(bits.toInt()).sp
        0x200000000L -> Float.fromBits(bits.toInt()).em
        else -> TextUnit.Unspecified
    }

    /**
     * Unspecified packs to 0, which unpack turns back into Unspecified.
     */
    private fun pack(unit: TextUnit): Long = when {
        unit.isSp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xffffffffL)
        unit.isEm -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xffffffffL)
        else -> 0L
    }

    /** Density.toDp of a packed sp TextUnit, as a Dp float. */
    @JvmStatic
    fun toDp(density: Density, textUnit: Long): Float = with(density) { unpack(textUnit).toDp().value }

    /** The style's font size as a packed TextUnit (0 when unspecified). */
    @JvmStatic
    fun fontSize(style: TextStyle): Long = pack(style.fontSize)

    /** Painter.intrinsicSize packed as Size is: width's float bits high, height's low. */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long {
        val size = painter.intrinsicSize
        // The mask stops the sign-extended bits of a negative height's float from overwriting the
        // width in the high half.
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
