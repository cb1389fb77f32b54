@file:JvmName("SearchScreen")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.AboutActivity
import io.github.norrezo.bonavortaro.ArticleActivity
import io.github.norrezo.bonavortaro.GuideActivity
import io.github.norrezo.bonavortaro.NameActivity
import io.github.norrezo.bonavortaro.OfficialityActivity
import io.github.norrezo.bonavortaro.PreferenceActivity
import io.github.norrezo.bonavortaro.R
import io.github.norrezo.bonavortaro.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Prefix of the intent extras this screen sets, e.g. EXTRA + "ArticleNumber" and EXTRA +
 * "MarkNumber" for the article screen.
 */
private const val EXTRA = "io.github.norrezo.bonavortaro."

/**
 * The search screen: a top bar with the overflow menu of the other screens, the query field, the
 * language switch, and below them the history (blank query), the results of the query, or, when an
 * Esperanto query finds nothing, the guessed parts of the word (GuessProducer). Index hits are
 * result items with their previews (ScreenContentLambda kind 8); hits from another of the user's
 * languages than the chosen one come under the all-languages row and the term heading
 * (ArticleTextLambda modes 1 and 0). The activity's own callbacks (ResultContinuation2 labels 11-14) switch the language,
 * open a word-list result and delete or restore history rows; ClearSearchAction kind 0 clears the
 * query.
 */
