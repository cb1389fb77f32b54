@file:JvmName("ArticleBody")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.norrezo.bonavortaro.R

/**
 * The article screen's own composables: the top bar (ScreenLambdas) and the body listing the
 * derivations of the shown article (DictionaryContentBody).
 */

/** Text size of the article for the font-size preference (2-9; 5 is the default 16sp). */
fun articleFontSize(level: Int): TextUnit = (6 + 2 * level.coerceIn(2, 9)).sp

/**
 * TopAppBar is experimental in Material3, so its use needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun articleTopBar(source: ParsedDocument?, onSearch: () -> Any?, onClose: () -> Any?) {
    // The return values of onSearch and onClose are ignored.
    TopAppBar(
        // The title row (DispatchFunction kind 5): the headword, its officiality marks.
        title = { DispatchFunction(source, 5.toByte()).invoke(currentComposer, 0) },
        navigationIcon = {
            IconButton(onClick = { onClose() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        actions = {
            IconButton(onClick = { onSearch() }) {
                Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.article_search))
            }
        },
    )
}

/** The article screen: the top bar, then the content slot (DictionaryContentLambda) below it. */
@Composable
fun articleScaffold(topBar: Any, content: Any) {
    // Both slots must be ComposableLambdas. Scaffold's padding keeps the content below the top
    // bar.
    Scaffold(topBar = { (topBar as ComposableLambda).invoke(currentComposer, 0) }) { p ->
        Box(Modifier.padding(p)) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}

/**
 * The derivations of the article, each with its marks, badges, definition, examples (folded
 * unless unfoldExamples) and translations, then the neighbour tiles. Taps on spans go to onSpan
 * (links inside the article or to another one), a long press on a derivation opens its section
 * sheet (onSection), a tap on a translation opens the word sheet (onWord(word, code)).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun articleBody(
    fontLevel: Int,
    listState: LazyListState,
    entries: List<*>,
    previous: PreviousQuery?,
    unfoldExamples: Boolean,
    loading: Boolean,
    tiles: List<*>?,
    onSpan: (Any?) -> Any?,
    onTile: (Any?) -> Any?,
    onSection: (Any?) -> Any?,
    onWord: (Any?, Any?) -> Any?,
) {
    // Level 5 gives 6 + 2 × 5 = 16sp; out-of-range levels are clamped, so 12 gives 24sp and 0
    // gives 10sp.
    val fontSize = articleFontSize(fontLevel)
    // The definitions (DictionaryComposables.ParagraphText) use the theme's bodyMedium, the
    // headwords (ScreenContentLambda kind 3) its bodyLarge: they take the article's font size here.
    val typography = MaterialTheme.typography
    // At 16sp, bodyMedium gets a line height of 22.4sp, and bodyLarge gets 19.2sp with a line
    // height of 25.6sp.
    val articleTypography = typography.copy(
        bodyMedium = typography.bodyMedium.copy(fontSize = fontSize, lineHeight = fontSize * 1.4f),
        bodyLarge = typography.bodyLarge.copy(fontSize = fontSize * 1.2f, lineHeight = fontSize * 1.6f),
    )
    // The list holds the derivations first, so an item's index is its position in entries, which
    // the screen's scroll tasks rely on; the progress bar lies over the list's top.
    MaterialTheme(colorScheme = MaterialTheme.colorScheme, shapes = MaterialTheme.shapes, typography = articleTypography) {
        // The Box lets the progress bar, drawn after the list, lie over it.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
                for (entry in entries) {
                    // Every entry must be a Language; anything else throws ClassCastException.
                    val derivation = entry as Language
                    // The derivation id keys the item, so scroll position and item state follow it
                    // when entries change; LazyColumn requires the ids to be unique.
                    item(key = derivation.id) {
                        // combinedClickable needs an onClick; it does nothing here, and only the
                        // long press opens the section sheet.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(onClick = {}, onLongClick = { onSection(derivation.entry) })
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            // The derivation's header, marks and badges (ScreenContentLambda kind 3).
                            ScreenContentLambda(derivation, onSpan, 3.toByte()).invoke(this, currentComposer, 0)
                            articleBlocks(derivation, unfoldExamples, onSpan, onSection)
                            // The translations, one section per language; a tap on one opens its word sheet (onWord(word, code)).
                            // The searched word (previous) is marked in its derivation, as SuggestionSearch selects it.
                            DictionaryComposables.LanguageChipRow(
                                derivation.noteGroups, false, onWord, emptyList<Any>(),
                                previous?.takeIf { it.id == derivation.id }?.let { QueryPair(it.word as String, it.language as String) },
                                emptyList<Any>(), true, currentComposer, 0,
                            )
                        }
                        // The divider is part of the derivation's item, so it scrolls and is keyed
                        // with it.
                        HorizontalDivider()
                    }
                }
                // With null or empty tiles no extra item is added, and the list holds only
                // derivations.
                if (!tiles.isNullOrEmpty()) {
                    item {
                        // A TagValue tile is passed on as its id; any other tile is passed
                        // unchanged.
                        ObjectUtils.LanguageChipList(tiles, { tile: Any? -> onTile(if (tile is TagValue) tile.id else tile) }, {}, currentComposer, 0)
                    }
                }
            }
            // Drawn after the list, so it shows on top while loading.
            if (loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * The definition: text and reference blocks as paragraphs, each run of examples as one foldable
 * list.
 */
@Composable
private fun articleBlocks(derivation: Language, unfoldExamples: Boolean, onSpan: (Any?) -> Any?, onSection: (Any?) -> Any?) {
    val blocks = derivation.blocks
    var index = 0
    while (index < blocks.size) {
        // Every block must be a BlockItem.
        val block = blocks[index] as BlockItem
        // A run of consecutive QuotedText blocks is drawn as one foldable list.
        if (block is QuotedText) {
            var end = index
            while (end < blocks.size && blocks[end] is QuotedText) end++
            DictionaryComposables.DefinitionList(
                blocks.subList(index, end), { span: Any? -> onSpan(span) }, "${derivation.id}:$index", unfoldExamples, currentComposer, 0,
            )
            // end is always past index, since blocks[index] is a QuotedText, so the loop always
            // advances.
            index = end
        } else {
            DictionaryComposables.ParagraphText(
                block.text, { span: Any? -> onSpan(span) }, null, null, Modifier, currentComposer, 0, 4,
            )
            index++
        }
    }
}

/**
 * The word sheet of a translation: the word and its language, copying the word (onOpen), and the
 * dictionary entries the word's index gives for it (hits, with the headword and definition each
 * points at in details); a tap on one opens it (onAction) and closes the sheet.
 */
@Composable
fun articleWordSheet(
    language: String,
    word: String,
    textColor: Long,
    onDismiss: () -> Any?,
    onAction: (Any?) -> Any?,
    onOpen: () -> Any?,
    hits: List<*>?,
    details: List<*>?,
) {
    // The catalog is looked up with the current composition's context on each composition.
    val catalog = LanguageCatalog.get(androidx.compose.ui.platform.LocalContext.current).languages
    // textColor carries a Color's packed bits; toULong reinterprets them without changing them.
    val muted = Color(textColor.toULong())
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(word, style = MaterialTheme.typography.titleLarge)
        // A code missing from the catalog is shown as the raw code.
        Text(catalog.firstOrNull { it.code == language }?.name ?: language, color = muted)
        TextButton(onClick = { onOpen() }) { Text(stringResource(R.string.article_copy_word)) }
        when {
            // Null hits means the lookup is still running, while an empty list means it found
            // nothing.
            hits == null -> CircularProgressIndicator()
            hits.isEmpty() -> Text(stringResource(R.string.search_no_results), color = muted)
            else -> hits.forEachIndexed { index, hit ->
                val entry = hit as DictionaryEntry
                // details may be null or shorter than hits; a missing detail falls back to the
                // hit's own word.
                val detail = details?.getOrNull(index) as ParsedEntry?
                Column(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The hit is opened before the sheet is dismissed.
                        onAction(entry)
                        onDismiss()
                    }.padding(vertical = 4.dp),
                ) {
                    Text(detail?.headword ?: entry.word, fontWeight = FontWeight.Bold)
                    if (!detail?.definition.isNullOrEmpty()) {
                        // detail is non-null here, because the check above does not pass for a
                        // null detail.
                        Text(detail!!.definition, color = muted, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    }
                }
            }
        }
    }
}
