@file:JvmName("FontStyleUtils")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Vikivortaro screen: word's meanings from the bundled word list (vikivortaro/eo-eo.tsv), then
 * the sources card (DictionaryComposables.InfoCard), whose dialog holds the word's eo/fr
 * Wiktionary links. fontSize is the settings' font size (2-9). A word the word list lacks is asked
 * for through LoadStateLambda while online is on. guessWords, openLink and search are handed in by
 * VikivortaroContent; nothing on this screen uses them.
 */
@Composable
fun render(word: String, online: Boolean, guessWords: Boolean, fontSize: Int, openLink: (Any?) -> Any?, search: (Any?) -> Any?) {
    val body: @Composable () -> Unit = { Body(word, online) }
    // rememberComposableLambda keeps one tracked lambda under this key, so recompositions reuse it
    // instead of building a new body each time.
    LanguageSettingsKt.FontScaleProvider(fontSize, rememberComposableLambda(-1046383190, true, body), currentComposer, 48)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Body(word: String, online: Boolean) {
    // Keying on the application context keeps the key the same object for the whole process.
    val context = LocalContext.current.applicationContext
    // The word list is read once per process, off the main thread.
    val cache by produceState<CacheData?>(null, context) {
        value = withContext(Dispatchers.IO) { DictionaryLookup.INSTANCE.ensureCache(context) }
    }
    // Null both while the word list is still loading and when it lacks the word.
    val known = cache?.cachedNotes?.get(word) as CachedValue?
    // Asked only once the word list is read and lacks the word (LoadStateLambda's own conditions).
    val fetched by produceState<Any?>(null, cache, online,
        LoadStateLambda(cache != null, known, false, online, context, word, null) as suspend ProduceStateScope<Any?>.() -> Unit)
    // The word list's entry wins; a fetched entry is shown only when the list has no entry for the
    // word.
    val shown = known ?: fetched as CachedValue?
    Scaffold(topBar = { TopAppBar(title = { Text(word) }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Until the word list is read the column stays empty: neither meanings nor the card
            // are drawn.
            if (cache == null) return@Column
            (shown?.values as List<String>?)?.forEachIndexed { i, meaning ->
                Text("${i + 1}. $meaning", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
            }
            // The word has no article (no Reta Vortaro part); the card's dialog links the word's
            // Wiktionary pages, with the word list's status when it knows the word.
            DictionaryComposables.InfoCard(false, true, Modifier.padding(top = 8.dp), null, word, true, shown, currentComposer, 0, 0)
        }
    }
}
