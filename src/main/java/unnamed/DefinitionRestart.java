/*
 * Replays one DefinitionLine call with the entry and colour saved here when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ObjectUtils.DefinitionLine. */
public final class DefinitionRestart implements Function2<Composer, Integer, Unit> {
    public final ItemEntry entry;
    public final long color;
    public final int changed;

    public DefinitionRestart(ItemEntry entry, long color, int changed) {
        this.entry = entry;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The changed | 1 forces recomposition, so the call is not skipped.
        ObjectUtils.DefinitionLine(entry, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
