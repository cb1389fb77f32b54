/*
 * Re-invokes YearSelectorUi.TopBar with its stored onClick when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.TopBar.
 */
public final class TopBarUpdate implements Function2 {
    public final Function0 onClick;
    public final int changed;

    public TopBarUpdate(Function0 onClick, int changed) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The flags passed are the stored changed with bit 0 set, not the runtime's argument, so
        // the call is forced; for example, a stored 0 becomes 1 before updateChangedFlags.
        YearSelectorUi.TopBar(this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
