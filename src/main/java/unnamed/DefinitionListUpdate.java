/*
 * A restart block holds the arguments of one DefinitionList call. Compose invokes it when that
 * call's scope must recompose, and it then runs the call again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DictionaryComposables.DefinitionList: recomposes the call with the same arguments. */
public final class DefinitionListUpdate implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final Function1 onClick;
    public final String label;
    public final boolean expanded;
    public final int changed;

    /**
     * The kind argument is not stored.
     */
    public DefinitionListUpdate(List list, Function1 onClick, String label, boolean expanded, int changed, byte kind) {
        this.list = list;
        this.onClick = onClick;
        this.label = label;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the changed flags forces a rerun. Without it, DefinitionList could skip
        // itself and leave its old output in place.
        DictionaryComposables.DefinitionList(this.list, this.onClick, this.label, this.expanded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
