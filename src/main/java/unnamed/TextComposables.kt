package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Java callers of material3 Text and TextStyle.copy in the shrunk argument form. Colours pass as
 * the ULong bits of Color, sizes as packed TextUnit longs. A zero value (0L, 0, false, null) stands
 * for the parameter's default, as the shrunk call sites pass them.
 */

object TextComposables {
    /**
     * Only 0L maps to Unspecified, so Text falls back to its style's colour. Any other value is
     * taken as a packed Color.
     */
    private fun colorOf(bits: Long): Color = if (bits == 0L) Color.Unspecified else Color(bits.toULong())

    // Packed TextUnit: unit type in bits 32-39 (1 sp, 2 em), the value's float bits below.
    private fun unitOf(bits: Long): TextUnit = when (bits and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(bits.toInt()).sp
        0x200000000L -> Float.fromBits(bits.toInt()).em
        else -> TextUnit.Unspecified
    }

    /** Text's arguments, compared by value so the text's group can skip when nothing changed. */
    private data class TextArgs(
        val text: String,
        val modifier: Modifier?,
        val color: Long,
        val fontSize: Long,
        val fontWeight: FontWeight?,
        val letterSpacing: Long,
        val textDecoration: TextDecoration?,
        val lineHeight: Long,
        val overflow: Int,
        val maxLines: Int,
        val minLines: Int,
        val style: TextStyle?,
    )

    /**
     * This is held once as a property with no captures. Every input comes through TextArgs, so the
     * same lambda instance serves each call.
     */
    private val textContent: @Composable (TextArgs) -> Unit = { a ->
        androidx.compose.material3.Text(
            text = a.text,
            modifier = a.modifier ?: Modifier,
            color = colorOf(a.color),
            fontSize = unitOf(a.fontSize),
            fontWeight = a.fontWeight,
            letterSpacing = unitOf(a.letterSpacing),
            textDecoration = a.textDecoration,
            lineHeight = unitOf(a.lineHeight),
            overflow = when (a.overflow) {
                // Code 1 and any unknown code fall through to Clip, as 0 does.
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = true,
            maxLines = if (a.maxLines <= 0) Int.MAX_VALUE else a.maxLines,
            minLines = if (a.minLines <= 0) 1 else a.minLines,
            style = a.style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /**
     * material3 Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration,
     * lineHeight, overflow, softWrap, maxLines, minLines, style) in the shrunk Java form, with the
     * composer and the call site's three flag ints last. The flag ints of the shrunk call sites do
     * not describe these parameters, so they are ignored: every argument is taken as passed and a
     * zero value (0L, 0, false, null) stands for the default. overflow 0 means Clip, maxLines 0 no
     * limit, minLines 0 one line; softWrap is always on.
     */
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        // The compiler keeps the capture-free composable lambda as a ComposableLambda, whose
        // invoke(arg, Composer, changed) runs it; changed 0 lets its group compare the arguments
        // itself.
        (textContent as ComposableLambda).invoke(
            TextArgs(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                maxLines, minLines, style),
            composer,
            0,
        )
    }

    /**
     * TextStyle.copy in the shrunk form: mask holds the real copy's default bits (bit 0 color, 1
     * fontSize, 2 fontWeight, 3 fontStyle, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15
     * textAlign, 17 lineHeight); a cleared bit applies that argument. fontStyle is FontStyle's value
     * (0 normal, 1 italic), textAlign TextAlign's value (1 Left .. 6 End).
     */
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Int?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        textAlign: Int?,
        mask: Int,
    ): TextStyle {
        // A set bit means the argument was left at its default, so given is true only for a
        // cleared bit. For example, mask 0x3FFFE applies only color.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // Bits outside the nine listed are ignored. A given null fontStyle clears the style's
        // fontStyle, and any value other than 1 means Normal. A given packed 0 size gives
        // Unspecified. A textAlign that is given but null or outside 1..6 keeps the style's
        // alignment.
        return style.copy(
            color = if (given(0)) colorOf(color) else style.color,
            fontSize = if (given(1)) unitOf(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle?.let { if (it == 1) FontStyle.Italic else FontStyle.Normal } else style.fontStyle,
            fontFamily = if (given(5)) fontFamily else style.fontFamily,
            letterSpacing = if (given(7)) unitOf(letterSpacing) else style.letterSpacing,
            textDecoration = if (given(12)) textDecoration else style.textDecoration,
            textAlign = if (given(15) && textAlign != null && textAlign in 1..6) TextAlign.values()[textAlign - 1] else style.textAlign,
            lineHeight = if (given(17)) unitOf(lineHeight) else style.lineHeight,
        )
    }

    /** material3 Text(AnnotatedString) (links included); null modifier / style are the defaults. (DictionaryComposables.AttributionLine) */
    @JvmStatic
    @Composable
    fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, style: TextStyle?) {
        // The named arguments select material3's AnnotatedString overload. Every other parameter
        // keeps Text's default.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            style = style ?: androidx.compose.material3.LocalTextStyle.current,
        )
    }

    /** The same with onTextLayout, which gets each new layout. (EntryListContent) */
    @JvmStatic
    @Composable
    fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit, style: TextStyle) {
        // Unlike the overload above, modifier and style must not be null here, because nothing
        // replaces them.
        Text(text = text, modifier = modifier, onTextLayout = onTextLayout, style = style)
    }
}
