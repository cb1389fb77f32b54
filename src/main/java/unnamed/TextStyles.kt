package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Java-facing style helpers that take colours as packed Color bits. In spanStyle, fontStyle is
 * read only while bit 3 of mask is clear, and then it must be a Number or the cast throws.
 * fontSize, letterSpacing and the other unlisted parameters never reach the SpanStyle.
 */
object TextStyles {
    /** style.copy(fontStyle = FontStyle(fontStyle)): 1 is italic, 0 normal. */
    @JvmStatic
    fun withFontStyle(style: TextStyle, fontStyle: Int): TextStyle = style.copy(fontStyle = FontStyle(fontStyle))

    /**
     * SpanStyle in the shrunk Java form (color, fontSize, fontWeight, fontStyle, fontSynthesis,
     * fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform,
     * localeList, background, textDecoration, shadow, mask). Only what the callers set is carried
     * over: a set bit in [mask] leaves that parameter at its default (bit 0 color, bit 2 fontWeight,
     * bit 11 background, bit 12 textDecoration).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
        background: Long, textDecoration: TextDecoration?, shadow: Any?, mask: Int,
    ): SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontStyle = if (mask and 8 != 0) null else FontStyle((fontStyle as Number).toInt()),
        background = if (mask and 0x800 != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = if (mask and 0x1000 != 0) null else textDecoration,
    )

    /** Width in pixels of [text] laid out on one line in [style]. */
    @JvmStatic
    fun measureWidth(measurer: TextMeasurer, text: String, style: TextStyle): Int =
        measurer.measure(text, style, maxLines = 1).size.width
}
