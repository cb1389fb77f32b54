/*
 * Composable function that passes its stored expanded flag, callback and reversed flag to
 * Shared.toggleRow with the given composer; the int argument is only checked for null.
 */
package unnamed;

public final class FlagInvokeFunction implements ComposeFunction {
    public final boolean expanded;
    public final ValueProvider callback;
    public final boolean reversed;

    /**
     * The third argument is not stored; any non-zero reversedFlag means reversed.
     */
    public FlagInvokeFunction(boolean expanded, ValueProvider callback, int i, int reversedFlag) {
        this.expanded = expanded;
        this.callback = callback;
        this.reversed = reversedFlag != 0;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        ComposeContext composer = (ComposeContext) receiver;
        ((Integer) changed).getClass();
        Shared.toggleRow(this.expanded, this.callback, composer, Bits.update(1), this.reversed ? 1 : 0);
        return UnitResult.INSTANCE;
    }
}
