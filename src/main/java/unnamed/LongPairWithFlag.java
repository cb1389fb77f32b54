/*
 * An immutable holder for a start long, an end long and a reversed flag, each set once in the
 * constructor.
 */
package unnamed;

public final class LongPairWithFlag
{
    public final long endValue;
    public final boolean reversed;
    public final long startValue;

    public LongPairWithFlag(final long startValue, final long endValue, final boolean reversed) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.reversed = reversed;
    }
}
