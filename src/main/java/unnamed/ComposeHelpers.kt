/*
 * Lets Java code call material3's AlertDialog through one static method where every optional
 * argument is passed explicitly. A null argument stands for the library default, and so does a
 * colour of 0L. The wrapper turns these into the defaults and forwards everything in a single
 * call.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

object ComposeHelpers {
    /**
     * material3 AlertDialog in the shrunk Java form (no icon and tonalElevation parameters). Nulls and
     * zero colours stand for the defaults.
     */
    @JvmStatic
    @Composable
    fun AlertDialog(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
        dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: DialogProperties?,
    ) {
        // The qualified name sends this call to the library function, not back into this
        // same-named wrapper. A colour long is read as Color's packed bits: for sRGB, opaque red
        // 0xFFFF0000 arrives as 0xFFFF000000000000L. Fully transparent black also packs to 0, so
        // it maps to the default instead.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = confirmButton,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton,
            title = title,
            text = text,
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = if (containerColor == 0L) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
            iconContentColor = if (iconContentColor == 0L) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
            titleContentColor = if (titleContentColor == 0L) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
            textContentColor = if (textContentColor == 0L) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
            properties = properties ?: DialogProperties(),
        )
    }
}
