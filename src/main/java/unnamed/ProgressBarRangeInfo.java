/*
 * Immutable value for a progress indicator: the current value, its range and a step count, with
 * value equality. The Zero constant is 0 in a 0–0 range with no steps.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo Zero;
    public final float current;
    public final ValueRange range;
    public final byte steps;

    /**
     * steps is narrowed to a byte, so only values from -128 to 127 are kept unchanged; a NaN
     * current fails construction through ColorCurveHelper.throwIllegalArgumentMessage.
     */
    public ProgressBarRangeInfo(float current, int steps, ValueRange range) {
        this.current = current;
        this.range = range;
        this.steps = (byte)steps;
        if (Float.isNaN(current)) {
            ColorCurveHelper.throwIllegalArgumentMessage("current must not be NaN");
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo)other;
            // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike
            // ==.
            return Float.compare(this.current, info.current) == 0 && this.range.equals(info.range) && this.steps == info.steps;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // floatToIntBits agrees with Float.compare in equals, so equal values hash equally.
        return ((Float.floatToIntBits(this.current) * 31 + this.range.hashCode()) * 31 + this.steps);
    }

    public String toString() {
        float current = this.current;
        ValueRange range = this.range;
        int steps = this.steps;
        StringBuilder builder = new StringBuilder("ProgressBarRangeInfo(current=");
        builder.append(current);
        builder.append(", range=");
        builder.append(range);
        builder.append(", steps=");
        builder.append(steps);
        builder.append(")");
        return builder.toString();
    }

    static {
        ProgressBarRangeInfo zero = new ProgressBarRangeInfo(0.0F, 0, new ValueRange(0.0F, 0.0F));
        Zero = zero;
    }
}
