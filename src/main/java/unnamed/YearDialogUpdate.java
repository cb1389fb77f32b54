/*
 * Restarts YearSelectorUi.YearDialog when Compose re-runs that scope, using the same initial
 * level, confirm action, enabled levels and scan results it was first composed with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.YearDialog with its arguments.
 */
public final class YearDialogUpdate implements Function2 {
    public final int initialYear;
    public final Function0 onConfirm;
    public final Set enabledYears;
    public final List baseScanResults;
    public final int changed;

    public YearDialogUpdate(int initialYear, Function0 onConfirm, Set enabledYears, List baseScanResults, int changed) {
        this.initialYear = initialYear;
        this.onConfirm = onConfirm;
        this.enabledYears = enabledYears;
        this.baseScanResults = baseScanResults;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The argument order must match YearDialog's parameters. The stored changed gets bit 0 set
        // to force the rerun, so a stored 4 is passed to updateChangedFlags as 5.
        YearSelectorUi.YearDialog(this.initialYear, this.onConfirm, this.enabledYears, this.baseScanResults, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
