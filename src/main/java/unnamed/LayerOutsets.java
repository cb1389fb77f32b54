/*
 * An outsets value whose four sides are the constant 0 dp, shared through DEFAULT. Equality,
 * hashing and text are built from these constants rather than fields, so they never depend on the
 * instance.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets DEFAULT;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        // Each of the four sides is checked to be non-negative before DEFAULT is assigned.
        if (DpValues.compare(0.0f, 0.0f) < 0 || DpValues.compare(0.0f, 0.0f) < 0 || DpValues.compare(0.0f, 0.0f) < 0 || DpValues.compare(0.0f, 0.0f) < 0) {
            ArgChecks.fail("Layer outsets must be non-negative");
        }
        DEFAULT = layerOutsets;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LayerOutsets && DpValues.areEqual(0.0f, 0.0f) && DpValues.areEqual(0.0f, 0.0f) && DpValues.areEqual(0.0f, 0.0f) && DpValues.areEqual(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        // The hash chains four zero floats with multiplier 31, in the same order as the sides.
        return Float.floatToIntBits(0.0f) + DrawHelpers.hashFloat(0.0f, DrawHelpers.hashFloat(0.0f, Float.floatToIntBits(0.0f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "LayerOutsets(left=" + DpValues.describe(0.0f) + ", top=" + DpValues.describe(0.0f) + ", right=" + DpValues.describe(0.0f) + ", bottom=" + DpValues.describe(0.0f) + ")";
    }
}
