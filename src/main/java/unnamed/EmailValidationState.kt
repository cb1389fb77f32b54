package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailValidationState(
    val active: Boolean,
    val element: String,
    val predicate: Boolean,
    val emission: MutableValue,
    val result: MutableValue,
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
        if (StringChecks.isBlank(emission.value as String?) ||
            StringRules.isRejected(emission.value as String?) ||
            !predicate
        ) {
            result.value = null
            return
        }
        val query = ContextQuery(context, emission, null, 5.toByte())
        // The query runs on the IO dispatcher and its result is stored as a nullable CheckResult.
        result.value = withContext(Dispatchers.IO, query) as CheckResult?
    }
}
