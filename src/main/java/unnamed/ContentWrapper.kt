@file:JvmName("ContentWrapper")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's theme frame around every screen: light or dark colours as AppUtils.theme says. */
@Composable
fun render(content: @Composable () -> Unit) {
    // Any other mode follows the system setting.
    val dark = when (AppUtils.theme.value) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        // Surface paints the scheme's surface colour and sets the matching content colour for text
        // inside it.
        Surface(content = content)
    }
}
