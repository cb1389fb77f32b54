/*
 * Keeps what a skipped composable call needs so the runtime can invoke it again on restart. Which
 * constructor is used decides both the kind and the meaning of first and second. The incoming
 * force argument is ignored; only the stored changed bits matter.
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
 * Restart block of two ObjectUtils composables: kind 0 ObjectUtils.IndexScreen, kind 1
 * ObjectUtils.LabelText. It replays the call with the caller's changed bits, bit 0 forced.
 */
public final class RestartInvoker implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    /**
     * Only kind 0 reads index; the kind 1 constructor leaves it at 0.
     */
    public final int index;
    public final Object first;
    public final Object second;
    public final int changed;

    public RestartInvoker(int initialIndex, Function1 onEntryTap, Function0 onBack, int changed) {
        this.kind = 0;
        this.index = initialIndex;
        this.first = onEntryTap;
        this.second = onBack;
        this.changed = changed;
    }

    public RestartInvoker(Function0 onClick, Modifier modifier, int changed) {
        this.kind = 1;
        this.index = 0;
        this.first = onClick;
        this.second = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the two constructors set kind, so it is always 0 or 1 and the else branch means
        // LabelText.
        if (kind == 0) {
            ObjectUtils.IndexScreen(index, (Function1) first, (Function0) second, composer, flags);
        } else {
            ObjectUtils.LabelText((Function0) first, (Modifier) second, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
