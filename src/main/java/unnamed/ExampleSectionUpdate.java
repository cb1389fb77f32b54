/*
 * Holds every argument of one DictionaryComposables.ExampleSection call, so Compose can rerun that
 * call when its recompose scope is invalidated. invoke passes the same values back with the new
 * composer. invoke must list them in ExampleSection's parameter order, and changed keeps the flags
 * of the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.ExampleSection: recomposes the call with the same arguments. */
public final class ExampleSectionUpdate implements Function2<Composer, Integer, Unit> {
    public final Language spec;
    public final boolean focusCategoryTree;
    public final boolean translationsSectionVisible;
    public final Function0 openTranslationsPanel;
    public final Function2 launchFilterRequest;
    public final Modifier modifier;
    public final SearchQuery groups;
    public final boolean focus;
    public final Function1 onLineCountReported;
    public final QueryPair selectedIndex;
    public final boolean focusCategoryTree2;
    /**
     * The changed flags the original call received; invoke reuses them instead of its own Integer
     * argument.
     */
    public final int changed;

    public ExampleSectionUpdate(Language spec, boolean focusCategoryTree, boolean translationsSectionVisible, Function0 openTranslationsPanel, Function2 launchFilterRequest, Modifier modifier, SearchQuery groups, boolean focus, Function1 onLineCountReported, QueryPair selectedIndex, boolean focusCategoryTree2, int changed) {
        this.spec = spec;
        this.focusCategoryTree = focusCategoryTree;
        this.translationsSectionVisible = translationsSectionVisible;
        this.openTranslationsPanel = openTranslationsPanel;
        this.launchFilterRequest = launchFilterRequest;
        this.modifier = modifier;
        this.groups = groups;
        this.focus = focus;
        this.onLineCountReported = onLineCountReported;
        this.selectedIndex = selectedIndex;
        this.focusCategoryTree2 = focusCategoryTree2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, the force flag, so the restarted ExampleSection does not skip
        // itself; updateChangedFlags adjusts the stored flags before they are reused.
        DictionaryComposables.ExampleSection(this.spec, this.focusCategoryTree, this.translationsSectionVisible, this.openTranslationsPanel, this.launchFilterRequest, this.modifier, this.groups, this.focus, this.onLineCountReported, this.selectedIndex, this.focusCategoryTree2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
