package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/*
 * The helpers of EntryListContent (a derivation's translations, one section per language). The
 * ranges they get are IntRanges over the section's text (first..last).
 */

/** A footnote of the French section: its label and the references it lists. */
class FootnoteEntry(@JvmField val label: String, @JvmField val refs: List<*>)

/**
 * The scroll effect of a section: once the searched translation (highlighted) is found, shown
 * (showNotes) and the section expanded, it is brought into view, offset pixels of margin around
 * its lines, one time only (scrolled).
 */
@OptIn(ExperimentalFoundationApi::class)
class NoteEntryComposable1(
    private val expanded: Boolean,
    private val requester: BringIntoViewRequester,
    private val highlighted: State<*>,
    private val showNotes: State<*>,
    private val scrolled: MutableState<Any?>,
    private val layout: State<*>,
    private val offset: Float,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { scroll() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun scroll() {
        // Without a highlighted range there is nothing to scroll to.
        val range = highlighted.value as IntRange? ?: return
        // These checks run once when the effect starts; scrolled keeps the scroll to a single
        // time.
        if (!expanded || showNotes.value != true || scrolled.value == true) return
        // Suspends until the first non-null layout, so the effect can start before the text is
        // measured.
        val result = snapshotFlow { layout.value as TextLayoutResult? }.filterNotNull().first()
        // range.first and range.last are inclusive, so the box spans from the first line's top to
        // the last line's bottom.
        val top = result.getLineTop(result.getLineForOffset(range.first))
        val bottom = result.getLineBottom(result.getLineForOffset(range.last))
        requester.bringIntoView(Rect(0f, top - offset, result.size.width.toFloat(), bottom + offset))
        // Set only after bringIntoView returns; a cancelled run leaves it false, so a later run
        // tries again.
        scrolled.value = true
    }
}

/**
 * The taps on a section's text: a reference (refRanges) shows its popup at the tap, the searched
 * translation (highlighted) toggles its mark (showNotes), any other place passes the translation
 * under the tap with the section's language to onAction.
 */
class SpanStyleUtils(
    private val text: AnnotatedString,
    private val layout: State<*>,
    private val onAction: (Any?, Any?) -> Any?,
    private val group: NoteGroup,
    private val refRanges: List<*>,
    private val highlighted: Ref.ObjectRef<*>,
    private val popup: MutableState<Any?>,
    private val showNotes: MutableState<Any?>,
) : Function2<PointerInputScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: PointerInputScope, completion: Continuation<Unit>): Any? =
        (suspend { scope.detectTapGestures(onTap = ::tap) }).startCoroutineUninterceptedOrReturn(completion)

    private fun tap(position: Offset) {
        // Taps before the first layout are ignored.
        val offset = (layout.value as TextLayoutResult? ?: return).getOffsetForPosition(position)
        // The first reference containing the offset wins.
        val ref = refRanges.firstOrNull { offset in it as IntRange } as IntRange?
        val mark = highlighted.element as IntRange?
        when {
            // Packs x's float bits into the upper 32 bits and y's into the lower; masking y stops
            // its sign from overwriting x. substring takes the inclusive reference range.
            ref != null -> popup.value = kotlin.Pair(
                (position.x.toRawBits().toLong() shl 32) or (position.y.toRawBits().toLong() and 0xFFFFFFFFL), text.text.substring(ref),
            )
            // A null showNotes counts as off, so the first tap turns the mark on.
            mark != null && offset in mark -> showNotes.value = showNotes.value != true
            else -> {
                val separators = charArrayOf(';', ',', '\n')
                // Searches from offset - 1 so a separator at the tap itself ends the word instead
                // of starting it. No match gives -1 + 1 = 0. Example: "hundo; kato", tap at 7
                // gives start 6.
                val start = text.text.lastIndexOfAny(separators, offset - 1) + 1
                // With no later separator, the word runs to the end of the text.
                val end = text.text.indexOfAny(separators, offset).let { if (it < 0) text.length else it }
                // The sense numbers before a translation ("1, 2 dog") are not part of the word.
                val word = text.text.substring(start, end).trim().replaceFirst(Regex("^[0-9]+(, [0-9]+)* "), "")
                // A tap on a separator or on blank space yields an empty word, which is ignored.
                if (word.isNotEmpty()) onAction(word, group.code)
            }
        }
    }
}

/** Draws color behind each reference range (ranges) of the laid-out text (layout, null before the first layout). */
class RangeHighlighter(private val layout: TextLayoutResult?, private val ranges: List<*>, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Before the first layout there are no glyph positions, so nothing is drawn.
        if (layout == null) return
        for (range in ranges) {
            // getPathForRange takes an exclusive end, hence last + 1. Alpha 0.3 keeps the text
            // behind readable.
            scope.drawPath(layout.getPathForRange((range as IntRange).first, range.last + 1), Color(color.toULong()), alpha = 0.3f)
        }
    }
}
