/*
 * Re-runs YearSelectorUi.YearList when the Compose runtime calls it back with a Composer, reusing
 * the flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.YearList.
 */
public final class YearListUpdate implements Function2 {
    public final int changed;

    public YearListUpdate(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags; the int passed in is unboxed
        // but its value is ignored.
        YearSelectorUi.YearList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
