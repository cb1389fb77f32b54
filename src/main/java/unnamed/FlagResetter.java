/*
 * Holds a FlagPair, and clearFlags sets its first and then its second flag to false.
 */
package unnamed;

public final class FlagResetter {
   public FlagResetter(Owner owner, FlagPair flags) {
      super();
      this.flags = flags;
   }

   public final void clearFlags() {
      this.flags.first.set(false);
      this.flags.second.set(false);
   }

   public final FlagPair flags;
}
