/*
 * Immutable, serializable key of three parts that are compared member by member, with null allowed
 * in any position.
 */
package unnamed;

import java.io.Serializable;

public final class EntryKey implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public EntryKey(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryKey)) {
            return false;
        }
        EntryKey o = (EntryKey) other;
        // ObjectUtils.objectEquals checks the members in order, and the first mismatch returns
        // false, so keys are equal only when all three match.
        if (!ObjectUtils.objectEquals(this.first, o.first)) return false;
        if (!ObjectUtils.objectEquals(this.second, o.second)) return false;
        return ObjectUtils.objectEquals(this.third, o.third);
    }

    @Override
    public final int hashCode() {
        // The hash is (h1 * 31 + h2) * 31 + h3, with null counted as 0, so keys that are equal
        // hash alike; member hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int r0 = (this.first == null ? 0 : this.first.hashCode()) * 31;
        int r2 = (r0 + (this.second == null ? 0 : this.second.hashCode())) * 31;
        int r1 = this.third != null ? this.third.hashCode() : 0;
        return r2 + r1;
    }
}
