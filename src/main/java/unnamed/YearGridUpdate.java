/*
 * Restarts YearSelectorUi.YearGrid when Compose re-runs that scope, using its stored selected
 * index, click action and available levels.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.YearGrid with its arguments and defaults.
 */
public final class YearGridUpdate implements Function2 {
    public final Integer selectedYearIndex;
    public final Function1 onYearClick;
    public final Set availableYears;
    public final int changed;
    /**
     * This bitmask tells YearGrid which parameters were left at their defaults, and it is passed
     * on unchanged.
     */
    public final int defaults;

    public YearGridUpdate(Integer selectedYearIndex, Function1 onYearClick, Set availableYears, int changed, int defaults) {
        this.selectedYearIndex = selectedYearIndex;
        this.onYearClick = onYearClick;
        this.availableYears = availableYears;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Only changed gets the force bit: a stored changed of 6 goes in as 7. defaults is passed
        // as stored, so the same parameters keep their defaults.
        YearSelectorUi.YearGrid(this.selectedYearIndex, this.onYearClick, this.availableYears, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
