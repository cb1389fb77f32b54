/*
 * Adapts a platform WindowInsetsAnimation to the InsetsAnimationBase type. Every overridden
 * getter, and setFraction, forwards to the wrapped animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends InsetsAnimationBase
{
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(final WindowInsetsAnimation animation) {
        // The base gets zero and null values, but the overrides below answer from the wrapped
        // animation instead.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float getAlpha() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(final float fraction) {
        this.animation.setFraction(fraction);
    }
}
