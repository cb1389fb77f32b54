/*
 * Captures the arguments of one showLanguageList call on its activity so the Compose runtime can
 * call it again when that scope needs recomposing; the Integer the runtime hands in is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.github.norrezo.bonavortaro.SelectLanguageActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of SelectLanguageActivity.showLanguageList: calls it again with the same arguments. */
public final class LanguageListRestart implements Function2 {
    public final SelectLanguageActivity activity;
    public final boolean firstStart;
    public final List languages;
    public final List chosen;
    public final Function1 onChoose;
    public final Function0 onFooterClick;
    public final Function0 onBack;
    /**
     * Change flags of the captured call; the restart ORs in the force bit, so the restarted call
     * does not skip its body.
     */
    public final int changed;

    public LanguageListRestart(final SelectLanguageActivity activity, final boolean firstStart, final List languages, final List chosen, final Function1 onChoose, final Function0 onFooterClick, final Function0 onBack, final int changed) {
        this.activity = activity;
        this.firstStart = firstStart;
        this.languages = languages;
        this.chosen = chosen;
        this.onChoose = onChoose;
        this.onFooterClick = onFooterClick;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        // arg1 is the composer the runtime supplies for this restart, and updateChangedFlags
        // adapts the saved flags to that pass.
        this.activity.showLanguageList(this.firstStart, this.languages, this.chosen, this.onChoose, this.onFooterClick, this.onBack, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
