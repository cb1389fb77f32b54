package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Producers of DictionaryComposables.InfoCard, keyed on an article number (null: nothing to load),
 * run on IO:
 * kind 1: the article's page on the Reta Vortaro site (its id from FormSuffixes), or null;
 * kind 0: the word-list pairs (French form, Esperanto word) whose Esperanto word is the article's
 * head word, as Pair(French form, Esperanto word); empty when none.
 * The continuation parameter mirrors the callers' constructor form and is not kept.
 */
class ContextLambda(
    private val articleNumber: Int?,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<ProduceStateScope<Any?>, Continuation<Unit>, Any?> {

    /**
     * Starts produce with completion as its continuation. It returns COROUTINE_SUSPENDED if
     * produce suspends, as the Function2 form of a suspend lambda must.
     */
    override fun invoke(scope: ProduceStateScope<Any?>, completion: Continuation<Unit>): Any? =
        (suspend { produce(scope) }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        // With a null number the state keeps its initial value. Otherwise the value is set once,
        // after the IO work.
        val number = articleNumber ?: return
        scope.value = withContext(Dispatchers.IO) {
            // getOrNull gives null for a number past the end instead of throwing, so kind 1 then
            // yields null and kind 0 an empty list.
            val headword = FormSuffixes.INSTANCE.suffixesFor(context).getOrNull(number)
            when (kind.toInt()) {
                1 -> headword?.let { "https://reta-vortaro.de/revo/art/$it.html" }
                0 -> if (headword == null) {
                    emptyList<Pair<String, String>>()
                } else {
                    // Items that are not Pairs are dropped. The cast throws ClassCastException if
                    // a matching pair holds a first part that is not a String.
                    DictionaryLookup.INSTANCE.ensureCache(context).pairs
                        .filterIsInstance<Pair<*, *>>()
                        .filter { it.second == headword }
                        .map { Pair(it.first as String, it.second as String) }
                }
                else -> throw IllegalStateException("ContextLambda kind $kind")
            }
        }
    }
}
