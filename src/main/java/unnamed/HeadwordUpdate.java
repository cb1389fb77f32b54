/*
 * Captures the arguments of one DictionaryComposables.HeadwordSection call. When Compose restarts
 * that scope, invoke replays the call with the same values on the given composer. The stored
 * changed flags gain the lowest bit, which marks the rerun as forced, and defaults goes through
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.HeadwordSection: recomposes the call with the same arguments. */
public final class HeadwordUpdate implements Function2<Composer, Integer, Unit> {
    public final String headword;
    public final Modifier modifier;
    public final List list;
    public final boolean expanded;
    public final ParsedText parsed;
    public final boolean showWiktionary;
    public final int changed;
    /**
     * Bitmask handed unchanged as HeadwordSection's last argument; the restart never alters it.
     */
    public final int defaults;

    public HeadwordUpdate(String headword, Modifier modifier, List list, boolean expanded, ParsedText parsed, boolean showWiktionary, int changed, int defaults) {
        this.headword = headword;
        this.modifier = modifier;
        this.list = list;
        this.expanded = expanded;
        this.parsed = parsed;
        this.showWiktionary = showWiktionary;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is ignored; the flags come from the stored changed field.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        DictionaryComposables.HeadwordSection(this.headword, this.modifier, this.list, this.expanded, this.parsed, this.showWiktionary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
