package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Java cannot pass Dp, an inline value class, so these take plain floats in dp and wrap them.
 * requiredSize ignores the incoming constraints, while size stays within them.
 */
object SizeModifiers {
    /** Modifier.heightIn(min, max) in dp; NaN stands for Dp.Unspecified (no bound). */
    @JvmStatic
    fun minHeight(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** Modifier.size(size) in dp (YearSelectorUi.YearGrid). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.size(width, height) in dp (DispatchFunction kind 8). */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** Modifier.requiredSize(width, height) in dp (DispatchFunction kind 7). */
    @JvmStatic
    fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))

    /** Modifier.height(dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
