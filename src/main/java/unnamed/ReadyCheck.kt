package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The article screen's readiness for a Vikivortaro query (VikiFrench/VikiWord): a produceState
 * producer whose value is true while SuggestionSearch kind 0 checks, off the main thread, whether
 * any derivation of the parsed article has forms or alternate entries for the query. Without a
 * parsed article or a query there is nothing to wait for and the value stays false.
 */
class ReadyCheck(
    @JvmField val result: ParseResult?,
    scrollToMatch: Boolean,
    @JvmField val context: Context,
    @JvmField val query: SearchQuery?,
    @JvmField val previous: PreviousQuery?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (ProduceStateScope<Boolean>, Continuation<Unit>) -> Any? {

    private suspend fun check(scope: ProduceStateScope<Boolean>) {
        // Returning before the value is set keeps it false when there is no article or no query.
        val parsed = result ?: return
        val wanted = query ?: return
        // Set before the search so the screen waits; it is reset only after the search returns.
        scope.value = true
        // Cast to a plain suspend block so withContext can run it on Dispatchers.IO, suspending
        // this producer until it ends.
        @Suppress("UNCHECKED_CAST")
        val search = SuggestionSearch(parsed.first, context, wanted, previous, null) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.IO, search)
        scope.value = false
    }

    /**
     * Runs check in the producer's own coroutine without a dispatch hop; COROUTINE_SUSPENDED is
     * returned while the search runs.
     */
    override fun invoke(scope: ProduceStateScope<Boolean>, continuation: Continuation<Unit>): Any? =
        (suspend { check(scope) }).startCoroutineUninterceptedOrReturn(continuation)
}
