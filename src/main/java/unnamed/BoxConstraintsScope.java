/*
 * Value holder pairing a Compose Density with constraints packed into a long, with equality,
 * hashing and a readable string built from both.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class BoxConstraintsScope {
    public final Density density;
    public final long constraints;

    public BoxConstraintsScope(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BoxConstraintsScope)) {
            return false;
        } else {
            BoxConstraintsScope scope = (BoxConstraintsScope)other;
            // Two scopes are equal when their densities are equal and ConstraintValues.isEqual
            // holds for the packed constraints.
            return Intrinsics.areEqual(this.density, scope.density) && ConstraintValues.isEqual(this.constraints, scope.constraints);
        }
    }

    public int hashCode() {
        long constraints = this.constraints;
        // Folds the 64-bit constraints into an int by XOR-ing the high and low halves, the same
        // way Long.hashCode does.
        return this.density.hashCode() * 31 + (int) (constraints ^ constraints >>> 32);
    }

    public String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ConstraintValues.asString(this.constraints) + ')';
    }
}
