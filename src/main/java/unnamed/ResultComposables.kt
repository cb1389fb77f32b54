package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/*
 * The result item of the search screen (ScreenContentLambda kind 8): an index hit with its preview.
 */
object ResultComposables {
    /**
     * One hit: its word, then its preview (ContinuationTask block 5 -> SearchTask variant 6, on
     * IO): the Esperanto headword of its derivation where it differs from the word, and the
     * translations in the translation languages. A tap hands the hit to onClick.
     */
    @JvmStatic
    @Composable
    fun resultContent(result: DictionaryEntry, onClick: (Any?) -> Any?, modifier: Modifier? = null) {
        val context = LocalContext.current
        // Keyed on result, so the preview resets to null and reloads when the item shows another
        // hit; until then only the word is drawn.
        val preview by produceState<Any?>(null, result,
            producer = ContinuationTask(result.word, context, result, null, 5.toByte()) as suspend ProduceStateScope<Any?>.() -> Unit)
        // clickable comes before padding, so the padded area is part of the tap target.
        Column((modifier ?: Modifier).fillMaxWidth().clickable { onClick(result) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(result.word, style = MaterialTheme.typography.bodyLarge)
            (preview as EntryPreview?)?.let {
                val muted = MaterialTheme.colorScheme.onSurfaceVariant
                // The comparison ignores case, so a headword that differs from the word only in
                // case is not repeated.
                if (!it.headword.equals(result.word, ignoreCase = true)) Text(it.headword, style = MaterialTheme.typography.bodyMedium, color = muted)
                // An empty translations string draws no line.
                if (it.translations.isNotEmpty()) Text(it.translations, style = MaterialTheme.typography.bodySmall, color = muted)
            }
        }
    }
}

/** The remembered click of a result item (kind 1): hands the result on to the screen's callback. */
class BoundCallback(@JvmField val callback: (Any?) -> Any?, kind: Byte) : (Any?) -> Any? {
    /**
     * Forwards the result unchanged and returns what callback returns.
     */
    override fun invoke(result: Any?): Any? = callback(result)
}
