package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Producers of DictionaryComposables.ExampleSection, run on IO while the section has focus:
 * kind 0: DictionaryComposables.collectFormsByFilter(context, spec, query as SearchQuery);
 * kind 1: DictionaryComposables.collectAlternateEntries(context, spec, query as QueryPair).
 * Without focus the state keeps its initial empty list.
 */
class LoadLambda(
    private val focus: Boolean,
    private val context: Context,
    private val spec: Language,
    private val query: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : Function2<ProduceStateScope<Any?>, Continuation<Unit>, Any?> {

    /**
     * Runs produce as a coroutine that reports to completion. It returns COROUTINE_SUSPENDED while
     * the IO work is still pending.
     */
    override fun invoke(scope: ProduceStateScope<Any?>, completion: Continuation<Unit>): Any? =
        (suspend { produce(scope) }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        // Returns before switching dispatcher, so an unfocused section does no IO at all.
        if (!focus) return
        // The lookup runs on IO, and only its result is written to the state. A null query is
        // passed on as null.
        scope.value = withContext(Dispatchers.IO) {
            when (kind.toInt()) {
                0 -> DictionaryComposables.collectFormsByFilter(context, spec, query as SearchQuery?)
                1 -> DictionaryComposables.collectAlternateEntries(context, spec, query as QueryPair?)
                else -> throw IllegalStateException("LoadLambda kind $kind")
            }
        }
    }
}
