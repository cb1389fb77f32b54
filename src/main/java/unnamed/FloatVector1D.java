/*
 * A one-component float vector: index 0 reads and writes value, while any other index reads as 0
 * and ignores writes, so callers can treat it like a longer vector.
 */
package unnamed;

public final class FloatVector1D extends FloatVector {
    public float value;

    public FloatVector1D(float value) {
        this.value = value;
    }

    @Override
    public final float getComponent(int index) {
        return index == 0 ? this.value : 0.0f;
    }

    @Override
    public final void reset() {
        this.value = 0.0f;
    }

    @Override
    public final void setComponent(int index, float value) {
        if (index != 0) {
            return;
        }
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the floats with ==, so a vector holding NaN never equals another one, and other
        // FloatVector kinds are never equal to this one.
        return (object instanceof FloatVector1D) && ((FloatVector1D) object).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
