/*
 * Maps `kind` onto one of four ActionTarget calls: 1 and 3 call secondaryAction, 2 and 5 call
 * tertiaryAction, and 4 and 6 call quaternaryAction. Kind 0 and every other value call
 * primaryAction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CoroutineStep(private val kind: Byte, private val source: ActionTarget) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> source.primaryAction()
            1 -> source.secondaryAction()
            2 -> source.tertiaryAction()
            3 -> source.secondaryAction()
            4 -> source.quaternaryAction()
            5 -> source.tertiaryAction()
            6 -> source.quaternaryAction()
            else -> source.primaryAction()
        }
    }
}
