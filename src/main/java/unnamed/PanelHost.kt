package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows a panel (the officiality panel of DictionaryComposables.HeadwordSection) over the screen as
 * a full-width dialog. The panel registers its close action in [LocalCloser]; a back press or a tap
 * outside runs it.
 */
object PanelHost {
    /**
     * Null outside showPanel. Inside it, the panel sets this state's value to its close action.
     */
    @JvmField
    val LocalCloser = staticCompositionLocalOf<MutableState<(() -> Any?)?>?> { null }

    @JvmStatic
    @Composable
    fun showPanel(content: @Composable () -> Unit) {
        // Remembered, so the registered closer survives recomposition of the dialog.
        val closer = remember { mutableStateOf<(() -> Any?)?>(null) }
        // A dismiss does nothing until a closer is registered. Turning off usePlatformDefaultWidth
        // lets the 16 dp padding set the width.
        Dialog(onDismissRequest = { closer.value?.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Surface(Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(16.dp)) {
                CompositionLocalProvider(LocalCloser provides closer) { content() }
            }
        }
    }
}
