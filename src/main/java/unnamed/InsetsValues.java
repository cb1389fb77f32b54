/*
 * Immutable four-sided integer inset (left, top, right, bottom) with field-by-field equality, a
 * 31-based hash and a readable string.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsValues)) {
            return false;
        } else {
            InsetsValues values = (InsetsValues)other;
            return this.left == values.left && this.top == values.top && this.right == values.right && this.bottom == values.bottom;
        }
    }

    public int hashCode() {
        // Example: insets (1, 2, 3, 4) hash to ((1·31 + 2)·31 + 3)·31 + 4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
