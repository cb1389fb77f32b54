package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * produceState producer of YearSelectorUi (kind 1 for YearCell, kind 2 for YearList): loads the
 * entries of officiality.txt off the main thread and publishes them; the state stays null until
 * then.
 */
class EntriesProducer(private val context: Context, private val kind: Byte) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = withContext(Dispatchers.IO) { OfficialityCatalog.INSTANCE.loadEntries(context) }
    }
}
