/*
 * Stores the arguments of one composable call so the recompose scope can replay it on restart. The
 * constructor that takes a kind accepts any of the three kinds. The shorter constructor fixes kind
 * 2 and feeds the SectionHeader branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ObjectUtils composables: kind 1 WordEntryItem(group, onEntryTap), kind 5
 * ActionRow(entry, onAction), kind 2 SectionHeader(onClick, modifier).
 */
public final class RestartBlocks implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    /**
     * The types of first and second depend on kind, and invoke casts them accordingly; a
     * mismatched pair fails with a ClassCastException on replay.
     */
    public final Object first;
    public final Object second;

    public RestartBlocks(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public RestartBlocks(Function0 onClick, Modifier modifier, int changed) {
        this((byte) 2, changed, onClick, modifier);
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 marks the replay as forced before the stored bits are adjusted for the
        // restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 1:
                ObjectUtils.WordEntryItem((GroupedItem) first, (Function1) second, composer, flags);
                break;
            case 5:
                ObjectUtils.ActionRow((RawEntry) first, (Function0) second, composer, flags);
                break;
            // Kind 2 and any kind other than 1 or 5 land here.
            default:
                ObjectUtils.SectionHeader((Function0) first, (Modifier) second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