@Composable
fun Screen(activity: SearchActivity, term: String) {
    // rememberSaveable keeps the typed query across rotation and process recreation; term only
    // seeds it the first time.
    val query = rememberSaveable { mutableStateOf(term) }
    // The casts are unchecked: a list of the wrong element type fails only where an element is
    // used.
    val languages = activity.languages.value as List<String>
    val selected = activity.selectedLanguage.value as String
    // Read during composition, so each change of the count recomposes and restarts the effect
    // keyed on it.
    val newSearch = activity.newSearchCount.intValue
    val focus = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The clear button empties the query and takes the focus off the field.
    val clear = remember(focusManager, query) { ClearSearchAction(focusManager, query, 0.toByte()) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Remembered per activity so the callbacks keep their identity across recompositions.
    val selectLanguage = remember(activity) { callback(activity, "selectLanguage", 11) }
    val openResult = remember(activity) { callback(activity, "openResult", 12) }
    val deleteHistory = remember(activity) { callback(activity, "deleteHistory", 13) }
    val restoreHistory = remember(activity) { callback(activity, "restoreHistory", 14) }

    // Each NewSearch intent raises the count: the query is cleared for a fresh search.
    LaunchedEffect(newSearch) {
        // The initial count of 0 does not clear, so a query passed in as term survives the first
        // composition.
        if (newSearch > 0) {
            query.value = ""
            focus.requestFocus()
        }
    }

    // The chosen language is searched first, then the others; the first that finds anything wins.
    val order = remember(languages, selected) {
        // One slot above languages.size covers a selected language missing from the list, e.g.
        // selected "eo" with [fr, de] gives [eo, fr, de].
        val list = ArrayList<String>(languages.size + 1)
        list.add(selected)
        // Skips the selected language so it is not searched twice.
        for (language in languages) if (language != selected) list.add(language)
        list
    }
    // A change of query or order cancels the running search and starts a new one; the last outcome
    // stays shown until the new one is set.
    val outcome by produceState<Any?>(null, query.value, order,
        producer = ContinuationTask(query, activity, order, null, 6.toByte()) as suspend ProduceStateScope<Any?>.() -> Unit)
    // Everything the outcome lists, in display order; null while nothing was searched.
    val found = remember(outcome) { (outcome as SearchOutcome?)?.let { it.hits + it.entries + it.related } }
    // The guessed parts of the word: only when an Esperanto query found nothing (GuessProducer, on IO).
    val guess = remember { mutableStateOf<Any?>(null) }
    val guessWords = activity.guessWords.value as Boolean
    // Also keyed on the language and the guessWords setting, so switching either runs
    // GuessProducer again.
    LaunchedEffect(found, query.value, selected, guessWords) {
        // found?.isEmpty() == true is false while found is null, so nothing is guessed before the
        // first outcome arrives.
        GuessProducer(found?.isEmpty() == true, selected, guessWords, query as MutableState<Any?>, guess, activity).invoke(this)
    }

    Scaffold(topBar = { TopBar(activity) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().padding(8.dp).focusRequester(focus),
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search_hint)) },
                trailingIcon = {
                    if (query.value.isNotEmpty()) {
                        IconButton(onClick = { clear.invoke() }) {
                            Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.search_clear))
                        }
                    }
                },
            )
            // A single language needs no switch, so the chip row appears only from two languages
            // on.
            if (languages.size > 1) {
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (language in languages) {
                        // selected is read back from the activity's state, so a chip shows as
                        // chosen only after the callback stores the choice.
                        FilterChip(
                            selected = language == selected,
                            onClick = { selectLanguage(language) },
                            label = { Text(LanguageCatalog.get(activity).displayName(language, false)) },
                        )
                    }
                }
            }
            val history = activity.suggestion.value as List<HistoryItem>?
            val deletedText = stringResource(R.string.history_deleted)
            // Color.value is the packed ULong; toLong keeps the bits, and accentIndicator turns
            // them back with toULong().
            val muted = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()
            val undoText = stringResource(R.string.history_undo)
            LazyColumn(Modifier.fillMaxSize()) {
                // isBlank: a query of only spaces also shows the history instead of results.
                if (query.value.isBlank()) {
                    // While the history is null, nothing is listed.
                    if (history != null) {
                        items(history) { item ->
                            HistoryRow(item, onOpen = {
                                // A history row searches its word again, in its language when
                                // that is still one of the search languages.
                                if (item.entry.language in languages) selectLanguage(item.entry.language)
                                query.value = item.entry.word
                            }, onDelete = {
                                val previous = deleteHistory(item)
                                scope.launch {
                                    // Undo restores the row deleteHistory returned; when the short
                                    // snackbar times out or is dismissed, the deletion stands.
                                    if (snackbar.showSnackbar(deletedText, undoText, false, SnackbarDuration.Short) == SnackbarResult.ActionPerformed) {
                                        restoreHistory(previous)
                                    }
                                }
                            })
                        }
                    }
                } else if (found != null) {
                    // found is non-null only when outcome is, so this cast holds here.
                    val result = outcome as SearchOutcome
                    // found is empty only when all three lists are, the same test as
                    // SearchOutcome.isEmpty().
                    if (found.isEmpty()) {
                        item { Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge) }
                        (guess.value as AnalysisResult?)?.let { guessed -> guessItems(guessed, activity) }
                    } else {
                        // The chosen language found nothing: the hits come from another of the
                        // user's languages (SearchOutcome.languageIndex > 0), searched in order.
                        if (result.languageIndex > 0) {
                            item { ArticleTextLambda(muted, 1.toByte()).invoke(currentComposer, 0) }
                            item { ArticleTextLambda(muted, 0.toByte()).invoke(currentComposer, 0) }
                        }
                        // Each hit is a result item with its preview (ScreenContentLambda kind 8).
                        val open: (Any?) -> Any? = { openEntry(activity, result.language, it as DictionaryEntry) }
                        // Hits open in result.language, the language that found them, which may
                        // differ from the chosen one; that language also goes into the history.
                        items(result.hits as List<DictionaryEntry>) { entry -> ScreenContentLambda(entry, open, 8.toByte()).invoke(this, currentComposer, 0) }
                        items(result.entries as List<SearchResult>) { entry ->
                            Row1(entry.displayWord(), entry.hint) { openResult(entry) }
                        }
                        // Related forms count in found too, so an outcome with only related forms
                        // is not shown as "no results".
                        if (result.related.isNotEmpty()) {
                            item { Header(stringResource(R.string.search_related)) }
                            // A related item is either an index entry, shown like a hit, or a
                            // word-list candidate opened through openResult; any other kind
                            // renders nothing.
                            items(result.related as List<WrappedItem>) { related ->
                                when (related) {
                                    is EntryWrapper -> ScreenContentLambda(related.entry, open, 8.toByte()).invoke(this, currentComposer, 0)
                                    is CandidateWrapper -> Row1(related.getWord(), null) { openResult(related.result) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The screen's top bar: the app's name and one overflow menu that starts the screens nothing else
 * starts (settings, about, guide, name, officiality levels).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(activity: SearchActivity) {
    // Plain remember: the menu is closed again after the activity is recreated.
    val menu = remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        actions = {
            IconButton(onClick = { menu.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.menu_more))
            }
            DropdownMenu(expanded = menu.value, onDismissRequest = { menu.value = false }) {
                // Each item closes the menu before starting its screen, so the menu is shut on
                // return.
                for ((label, screen) in listOf(
                    R.string.settings_title to PreferenceActivity::class.java,
                    R.string.about_title to AboutActivity::class.java,
                    R.string.guide_title to GuideActivity::class.java,
                    R.string.name_title to NameActivity::class.java,
                    R.string.officiality_levels to OfficialityActivity::class.java,
                )) {
                    DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = {
                        menu.value = false
                        activity.startActivity(Intent(activity, screen))
                    })
                }
            }
        },
    )
}

/** One of the activity's callbacks as a function reference; label picks its branch. */
private fun callback(activity: SearchActivity, name: String, label: Int): (Any?) -> Any? =
    ResultContinuation2(1, activity, SearchActivity::class.java, name, "$name(Ljava/lang/Object;)Ljava/lang/Object;", 0, label.toByte()) as (Any?) -> Any?

/**
 * Opens an index hit in the article screen; with keepHistory on, the hit is recorded in the
 * history first (SearchTask variant 5, on the IO dispatcher).
 */
private fun openEntry(activity: SearchActivity, language: String, entry: DictionaryEntry) {
    // The history is written on the app's scope, not the composition's, so the write outlives this
    // screen; the article opens without waiting for it.
    if (activity.keepHistory.value as Boolean) {
        AppUtils.getScope(activity).launch(Dispatchers.IO, block = SearchTask(language, entry, activity, null) as suspend CoroutineScope.() -> Unit)
    }
    activity.startActivity(
        Intent(activity, ArticleActivity::class.java)
            .putExtra(EXTRA + "ArticleNumber", entry.articleNumber)
            .putExtra(EXTRA + "MarkNumber", entry.markNumber)
    )
}

/** The guessed splits of a word: each part with its short definition; a part with an article opens it. */
private fun LazyListScope.guessItems(guessed: AnalysisResult, activity: SearchActivity) {
    // One header for all splits; every split's parts are followed by a divider, the last split
    // included.
    item { Header(stringResource(R.string.search_guess)) }
    for (analysis in guessed.analyses) {
        items(analysis.links) { link ->
            val entry = link.entry
            // Parts without an article are plain rows; the others open in Esperanto, the only
            // language guessing runs for.
            Row1(link.label, link.definition, if (entry == null) null else ({ openEntry(activity, "eo", entry) }))
        }
        item { HorizontalDivider() }
    }
}

/** The accent mark of the all-languages row and the term heading: a solid dot (placeholder art). */
@Composable
fun accentIndicator(color: Long, modifier: Modifier?, size: Float) {
    // A null modifier means a plain Modifier; size is taken in dp.
    Box((modifier ?: Modifier).size(size.dp).background(Color(color.toULong()), CircleShape))
}

@Composable
private fun Header(text: String) {
    Text(text, Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleSmall)
}

@Composable
private fun Row1(text: String, detail: String?, onClick: (() -> Unit)?) {
    // A row without onClick is not clickable, so it has no ripple or click semantics.
    val modifier = if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()
    Column(modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(text, style = MaterialTheme.typography.bodyLarge)
        if (detail != null) {
            Text(detail, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
private fun HistoryRow(item: HistoryItem, onOpen: () -> Unit, onDelete: () -> Unit) {
    // The whole row opens the word; the delete button takes its own taps, so deleting does not
    // also open.
    Row(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(start = 16.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        // weight(1f) gives the text the space the button leaves, so a long word does not push the
        // button off the row.
        Column(Modifier.weight(1f)) {
            Text(item.entry.word, style = MaterialTheme.typography.bodyLarge)
            Text(item.entry.language, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        IconButton(onClick = onDelete) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.history_delete))
        }
    }
}
