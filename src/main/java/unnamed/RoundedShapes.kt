package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Lets Java pass a plain float where Compose expects Dp.
 */
object RoundedShapes {
    /** Rounded corners of the given radius in dp on all four corners. */
    @JvmStatic
    fun roundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
