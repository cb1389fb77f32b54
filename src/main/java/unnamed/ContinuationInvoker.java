/*
 * Adapts a stored three-argument composable lambda to the two-argument (composer, changed) call of
 * ComposeFunction. The stored Function0 and the incoming composer are passed through, and the call
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContinuationInvoker implements ComposeFunction {
    public final byte mode;
    public final Function3 owner;
    public final Function0 scope;

    public ContinuationInvoker(Function3 owner, Function0 scope, int changed, byte mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object par1, Object par2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 scope = this.scope;
        Function3 slot = this.owner;
        Composer par = (Composer)par1;
        ((Integer)par2).intValue();
        switch (mode) {
            case 0:
                // The owner lambda receives the stored scope, the composer and the flags from
                // RecomposeScopeImplKt.updateChangedFlags(7).
                slot.invoke(scope, par, RecomposeScopeImplKt.updateChangedFlags(7));
                break;

            default:
                slot.invoke(scope, par, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }

        return unit;
    }
}
