/*
 * A mutable holder of the density, layout direction, canvas and packed size used for drawing. The
 * fields are public and unset until assigned, and equality compares all four.
 */
package unnamed;

public final class DrawParams {
    public DensityInfo density;
    public LayoutDir layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // Density and canvas are compared through ObjectChecks.areEqual, while layout direction is
        // compared by identity.
        return ObjectChecks.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && ObjectChecks.areEqual(this.canvas, drawParams.canvas) && SizeBits.areEqual(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences canvas, layoutDirection and density directly, so all three must be
        // set before it is called. The XOR-folded size is added last.
        int hashCode = this.canvas.hashCode();
        long j = this.size;
        return (int) (j ^ (j >>> 32)) + (((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31) + hashCode) * 31;
    }

    @Override
    public final String toString() {
        DensityInfo densityInfo = this.density;
        LayoutDir layoutDir = this.layoutDirection;
        DrawCanvas drawCanvas = this.canvas;
        String str = SizeBits.describe(this.size);
        return "DrawParams(density=" + densityInfo + ", layoutDirection=" + layoutDir + ", canvas=" + drawCanvas + ", size=" + str + ")";
    }
}
