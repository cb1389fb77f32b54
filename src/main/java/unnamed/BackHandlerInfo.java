/*
 * A value key pairing an owner object with a long composite key. Two instances are equal only when
 * the owners are equal and the keys match, and the hash mixes the same two parts, so the class can
 * serve as a map or set key.
 */
package unnamed;

public final class BackHandlerInfo extends CharClassifier {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) obj;
        return this.owner.equals(backHandlerInfo.owner) && this.compositeKey == backHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is multiplied by 31, and the 64-bit key, folded to 32 bits by XOR of
        // its two halves, is added to it.
        int hashCode = this.owner.hashCode();
        long j = this.compositeKey;
        return ((int) (j ^ (j >>> 32))) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
