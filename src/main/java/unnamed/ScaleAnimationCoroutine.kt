/*
 * Runs a decay animation that starts from scale and returns the value left in remaining. A scale
 * whose magnitude is at most 1 returns unchanged without animating, and so does NaN, because the
 * comparison fails. On cancellation, the result comes from the run's current velocity.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ScaleAnimationCoroutine(
    val scale: Float,
    val animatable: FlingConfig,
    val animationSpec: FlingTarget
) : suspend (CoroutineScope) -> Float {

    override suspend fun invoke(scope: CoroutineScope): Float {
        if (!(Math.abs(scale) > 1.0f)) {
            return scale
        }

        val remaining = FloatHolder()
        remaining.value = scale
        val previous = FloatHolder()
        val run = AnimationFactory.createRun(28, scale)

        try {
            val step = FlingStep(previous, animationSpec, remaining, animatable, 3.toByte())
            AnimationRunner.runDecay(
                run,
                DecayRun(animatable.decay, AnimationFactory.floatConverter, run.valueState.value, run.velocity),
                Long.MIN_VALUE,
                step
            )
        } catch (e: CancellationException) {
            // On cancellation the remaining value is taken from the animation's current velocity.
            remaining.value = (run.converter.fromVector.invoke(run.velocity) as Number).toFloat()
        }

        // Still equals scale unless FlingStep or the cancellation handler changed it.
        return remaining.value
    }
}
