package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * LoadStateLambda's IO task (kind 1): a word's data from outside the bundled word list, for the
 * word-definition screen. The app holds no network code, so nothing is found (null). It runs only
 * while VikivortaroActivity.online is on, and DictionaryLookup.readFlag reads that under a blank
 * key, so it stays off.
 */
class ScrollStateTask(
    context: Context,
    key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns null at once without suspending, so callers get no data for any key.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
