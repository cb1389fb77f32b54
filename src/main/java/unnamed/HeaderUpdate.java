/*
 * Holds the arguments of one YearSelectorUi.Header call so Compose can rerun that call when its
 * scope restarts. invoke discards its own int argument and passes the stored changed flags with
 * the lowest bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of YearSelectorUi.Header with its arguments.
 */
public final class HeaderUpdate implements Function2 {
    public final int labelRes;
    public final int subtitleRes;
    public final String accessCode;
    public final int changed;

    public HeaderUpdate(int labelRes, int subtitleRes, String accessCode, int changed) {
        this.labelRes = labelRes;
        this.subtitleRes = subtitleRes;
        this.accessCode = accessCode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Setting the lowest bit marks the rerun as forced, so Header recomposes instead of
        // skipping on unchanged arguments.
        YearSelectorUi.Header(this.labelRes, this.subtitleRes, this.accessCode, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
