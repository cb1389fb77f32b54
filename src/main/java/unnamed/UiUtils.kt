package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Java-facing helpers: widths come in as dp floats and colours as packed Color bits.
 */
object UiUtils {
    /** A solid border of the given width in dp and colour (packed bits). */
    @JvmStatic
    fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
