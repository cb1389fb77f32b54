package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailValidationState(
    val active: Boolean,
    val element: String,
    val predicate: Boolean,
    val emission: MutableState<Any?>,
    val result: MutableState<Any?>,
    val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any inactive state or an element other than "eo" clears the result, so a stale result
        // does not remain.
        if (!active || element != "eo") {
            result.value = null
            return
        }
        // Blank or rejected input, or a false predicate, clears the result instead of querying.
        if ((emission.value as String?).isNullOrBlank() ||
            StringRules.isRejected(emission.value as String?) ||
            !predicate
        ) {
            result.value = null
            return
        }
        val query = GuessWordsBlock(context, emission.value as String, null, 5.toByte())
        // The query runs on the IO dispatcher and its result is stored as a nullable CheckResult.
        result.value = withContext(Dispatchers.IO, query as suspend CoroutineScope.() -> Any?) as AnalysisResult?
    }
}

/** The guess's input rule: a word starting with a capital gets no guesses (it is passed as typed). */
object StringRules {
    fun isRejected(text: String?): Boolean = Character.isUpperCase(text!!.trim()[0])
}
