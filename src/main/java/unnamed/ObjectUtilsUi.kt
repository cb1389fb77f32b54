/*
 * Turns the plain values Java code holds into Compose arguments before calling the library: a long
 * becomes a Color through color(), a float becomes Dp, and ints pick a TextOverflow or a line
 * limit. Content arguments come in as Any and are cast to ComposableLambda, then invoked with the
 * current composer, 0 as changed flags and, for the card and sheet, the container's ColumnScope as
 * receiver. These content lambdas therefore must be ComposableLambda instances whose arity fits
 * each call site.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object ObjectUtilsUi {
    // Java-callable bridges to the Compose API that ObjectUtils uses where Java cannot name the real
    // functions (inline-class parameters mangle their JVM names). Colours pass as long (Color bits),
    // Dp as float.

    @JvmStatic
    private fun color(bits: Long) = Color(bits.toULong())

    /**
     * The inputs are spread as keys, so a change in any of them drops the saved value and runs
     * init again. The saver cast is unchecked, so its types must match what init returns.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any): Any =
        androidx.compose.runtime.saveable.rememberSaveable<Any>(*inputs, saver = saver as Saver<Any, Any>, init = init)

    /**
     * Width is taken in dp, so 12f gives 12.dp whatever the screen density.
     */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun italic(style: TextStyle): TextStyle = style.copy(fontStyle = FontStyle.Italic)

    /**
     * The same dp radius applies to all four corners.
     */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    @JvmStatic
    fun border(width: Float, colorBits: Long): BorderStroke = BorderStroke(width.dp, color(colorBits))

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Pixel size of the style's font size at the given density. */
    @JvmStatic
    fun fontSizePx(density: Density, style: TextStyle): Float = with(density) { style.fontSize.toPx() }

    /**
     * Color.value holds the packed 64-bit colour, and toLong keeps those same bits, so passing the
     * result back through color() gives the same Color.
     */
    @Composable
    @JvmStatic
    fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

    /**
     * material3 Text. overflow is the TextOverflow value (0 or 1 clip, 2 ellipsis), maxLines 0 means
     * no limit.
     */
    @Composable
    @JvmStatic
    fun text(text: String, modifier: Modifier?, colorBits: Long, fontWeight: FontWeight?, overflow: Int, softWrap: Boolean, maxLines: Int, style: TextStyle) {
        // Any overflow other than 2 clips, so 3 clips as well. Any maxLines of 0 or below becomes
        // Int.MAX_VALUE, meaning no line limit.
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = color(colorBits),
            fontWeight = fontWeight,
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            style = style,
        )
    }

    @Composable
    @JvmStatic
    fun scaffold(topBar: Any, content: Any) {
        // The content lambda receives the PaddingValues Scaffold computes, and the body has to
        // apply them to stay clear of the top bar.
        Scaffold(topBar = { (topBar as ComposableLambda).invoke(currentComposer, 0) }, content = { p -> (content as ComposableLambda).invoke(p, currentComposer, 0) })
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun rememberSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun bottomSheet(onDismiss: () -> Unit, sheetState: SheetState, content: Any) {
        // The content gets the sheet's ColumnScope as its receiver, which suits Function3 column
        // bodies such as ActionListContent.
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, content = { (content as ComposableLambda).invoke(this, currentComposer, 0) })
    }

    @Composable
    @JvmStatic
    fun outlinedCard(onClick: () -> Unit, modifier: Modifier, shape: Shape, containerColorBits: Long, border: BorderStroke, content: Any) {
        // Only the container colour is set here, so content and disabled colours keep their
        // outlinedCardColors defaults.
        OutlinedCard(
            onClick = onClick,
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.outlinedCardColors(containerColor = color(containerColorBits)),
            border = border,
            content = { (content as ComposableLambda).invoke(this, currentComposer, 0) },
        )
    }

    @Composable
    @JvmStatic
    fun divider(modifier: Modifier, colorBits: Long) {
        // Thickness is left at the HorizontalDivider default, so only the colour changes.
        HorizontalDivider(modifier = modifier, color = color(colorBits))
    }
}
