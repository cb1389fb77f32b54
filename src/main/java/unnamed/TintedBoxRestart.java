/*
 * Re-runs ObjectUtils.TintedBox with the colour, modifier and height it was first called with when
 * Compose restarts that scope. The stored changed flags go back with bit 0 set, so the call runs
 * instead of skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ObjectUtils.TintedBox. */
public final class TintedBoxRestart implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final Modifier modifier;
    public final float height;
    public final int changed;

    public TintedBoxRestart(long color, Modifier modifier, float height, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the force bit, and updateChangedFlags adjusts the flags before they
        // reach TintedBox; for example, a stored 4 goes in as 5.
        ObjectUtils.TintedBox(color, modifier, height, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
