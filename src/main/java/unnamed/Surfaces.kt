/*
 * Adapts Java calls that pass colours as raw Long bits plus a default mask into named calls of
 * material3 Surface. Each function turns each Long into a Color. For every mask bit that is set,
 * it passes the default in place of the given argument.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    /**
     * material3 Surface. A set bit in [mask] leaves that parameter at its default, as in the real
     * function: bit 3 contentColor (contentColorFor(color)), 4 tonalElevation, 5 shadowElevation,
     * 6 border.
     */
    @JvmStatic
    @Composable
    fun Surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: @Composable () -> Unit, mask: Int,
    ) {
        // The background Color is built once because contentColorFor needs that same value when
        // bit 3 is set.
        val background = Color(color.toULong())
        // With mask 0x18, contentColor becomes contentColorFor(background) and tonalElevation
        // becomes 0 dp, while shadowElevation and border take the passed values. Elevations arrive
        // as plain floats that are read as dp.
        androidx.compose.material3.Surface(
            modifier = modifier,
            shape = shape,
            color = background,
            contentColor = if (mask and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 0x10 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask and 0x20 != 0) 0.dp else shadowElevation.dp,
            border = if (mask and 0x40 != 0) null else border,
            content = content,
        )
    }

    /**
     * The clickable material3 Surface. A set bit in [mask] leaves that parameter at its default:
     * bit 2 enabled (true), 5 contentColor, 6 tonalElevation, 7 shadowElevation, 8 border,
     * 9 interactionSource.
     */
    @JvmStatic
    @Composable
    fun ClickableSurface(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
        content: @Composable () -> Unit, mask: Int,
    ) {
        val background = Color(color.toULong())
        // With mask 0x204, the surface is enabled whatever enabled holds, and interactionSource is
        // null. With mask 0, every passed argument is used as given, including enabled false.
        androidx.compose.material3.Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            shape = shape,
            color = background,
            contentColor = if (mask and 0x20 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            tonalElevation = if (mask and 0x40 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask and 0x80 != 0) 0.dp else shadowElevation.dp,
            border = if (mask and 0x100 != 0) null else border,
            interactionSource = if (mask and 0x200 != 0) null else interactionSource,
            content = content,
        )
    }
}
