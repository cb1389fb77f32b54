/*
 * Captures the arguments of one DictionaryComposables.InfoCard call so Compose can replay that
 * call when its scope restarts. invoke drops its Integer argument and calls InfoCard on the
 * supplied composer with the seven stored arguments. It then passes the changed flags with the
 * lowest bit set, which forces the rerun, and passes defaults unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.InfoCard: recomposes the call with the same arguments. */
public final class InfoCardUpdate implements Function2<Composer, Integer, Unit> {
    public final boolean isProviding;
    public final boolean hasLocalCount;
    public final Modifier modifier;
    /**
     * Boxed, so a null year passes through to InfoCard as is.
     */
    public final Integer year;
    public final String selectedYear;
    public final boolean secondCard;
    public final CachedValue wiktionaryTitle;
    public final int changed;
    public final int defaults;

    public InfoCardUpdate(boolean isProviding, boolean hasLocalCount, Modifier modifier, Integer year, String selectedYear, boolean secondCard, CachedValue wiktionaryTitle, int changed, int defaults) {
        this.isProviding = isProviding;
        this.hasLocalCount = hasLocalCount;
        this.modifier = modifier;
        this.year = year;
        this.selectedYear = selectedYear;
        this.secondCard = secondCard;
        this.wiktionaryTitle = wiktionaryTitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go in the constructor's order; changed | 1 forces recomposition, so a stored
        // 0x10 becomes 0x11 before updateChangedFlags.
        DictionaryComposables.InfoCard(this.isProviding, this.hasLocalCount, this.modifier, this.year, this.selectedYear, this.secondCard, this.wiktionaryTitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
