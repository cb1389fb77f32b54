/*
 * Immutable int wrapper compared by value: equals matches any IntValueHolder holding the same int,
 * and hashCode returns that int, so equal holders always hash alike.
 */
package unnamed;

public final class IntValueHolder {
   public final int value;

   public IntValueHolder(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof IntValueHolder)) {
         return false;
      } else {
         int otherValue = ((IntValueHolder)o).value;
         return this.value == otherValue;
      }
   }

   @Override
   public int hashCode() {
      return this.value;
   }
}
