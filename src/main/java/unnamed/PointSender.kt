/*
 * Scrolls by the fixed offset (x, y) through the scrolling logic of `owner`, which must be a
 * ScrollableNode, using semanticsScrollBy. The file-level suppression lets it reach internal
 * Compose foundation members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.semanticsScrollBy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class PointSender(private val owner: Modifier.Node, private val x: Float, private val y: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { (owner as ScrollableNode).scrollingLogic.semanticsScrollBy(Offset(x, y)) }
}
