/*
 * Runs `block` through BlockTask on Dispatchers.IO only when the holder is still null, then stores
 * the result; a holder that already has a value is left as it is.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValueLoader(private val block: (Any?) -> Any?, private val retries: Int) {
    suspend operator fun invoke(holder: MutableState<Any?>) { if (holder.value == null) { val result = withContext(Dispatchers.IO, BlockTask(block, retries)); holder.value = result } }
}
