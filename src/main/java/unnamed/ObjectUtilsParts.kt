package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.github.norrezo.bonavortaro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

// App parts that ObjectUtils' composables construct: card and sheet contents (Function3 bodies
// of ComposableLambdas, ColumnScope receiver) and the suspend producers/effects they start.

// The caller's changed bits above the receiver's slot tell whether the outer lambda is the same
// one; they are dropped (ch and 0xf), else this instance's body, with its new data, would skip.
@Suppress("UNCHECKED_CAST")
private fun columnBody(body: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, Composer, Int, Unit> =
    { s: ColumnScope, c: Composer, ch: Int -> (body as androidx.compose.runtime.internal.ComposableLambda).invoke(s, c, ch and 0xf); Unit }

/** Kind 6: fills the canvas with one colour (the tinted strip of TintedBox). */
class DrawColorLambda(private val colorBits: Long, kind: Byte) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // colorBits are Color's packed ULong bits carried as a Long. toULong gets them back
        // unchanged, so the colour space is kept.
        scope.drawRect(Color(colorBits.toULong()))
    }
}

/**
 * Content of a neighbour tile card: a marker for the previous (first) or next article, the title
 * and the first definition on one line.
 */
class TagCardContent(private val first: Boolean, private val textColor: Long, private val tile: TagValue) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Built once per instance. The body reads first, textColor and tile as they were passed to the
     * constructor.
     */
    private val body = columnBody {
        val color = Color(textColor.toULong())
        // The arrow points toward the neighbour: left and before the title for the previous
        // article, right and after it for the next.
        Text(
            text = if (first) "\u2190 " + tile.title else tile.title + " \u2192",
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, top = 8.dp),
            style = MaterialTheme.typography.titleSmall,
            textAlign = if (first) TextAlign.Start else TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Aligned like the title so both lines lean toward the card's side. At most two lines,
        // then an ellipsis.
        Text(
            text = tile.definition,
            modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 8.dp),
            color = color,
            style = MaterialTheme.typography.bodySmall,
            textAlign = if (first) TextAlign.Start else TextAlign.End,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = body(scope, composer, changed)
}

/**
 * Content of the small outlined cards: the label of string 0x7f0e0108 in the muted colour (kind 0,
 * LabelText between the tiles; kind 1, SectionHeader).
 */
class CardContent(private val textColor: Long, kind: Byte) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * kind is not used, so both card kinds show the same label.
     */
    private val body = columnBody {
        Text(
            text = stringResource(R.string.tiles_label),
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            color = Color(textColor.toULong()),
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = body(scope, composer, changed)
}

/**
 * Kind 0: the section sheet. The section's title and body (ActionRow), then one button per action
 * pair (string id, action); absent actions (null pairs) are left out. A button runs its action and
 * closes the sheet.
 */
class ActionListContent(
    private val entry: RawEntry,
    private val actions: List<Pair<Int, () -> Unit>?>,
    private val onDismiss: () -> Unit,
    kind: Byte,
) : Function3<ColumnScope, Composer, Int, Unit> {
    private val body = columnBody {
        // Passes this body's own composer. Changed bits of 0 make ActionRow compare its arguments
        // itself.
        ObjectUtils.ActionRow(entry, onDismiss, currentComposer(), 0)
        for (action in actions) {
            // A null pair is an action absent for this entry, so it gets no button and the others
            // keep their order.
            if (action == null) continue
            // Runs the action first, then closes the sheet.
            TextButton(onClick = { action.second(); onDismiss() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(action.first), modifier = Modifier.fillMaxWidth())
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = body(scope, composer, changed)
}

/**
 * Gives a ColumnScope body its own composer to hand to composables that take it as an explicit
 * parameter.
 */
@Composable
private fun currentComposer(): Composer = androidx.compose.runtime.currentComposer

/**
 * Produces the neighbour tiles (articles entryId - 1 and entryId + 1) off the main thread, reading
 * each through loadNeighbor; a missing neighbour gives a null tile.
 */
class NeighborLoader(
    private val loadNeighbor: Function1<Any?, Any?>,
    private val entryId: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        // Both neighbours are read on the IO dispatcher, and the state changes only once both are
        // resolved. For entryId 7 the tiles are articles 6 and 8.
        scope.value = withContext(Dispatchers.IO) {
            ObjectUtils.resolveAllTiles(loadNeighbor, listOf(entryId - 1, entryId + 1))
        }
    }
}

/**
 * Scrolls the article once to the marked derivation (MarkNumber) when the page is parsed; the
 * saved flag keeps it from scrolling again after recreation.
 */
class ScrollRestoreTask(
    private val result: ParseResult?,
    private val entryPositions: Map<Any?, Any?>,
    private val scrollTarget: Int,
    private val done: MutableState<Any?>,
    private val list: LazyListState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens until a parse result exists. Once done is true, every later run returns
        // here, so the jump happens only once.
        if (result == null || done.value == true) return
        // scrollTarget is boxed to look up the map. If there is no position there is nothing to
        // scroll to, but done is still set, so the lookup is not tried again.
        val position = entryPositions[scrollTarget] as Int?
        if (position != null) {
            list.scrollToItem(position)
        }
        done.value = true
    }
}

/**
 * Merged suspend blocks of ObjectUtils. Kind 3 (LaunchedEffect block) hands the article's scroll
 * requests (scrollSource, the activity's limiter) to ObservableCollectorTask kind 2. Kind 0 (produceState producer) loads the short definition of a level
 * list entry (its article's derivation markNumber) off the main thread; null while it cannot be
 * read.
 */
class SuspendTasks private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {
    /**
     * The scroll-collector form. completion is not kept.
     */
    constructor(
        scrollSource: MutableSharedFlow<Any?>,
        positions: State<Map<Any?, Any?>>,
        scope: CoroutineScope,
        list: LazyListState,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Byte,
    ) : this(scrollSource, positions, scope, list, kind)

    /**
     * The definition-loader form (kind 0). third and fourth stay null.
     */
    constructor(context: Context, entry: ItemEntry, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(context, entry, null, null, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // Every kind other than 0 takes the scroll-collector path below.
        if (kind.toInt() == 0) {
            val context = first as Context
            val entry = second as ItemEntry
            (receiver as ProduceStateScope<Any?>).value = withContext(Dispatchers.IO) {
                // A failed read or parse is logged and gives null, the same state as an entry that
                // cannot be read.
                try {
                    val document = FrameClockKey.loadArticleEntriesDefault(context, entry.articleNumber, { _: Any? -> }, QUOTE_COLOR, null, 48)
                    SpanTextParser.parseEntryAt(document, entry.markNumber)
                } catch (e: Exception) {
                    Log.w("ObjectUtils", "definition of " + entry.word + " not read", e)
                    null
                }
            }
            return
        }
        val scrollSource = first as MutableSharedFlow<Any?>
        val positions = second as State<Map<Any?, Any?>>
        val scope = third as CoroutineScope
        val list = fourth as LazyListState
        // Collecting a SharedFlow never completes normally, so this block ends only when its
        // effect is cancelled.
        scrollSource.collect(ObservableCollectorTask(positions, scope, list, 2))
    }

    private companion object {
        /** The quote stripe colour the article screen gives the loader (0xFF9E9E9E). */
        const val QUOTE_COLOR = -6381922
    }
}

/** Scrolls a list back to its first item (ScrollActions kind 0). */
class ScrollToTop(private val list: LazyListState, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animated, so it suspends until the list reaches the first item or the scroll is
        // interrupted.
        list.animateScrollToItem(0)
    }
}
