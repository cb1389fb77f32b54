/*
 * Animates one of the owner's two animatables toward `scale`: kind 0 uses the primary one and
 * other kinds the secondary one. A null animatable makes the call a no-op.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScaleAnimator(private val kind: Byte, private val owner: ScaleState, private val scale: Float) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val animatable = when (kind.toInt()) {
            0 -> owner.primaryAnimatable
            else -> owner.secondaryAnimatable
        }
        if (animatable == null) return
        // When `useDefaultSpec` is set, the shared default spec replaces the owner's own spec.
        val m = if (owner.useDefaultSpec) AnimationDefaults.spec else owner.animationSpec
        animatable.animateTo(scale, m)
    }
}
