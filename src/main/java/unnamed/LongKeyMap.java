/*
 * Stores a map from long keys to object values as two parallel arrays in ascending key order, with
 * size giving how many leading slots are in use. indexOfKey finds a key by binary search and
 * reports a miss as a negative insertion point. withEntry leaves this instance unchanged and
 * builds a new one that drops entries whose value is null and inserts one entry in key order. Both
 * methods rely on the keys being sorted.
 */
package unnamed;

public final class LongKeyMap {
    public final int size;

    public final long[] keys;

    public final Object[] values;

    public LongKeyMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; returns -(insertionPoint + 1) when the key is absent.
    public final int indexOfKey(long key) {
        long diff;
        // i is the inclusive upper bound; with size 0 it is -1, and the result -1 then means
        // insertion point 0.
        int i = this.size - 1;
        if (i == -1) {
            return -1;
        }
        long[] keys = this.keys;
        int low = 0;
        if (i == 0) {
            long longValue = keys[0];
            if (longValue == key) {
                return 0;
            }
            // With one key, e.g. 5, a search for 3 gives -1 (insert at 0) and a search for 7 gives
            // -2 (insert at 1).
            return longValue > key ? -1 : -2;
        }
        while (low <= i) {
            // The unsigned shift keeps the midpoint correct even if low + i exceeds
            // Integer.MAX_VALUE.
            int mid = (low + i) >>> 1;
            long value = keys[mid];
            // Compared rather than subtracted, so keys far apart cannot overflow the sign.
            diff = Long.compare(value, key);
            if (diff >= 0) {
                if (diff <= 0) {
                    return mid;
                }
                i = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // Trace with keys {2, 4, 6} and key 5: mid 1 sees 4, so low becomes 2; mid 2 sees 6, so i
        // becomes 1; the loop ends and the result is -(2 + 1) = -3.
        return -(low + 1);
    }

    // Copies the entries with non-null values and inserts the new entry in key order.
    public final LongKeyMap withEntry(long fromKey, Object toValueOrKey) {
        int nonNullCount = 0;
        for (Object existing : this.values) {
            if (existing != null) {
                nonNullCount++;
            }
        }
        // Non-null values are counted over the whole values array, and the new arrays hold those
        // plus the new entry. A key already present with a non-null value is kept, so that key
        // then appears twice.
        int size = nonNullCount + 1;
        long[] newKeys = new long[size];
        Object[] newValues = new Object[size];
        long[] keys = this.keys;
        Object[] values = this.values;
        if (size > 1) {
            int oldIdx = 0;
            int newIdx = 0;
            while (true) {
                if (newIdx >= size || oldIdx >= this.size) {
                    break;
                }
                long key = keys[oldIdx];
                Object value = values[oldIdx];
                // The first larger old key marks where the new entry goes; oldIdx stays on that
                // key so the second loop copies it.
                if (key > fromKey) {
                    newKeys[newIdx] = fromKey;
                    newValues[newIdx] = toValueOrKey;
                    newIdx++;
                    break;
                }
                if (value != null) {
                    newKeys[newIdx] = key;
                    newValues[newIdx] = value;
                    newIdx++;
                }
                oldIdx++;
            }
            if (oldIdx == this.size) {
                newKeys[size - 1] = fromKey;
                newValues[size - 1] = toValueOrKey;
            } else {
                // E.g. keys {1, 3, 5} with non-null values and fromKey 4 give {1, 3, 4, 5}.
                while (newIdx < size) {
                    long key2 = keys[oldIdx];
                    Object value2 = values[oldIdx];
                    if (value2 != null) {
                        newKeys[newIdx] = key2;
                        newValues[newIdx] = value2;
                        newIdx++;
                    }
                    oldIdx++;
                }
            }
        } else {
            // No old value is non-null, so the new map holds just the new entry.
            newKeys[0] = fromKey;
            newValues[0] = toValueOrKey;
        }
        return new LongKeyMap(size, newKeys, newValues);
    }
}
