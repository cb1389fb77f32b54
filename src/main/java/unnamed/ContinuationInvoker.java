package unnamed;

/**
 * Forwards a composer call to the slot together with the stored scope.
 */
public final class ContinuationInvoker implements ComposeFunction {
    public final byte mode;
    public final ComposableSlot owner;
    public final Producer scope;

    public ContinuationInvoker(ComposableSlot owner, Producer scope, int changed, byte mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object par1, Object par2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Producer scope = this.scope;
        ComposableSlot slot = this.owner;
        Composer par = (Composer)par1;
        ((Integer)par2).intValue();
        // Both branches make the same call, so the mode does not change behaviour here.
        switch (mode) {
            case 0:
                slot.compose(scope, par, Bits.updateFlags(7));
                break;

            default:
                slot.compose(scope, par, Bits.updateFlags(7));
                break;
        }

        return unit;
    }
}
