@file:JvmName("ScreenScaffold")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The material3 Scaffold cut down to the five slots the screens pass (modifier, top bar, bottom bar,
 * snackbar host, content); Java calls it as Scaffold(modifier, top, bottom, snackbar, content,
 * composer, $changed, $default).
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Only these five slots are forwarded; every other material3 parameter, such as colours and
    // window insets, keeps its default.
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        content = content,
    )
}
