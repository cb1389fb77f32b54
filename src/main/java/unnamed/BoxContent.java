/*
 * Replays a YearSelectorUi.YearCell call from its stored year, changed mask and selected flag;
 * YearCell takes the composer third and selected last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.YearCell with its arguments.
 */
public final class BoxContent implements Function2 {
    public final int year;
    public final int changed;
    public final boolean selected;

    public BoxContent(int year, int changed, boolean selected) {
        this.year = year;
        this.changed = changed;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming changed value is read and discarded; the stored mask with bit 0 set goes
        // through updateChangedFlags instead.
        YearSelectorUi.YearCell(this.year, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.selected);
        return Unit.INSTANCE;
    }
}
