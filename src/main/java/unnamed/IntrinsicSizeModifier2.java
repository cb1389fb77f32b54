/*
 * A layout node that fixes a child's width to its min or max intrinsic width, chosen by
 * intrinsicSize, while leaving height free. enforced is reported through isEnabled.
 */
package unnamed;

public final class IntrinsicSizeModifier2 extends IntrinsicNode {
    public IntrinsicMode intrinsicSize;
    public boolean enforced;

    @Override
    public final long measureIntrinsic(MeasureTarget target, long j) {
        int width;
        if (this.intrinsicSize == IntrinsicMode.Min) {
            // The intrinsic width is taken at the incoming maximum height.
            width = target.minWidth(ConstraintBits.maxHeight(j));
        } else {
            width = target.maxWidth(ConstraintBits.maxHeight(j));
        }
        // A negative width is clamped to 0. The resulting constraints pin min and max width to
        // that value and allow any height from 0 up.
        int i = width < 0 ? 0 : width;
        if (i < 0) {
            LayoutChecks.fail("width must be >= 0");
        }
        return ConstraintFactory.create(i, i, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isEnabled() {
        return this.enforced;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, MeasureTarget target, int i) {
        // Both intrinsic-width queries return the same width, chosen by the mode, so the node
        // reports one fixed width.
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return target.minWidth(i);
        }
        return target.maxWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, MeasureTarget target, int i) {
        if (this.intrinsicSize == IntrinsicMode.Min) {
            return target.minWidth(i);
        }
        return target.maxWidth(i);
    }
}
