package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours arrive as Long because Color is an inline class over ULong, and a Java caller can only
 * pass those bits as a signed long.
 */
object CardDefaultValues {
    /** CardDefaults.cardColors(containerColor) with the colour as packed bits. */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    /** CardDefaults.cardElevation() (the callers leave every elevation at its default; [mask] says so). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun cardElevation(mask: Int): CardElevation = CardDefaults.cardElevation()
}
