/*
 * Reads a value through ContextTask on Dispatchers.IO and writes it into `target`; kind 0 expects
 * a nullable String and any other kind a List. When `enabled` is false, no task runs and the state
 * gets null or an empty list.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoader(private val enabled: Boolean, private val context: Context, private val key: String, private val kind: Byte) {
    suspend operator fun invoke(target: MutableState<Any?>) { if (kind.toInt() == 0) { val v = if (enabled) withContext(Dispatchers.IO, ContextTask(context, key, 2)) as String? else null; target.value = v } else { val record = if (enabled) withContext(Dispatchers.IO, ContextTask(context, key, 3)) as List<*> else emptyList<Any>(); target.value = record } }
}
