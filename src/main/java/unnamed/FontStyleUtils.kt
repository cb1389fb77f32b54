@file:JvmName("FontStyleUtils")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Vikivortaro screen: what the bundled word list knows of word (its meanings from
 * vikivortaro/eo-eo.tsv, its note and its other forms) and the links to the word's Wiktionary
 * pages, then the sources card (DictionaryComposables.InfoCard) of a known word. openLink opens a
 * URL, search searches a word; with guessWords on, an unknown word can be searched, where the
 * search screen guesses its parts. fontSize is the settings' font size (2-9). online is the
 * settings' online flag; nothing on this screen depends on it.
 */
@Composable
fun render(word: String, online: Boolean, guessWords: Boolean, fontSize: Int, openLink: (Any?) -> Any?, search: (Any?) -> Any?) {
    val body: @Composable () -> Unit = { Body(word, guessWords, openLink, search) }
    LanguageSettingsKt.FontScaleProvider(fontSize, rememberComposableLambda(-1046383190, true, body), currentComposer, 48)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Body(word: String, guessWords: Boolean, openLink: (Any?) -> Any?, search: (Any?) -> Any?) {
    val context = LocalContext.current.applicationContext
    // The word list is read once per process, off the main thread.
    val cache by produceState<CacheData?>(null, context) {
        value = withContext(Dispatchers.IO) { DictionaryLookup.INSTANCE.ensureCache(context) }
    }
    Scaffold(topBar = { TopAppBar(title = { Text(word) }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            val data = cache
            if (data != null) {
                val cached = data.cachedNotes[word] as CachedValue?
                val meanings = cached?.values as List<String>?
                val note = data.notes[word] as String?
                val forms = data.variants[word] as List<String>?
                if (meanings.isNullOrEmpty() && note == null && forms.isNullOrEmpty()) {
                    Text(stringResource(R.string.viki_unknown), style = MaterialTheme.typography.bodyLarge)
                    if (guessWords && word.isNotBlank()) {
                        TextButton(onClick = { search(word) }) { Text(stringResource(R.string.viki_search)) }
                    }
                } else {
                    meanings?.forEachIndexed { i, meaning ->
                        Text("${i + 1}. $meaning", Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                    if (note != null) {
                        Text(note, Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium, fontStyle = FontStyle.Italic)
                    }
                    if (!forms.isNullOrEmpty()) {
                        Text(stringResource(R.string.viki_forms, forms.joinToString(", ")), Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
            if (word.isNotBlank()) {
                // Wiktionary page names use '_' for spaces.
                val page = Uri.encode(word.replace(' ', '_'))
                Text(stringResource(R.string.viki_sources), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleSmall)
                TextButton(onClick = { openLink("https://eo.wiktionary.org/wiki/$page") }) { Text(stringResource(R.string.viki_eo_wiktionary)) }
                TextButton(onClick = { openLink("https://fr.wiktionary.org/wiki/$page") }) { Text(stringResource(R.string.viki_fr_wiktionary)) }
            }
            val known = data?.cachedNotes?.get(word) as CachedValue?
            if (known != null) {
                // The sources card of a word the word list knows (no article: the word-list entry
                // only); tapping it shows where the data comes from, with its links.
                DictionaryComposables.InfoCard(true, true, Modifier.padding(top = 8.dp), null, word, true, known, currentComposer, 0, 0)
            }
        }
    }
}
