/*
 * Serializable wrapper for a Throwable whose equality, hash and text all come from the wrapped
 * cause, so two wrappers of equal causes compare equal.
 */
package unnamed;

import java.io.Serializable;

public final class FailureValue implements Serializable {
    public final Throwable cause;

    public FailureValue(Throwable cause) {
        // Fails at once on a null cause.
        cause.getClass();
        this.cause = cause;
    }

    public final boolean equals(Object other) {
        if (other instanceof FailureValue) {
            Object otherCause = ((FailureValue) other).cause;
            Throwable cause = this.cause;
            if (Equality.areEqual(cause, (Throwable) otherCause)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.cause + ")";
    }
}
