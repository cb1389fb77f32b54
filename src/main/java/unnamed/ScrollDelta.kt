package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collapse action of DictionaryComposables.DefinitionList / SubtitleText (kind 1): collapses the
 * entry, then scrolls so that the area just above it (bounds) is in view again.
 */
@OptIn(ExperimentalFoundationApi::class)
class ScrollDelta(
    private val scope: CoroutineScope,
    private val requester: BringIntoViewRequester,
    private val bounds: Rect,
    private val toggle: (Boolean) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        // The entry collapses first; the scroll is launched because bringIntoView suspends and
        // this click handler cannot.
        toggle(false)
        scope.launch { requester.bringIntoView(bounds) }
    }
}
