/*
 * Layout modifier node that measures a child's intrinsic height at the incoming maximum width,
 * using the minimum when mode is Min and the maximum otherwise. That height is passed twice to
 * ConstraintsFactory.create along with 0 and Integer.MAX_VALUE. The intrinsic-height queries
 * answer with the same choice, so a parent asking for intrinsics sees the height this node
 * imposes.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicModifierNode {
    public IntrinsicMode mode;
    public boolean enforceBounds;

    @Override
    public long calculateConstraints(MeasuredChild scope, long constraints) {
        IntrinsicMode mode = this.mode;
        int width = ConstraintValues.maxWidth(constraints);
        int height;
        if (mode == IntrinsicMode.Min) {
            height = scope.minIntrinsicHeight(width);
        } else {
            height = scope.maxIntrinsicHeight(width);
        }

        // A negative intrinsic height is clamped to 0 before the constraints are built.
        if (height < 0) {
            height = 0;
        }

        if (height < 0) {
            Checks.throwIllegalArgument("height must be >= 0");
        }

        return ConstraintsFactory.create(0, Integer.MAX_VALUE, height, height);
    }

    @Override
    public boolean shouldEnforceBounds() {
        return this.enforceBounds;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope measurable, MeasuredChild scope, int width) {
        // Both intrinsic queries return the height that mode picks, matching what
        // calculateConstraints uses.
        return this.mode == IntrinsicMode.Min ? scope.minIntrinsicHeight(width) : scope.maxIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope measurable, MeasuredChild scope, int width) {
        return this.mode == IntrinsicMode.Min ? scope.minIntrinsicHeight(width) : scope.maxIntrinsicHeight(width);
    }
}
