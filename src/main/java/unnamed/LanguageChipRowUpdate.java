/*
 * Holds every argument of one LanguageChipRow call so the runtime can invoke it again when that
 * call's recompose scope is invalidated; the Integer the runtime passes is ignored and the saved
 * flags are used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.LanguageChipRow: recomposes the call with the same arguments. */
public final class LanguageChipRowUpdate implements Function2<Composer, Integer, Unit> {
    public final ArrayList groups;
    public final boolean selectedLanguageLabel;
    public final Function2 launchFilterRequest;
    public final List fallbackLanguages;
    public final QueryPair selectedIndex;
    public final List detectedCoverage;
    public final boolean translationsSectionVisible;
    /**
     * The change flags the first call received: one group of bits per argument plus the force bit.
     */
    public final int changed;

    public LanguageChipRowUpdate(ArrayList groups, boolean selectedLanguageLabel, Function2 launchFilterRequest, List fallbackLanguages, QueryPair selectedIndex, List detectedCoverage, boolean translationsSectionVisible, int changed) {
        this.groups = groups;
        this.selectedLanguageLabel = selectedLanguageLabel;
        this.launchFilterRequest = launchFilterRequest;
        this.fallbackLanguages = fallbackLanguages;
        this.selectedIndex = selectedIndex;
        this.detectedCoverage = detectedCoverage;
        this.translationsSectionVisible = translationsSectionVisible;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit so the body runs rather than skipping, while
        // updateChangedFlags turns the saved per-argument flags into ones valid for a restart.
        DictionaryComposables.LanguageChipRow(this.groups, this.selectedLanguageLabel, this.launchFilterRequest, this.fallbackLanguages, this.selectedIndex, this.detectedCoverage, this.translationsSectionVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
