/*
 * Read-only map entry that also carries before and after links to neighbouring entries, set by
 * other code. Entries are equal only with equal keys and the very same value object, and hashCode
 * XORs both hashes, which agrees with that. setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry after;
    public LinkedEntry before;
    public final Object key;
    public final LinkedValue value;

    public LinkedEntry(Object obj, LinkedValue linkedValue) {
        this.key = obj;
        this.value = linkedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // A null key makes equals and hashCode throw NullPointerException, while toString
            // still prints it as null.
            if (this.key.equals(linkedEntry.key)) {
                return this.value == linkedEntry.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
