/*
 * Builds the level list screen from state its caller owns. DictionaryLoader fills a produceState
 * value once, on the IO dispatcher. IndexListContent shows a progress bar while its filtered
 * groups are null. The LazyListState is shared: letter taps scroll it and the LazyColumn renders
 * from it. The caller's scrollToTop lambda serves both the up button and the title tap in
 * levelTopBar. headerPosition records the letter tapped last so that its label stays highlighted.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The level list (ObjectUtils.IndexScreen, AdditionActivity): its entries loader, top bar and body.

/**
 * The officiality entries' produceState producer: kind 0 for ObjectUtils.IndexScreen, 1 for
 * YearSelectorUi.YearCell, 2 for YearList. Loads every officiality.txt entry
 * (OfficialityCatalog.loadEntries) off the main thread; the state stays null until then.
 */
class DictionaryLoader(
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Byte,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // withContext moves the file read off the main thread and resumes on the caller's
        // dispatcher to set the value; if loadEntries throws, scope.value is never assigned.
        scope.value = withContext(Dispatchers.IO) { OfficialityCatalog.INSTANCE.loadEntries(context) }
    }
}

/**
 * The level list's scaffold body: the filter field, a row of first letters (a tap scrolls to that
 * letter's first group), the groups (ObjectUtils.WordEntryItem) at the saved font size, a progress
 * bar while the entries load, and the up button once the list is scrolled.
 */
class IndexListContent(
    private val list: LazyListState,
    level: MutableIntState,
    private val scope: CoroutineScope,
    private val query: MutableState<String>,
    private val letterHeaders: List<Pair<String, Int>>,
    private val filtered: List<Any?>?,
    private val onEntryTap: Function1<Any?, Any?>,
    private val headerPosition: MutableIntState,
    scrolled: State<Boolean>,
    private val fontSize: Int,
    private val showUpButton: State<Boolean>,
    private val scrollToTop: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Built once per instance and reused on every invoke; the unchecked cast it suppresses is the
     * one that hands rows to FontScaleProvider.
     */
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The field, letter row and list stack here; the Box around them lets the up button
            // float over the list.
            Column(Modifier.fillMaxSize()) {
                // Typing only writes query. This class does no filtering, so the rows change only
                // once the caller passes new filtered groups.
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                    singleLine = true,
                )
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                    // Each header pairs a letter with the list index of its first group: a tap on
                    // ("B", 12) highlights B and scrolls so that item 12 is at the top.
                    letterHeaders.forEachIndexed { headerIndex, header ->
                        Text(
                            text = header.first,
                            modifier = Modifier
                                .clickable {
                                    headerPosition.intValue = headerIndex
                                    // scrollToItem suspends, so it runs in the caller's scope; it
                                    // jumps to the item without animation.
                                    scope.launch { list.scrollToItem(header.second) }
                                }
                                .padding(8.dp),
                            style = MaterialTheme.typography.titleMedium,
                            color = if (headerPosition.intValue == headerIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        )
                    }
                }
                val groups = filtered
                // Null means the groups are not ready yet; an empty list shows an empty LazyColumn
                // rather than the progress bar.
                if (groups == null) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                } else {
                    val rows: @Composable () -> Unit = {
                        LazyColumn(Modifier.fillMaxSize(), state = list) {
                            // Each element must be a GroupedItem, and the cast throws on anything
                            // else. The index is ignored.
                            itemsIndexed(groups) { _, group ->
                                ObjectUtils.WordEntryItem(group as GroupedItem, onEntryTap, currentComposer, 0)
                            }
                        }
                    }
                    // Only the LazyColumn sits inside the font scale, so the saved size changes
                    // the groups but not the field or the letter row.
                    LanguageSettingsKt.FontScaleProvider(fontSize, rows as Function2<Any?, Any?, Any?>, currentComposer, 0)
                }
            }
            // Drawn after the Column inside the Box, so the button overlaps the list's
            // bottom-right corner.
            if (showUpButton.value) {
                SmallFloatingActionButton(onClick = scrollToTop, modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
                }
            }
        }
    }

    /**
     * Lets Scaffold call body as a plain Function3; for example, changed 0x36 reaches body as 0x6.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Only the padding's bits: those above tell of the outer lambda, not of this body.
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed and 0xf)
    }
}

object IndexScreenUi {
    /**
     * The level list's top bar: the level's label, back (onBack); a tap on the title scrolls back
     * up while the list is scrolled.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun levelTopBar(scrollToTop: () -> Unit, onBack: () -> Unit, level: MutableIntState, scrolled: State<Boolean>) {
        // The title follows level.intValue. Its click is enabled only while scrolled is true, so
        // at the top of the list a tap on it does nothing.
        TopAppBar(
            title = {
                Text(
                    YearSelectorUi.yearLabel(level.intValue, currentComposer),
                    modifier = Modifier.clickable(enabled = scrolled.value, onClick = scrollToTop),
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = androidx.compose.ui.res.stringResource(io.github.norrezo.bonavortaro.R.string.back))
                }
            },
        )
    }
}
