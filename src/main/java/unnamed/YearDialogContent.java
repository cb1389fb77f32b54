/*
 * Fills the ColumnScope of YearSelectorUi.YearDialog's sheet by passing the enabled levels, the
 * selection state and onConfirm to YearSelectorBars.yearDialogBody. The body receives the dialog's
 * own MutableState object rather than its current value, so it reads and writes the same selection
 * the dialog holds.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Sheet content of YearSelectorUi.YearDialog (a ColumnScope lambda): the level grid bound to the
 * saved selection, the selected level's cell and a close button (onConfirm).
 */
public final class YearDialogContent implements Function3 {
    public final Set enabledYears;
    public final MutableState selection;
    public final Function0 onConfirm;

    public YearDialogContent(List baseScanResults, Set enabledYears, int initialYear, MutableState selection, Function0 onConfirm, Context context) {
        this.enabledYears = enabledYears;
        this.selection = selection;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Masking with 17 tests bit 0 (force) and bit 4. The body is skipped only when the result
        // is 16 and the composer is skipping, and the scope argument is never read.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        YearSelectorBars.yearDialogBody(this.enabledYears, this.selection, this.onConfirm, composer, 0);
        return Unit.INSTANCE;
    }
}
