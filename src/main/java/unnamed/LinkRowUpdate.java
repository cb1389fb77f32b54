/*
 * Holds the arguments of one YearSelectorUi.LinkRow call, so that Compose can rerun that call on
 * its own when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.LinkRow (kind 0) with its arguments.
 */
public final class LinkRowUpdate implements Function2 {
    public final String url;
    public final String shortLabel;
    public final int changed;

    public LinkRowUpdate(String url, String shortLabel, int changed, byte kind) {
        this.url = url;
        this.shortLabel = shortLabel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing 1 into the saved changed flags sets the force bit, so the rerun recomposes
        // instead of skipping. updateChangedFlags adapts the saved per-argument flags for a
        // restarted call.
        YearSelectorUi.LinkRow(this.url, this.shortLabel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
