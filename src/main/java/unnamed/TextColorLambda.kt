package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Draws DictionaryComposables.ParagraphText's stripe: a 2 dp line down its left edge in the colour (kind 1). */
class TextColorLambda(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = 2.dp.toPx()
            // The line is centred half a stroke in from the left, so the whole 2 dp width stays
            // inside the bounds. For example, 2 dp at density 3 is 6 px, drawn at x = 3.
            drawLine(Color(color.toULong()), Offset(width / 2, 0f), Offset(width / 2, size.height), width)
        }
    }
}
