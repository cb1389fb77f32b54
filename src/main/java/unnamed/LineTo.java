/*
 * Immutable path segment holding a line's target point, with value equality on both coordinates.
 */
package unnamed;

public final class LineTo extends PathSegment {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        // Every LineTo passes the same value, 3, to PathSegment.
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LineTo)) {
            return false;
        } else {
            LineTo other = (LineTo)obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the bit patterns that hashCode uses.
            if (Float.compare(this.x, other.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, other.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int xBits = Float.floatToIntBits(this.x);
        return xBits * 31 + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
