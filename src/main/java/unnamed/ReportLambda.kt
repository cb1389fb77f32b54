package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Effect of DictionaryComposables.ExampleSection (kind 1): tells the caller whether the section
 * has anything to show, that is whether the loaded forms or alternate entries are not empty.
 */
class ReportLambda(
    private val onReport: (Any?) -> Any?,
    private val examples: State<*>,
    private val translations: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { report() }).startCoroutineUninterceptedOrReturn(completion)

    private fun report() {
        // True when either list has an entry and false only when both are empty; a value that is
        // not a List throws ClassCastException.
        val found = !((examples.value as List<*>).isEmpty() && (translations.value as List<*>).isEmpty())
        onReport(found)
    }
}
