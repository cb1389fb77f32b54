/*
 * A boxed point stored as two ints in one long, with static helpers that add, subtract, compare
 * and format packed values without boxing them.
 */
package unnamed;

// x in the high 32 bits, y in the low 32 bits
public final class IntPoint {
    public final long packed;

    public IntPoint(long j) {
        this.packed = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        int i3 = (int) (j2 >> 32);
        // Each half is worked in int arithmetic, so overflow wraps inside its own 32 bits, and the
        // low result is masked so its sign cannot spill into x. For example, (1, 2) minus (3, 1)
        // gives (-2, 1).
        return (((long) (i - i3)) << 32) | ((i2 - ((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        int i3 = (int) (j2 >> 32);
        return (((long) (i + i3)) << 32) | ((i2 + ((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static String toText(long j) {
        // The high half is read with a signed shift and the low half is masked and cast, so both
        // print as signed ints.
        return ValueFormat.concat("(", (int) (j >> 32), ", ", (int) (4294967295L & j), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntPoint) {
            return this.packed == ((IntPoint) obj).packed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.packed;
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return toText(this.packed);
    }
}
