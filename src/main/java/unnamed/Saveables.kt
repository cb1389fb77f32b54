package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A change in any of the inputs discards the saved value and runs init again.
 */
object Saveables {
    /**
     * rememberSaveable(*inputs) { init() } with the default saver and key. Java cannot call the real
     * function: its two overloads differ only in the return type.
     */
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any = androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)
}
