/*
 * Wraps material3's Card so that a caller may pass a null elevation; the modifier, shape, colours,
 * border and content go through unchanged.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Cards {
    /** material3 Card; a null elevation is CardDefaults.cardElevation(). */
    @JvmStatic
    @Composable
    fun Card(
        modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The qualified name calls material3's Card rather than this function, which has the same
        // name.
        androidx.compose.material3.Card(modifier, shape, colors, elevation ?: CardDefaults.cardElevation(), border, content)
    }
}
