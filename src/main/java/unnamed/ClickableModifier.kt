package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Example for clickable: mask 6 (bits 1 and 2) keeps the caller's enabled value but sends a null
 * onClickLabel and no role.
 */
object ClickableModifier {
    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) with the role as its int value (0 is
     * Role.Button). A set bit in [mask] leaves that parameter at its default (bit 0 enabled = true,
     * bit 1 onClickLabel = null, bit 2 role = none).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Int, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else roleOf(role),
            onClick = onClick,
        )

    /**
     * Values 0 to 6 map to roles. Any other value gives no role, the same outcome as setting bit 2
     * of mask.
     */
    private fun roleOf(value: Int): Role? = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> null
    }

    /** The information icon heading the word-definition dialog of DictionaryComposables.InfoCard. */
    @JvmField
    val dialogIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Info, contentDescription = null) }
}
