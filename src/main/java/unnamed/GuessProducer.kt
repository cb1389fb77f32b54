package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills guess with the split of the current query, or null whenever no guess applies.
 */
class GuessProducer(
    val nothingFound: Boolean,
    val language: String,
    val guessWords: Boolean,
    val query: MutableState<Any?>,
    val guess: MutableState<Any?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a query that found nothing in Esperanto is guessed; otherwise the guess is cleared,
        // so a stale guess does not remain.
        if (!nothingFound || language != "eo") {
            guess.value = null
            return
        }
        // Blank or rejected input, or guessing turned off, clears the guess instead of querying.
        if ((query.value as String?).isNullOrBlank() ||
            StringRules.isRejected(query.value as String?) ||
            !guessWords
        ) {
            guess.value = null
            return
        }
        // The query is read once more here. By this point it is known to be non-blank and not
        // rejected.
        val block = GuessWordsBlock(context, query.value as String, null, 5.toByte())
        // The guess runs on the IO dispatcher and is stored as a nullable AnalysisResult.
        guess.value = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?) as AnalysisResult?
    }
}

/** The guess's input rule: a word starting with a capital gets no guesses (it is passed as typed). */
object StringRules {
    /**
     * Both !! and [0] throw on a null or blank text; GuessProducer calls this only after
     * isNullOrBlank has ruled both out.
     */
    fun isRejected(text: String?): Boolean = Character.isUpperCase(text!!.trim()[0])
}
