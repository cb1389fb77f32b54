/*
 * Stateless value for fixed ripple alphas (dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1).
 * Every instance equals every other, and hashCode folds those constants through Hashing.mixFloat,
 * so it is the same for all instances.
 */
package unnamed;

public final class RippleAlpha {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RippleAlpha)) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int hash = Hashing.mixFloat(0.08F, Hashing.mixFloat(0.1F, Float.floatToIntBits(0.16F) * 31, 31), 31);
        return Float.floatToIntBits(0.1F) + hash;
    }

    public String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
