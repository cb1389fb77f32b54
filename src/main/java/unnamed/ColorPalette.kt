package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's own colours beside the material3 scheme, as Color bits (Color.value as long):
 * secondaryText for muted labels, dividers and borders, cardBackground for the outlined cards.
 */
class ColorPalette(@JvmField val secondaryText: Long, @JvmField val cardBackground: Long) {
    /**
     * DEFAULT is what LOCAL yields wherever no palette has been provided above the reader.
     */
    companion object {
        /** Grey text on a transparent card, readable on the light and the dark surface. */
        @JvmField
        val DEFAULT = ColorPalette(Color(0xFF8A8A8A).value.toLong(), Color.Transparent.value.toLong())
    }
}

/**
 * This is a static local, so providing a new palette recomposes the whole subtree below the
 * provider, not only the places that read it.
 */
object ColorLocals {
    /** The palette in force; the theme frame may provide another one. */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ColorPalette> = staticCompositionLocalOf { ColorPalette.DEFAULT }
}
