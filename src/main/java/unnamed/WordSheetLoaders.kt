package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Producer of the word sheet's hits (ObjectUtils.SelectableItem): the entries of the word's
 * language index (IndexLoader) that match the word exactly, read off the main thread; an index
 * that cannot be read gives no hits. Kind 1 is the word sheet.
 */
class TranslationLoader(
    @JvmField val context: Context,
    @JvmField val word: String,
    @JvmField val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Byte,
) : (ProduceStateScope<List<DictionaryEntry>?>, Continuation<Unit>) -> Any? {

    private suspend fun load(scope: ProduceStateScope<List<DictionaryEntry>?>) {
        scope.value = withContext(Dispatchers.IO) {
            try {
                // The buffer's size caps the hits at MAX_HITS. take(count) keeps the first count
                // slots, or all 32 if count is larger, and filterNotNull drops the empty ones.
                val buffer = arrayOfNulls<DictionaryEntry>(MAX_HITS)
                val count = IndexLoader.load(context, language).findMatches(word, buffer)
                buffer.take(count).filterNotNull()
            } catch (e: IOException) {
                // Only IOException is caught. An empty list, not null, is stored; any other
                // exception reaches the producer.
                emptyList()
            }
        }
    }

    /**
     * This starts load on the caller's continuation without interception. It returns
     * COROUTINE_SUSPENDED while withContext runs, and Unit otherwise.
     */
    override fun invoke(scope: ProduceStateScope<List<DictionaryEntry>?>, continuation: Continuation<Unit>): Any? =
        (suspend { load(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** At most this many hits are listed. */
        const val MAX_HITS = 32
    }
}

/**
 * Producer of the headword and short definition of each hit of the word sheet (the derivation the
 * hit's mark number points at), in the order of the hits; a hit whose article cannot be read gives
 * null. Nothing is produced until the hits are loaded.
 */
class ExampleLoader(
    language: String,
    word: String,
    @JvmField val context: Context,
    @JvmField val translations: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (ProduceStateScope<List<ParsedEntry?>?>, Continuation<Unit>) -> Any? {

    private suspend fun load(scope: ProduceStateScope<List<ParsedEntry?>?>) {
        // While the hits are still null this returns without storing anything, so the previous
        // value stays.
        val hits = translations.value as List<*>? ?: return
        scope.value = withContext(Dispatchers.IO) {
            // There is one result per hit, in hit order. An article that fails to load gives null
            // in its place instead of failing the whole list.
            hits.map { hit ->
                val entry = hit as DictionaryEntry
                try {
                    val document = FrameClockKey.loadArticleEntriesDefault(context, entry.articleNumber, { _: Any? -> }, QUOTE_COLOR, null, 48)
                    SpanTextParser.parseEntryAt(document, entry.markNumber)
                } catch (e: IOException) {
                    null
                }
            }
        }
    }

    override fun invoke(scope: ProduceStateScope<List<ParsedEntry?>?>, continuation: Continuation<Unit>): Any? =
        (suspend { load(scope) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** The quote stripe colour ArticleActivity gives the loader (0xFF9E9E9E). */
        const val QUOTE_COLOR = -6381922
    }
}
