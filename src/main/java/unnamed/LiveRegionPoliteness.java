/*
 * Two-state politeness setting built from an int, where any nonzero value means assertive and zero
 * means polite. Equality, hashing and text all follow that one boolean.
 */
package unnamed;

public final class LiveRegionPoliteness {
   public final boolean assertive;

   public LiveRegionPoliteness(int value) {
      this.assertive = value != 0;
   }

   public final boolean equals(Object other) {
      if (other instanceof LiveRegionPoliteness) {
         boolean own = this.assertive;
         boolean theirs = ((LiveRegionPoliteness)other).assertive;
         if (own == theirs) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      byte hash;
      // Assertive hashes to 1 and polite to 0, which keeps the hash consistent with equals.
      if (this.assertive) {
         hash = 1;
      } else {
         hash = 0;
      }

      return hash;
   }

   public final String toString() {
      boolean assertive = this.assertive;
      String text;
      if (!assertive) {
         text = "Polite";
      } else if (assertive) {
         text = "Assertive";
      } else {
         text = "Unknown";
      }

      return text;
   }
}
