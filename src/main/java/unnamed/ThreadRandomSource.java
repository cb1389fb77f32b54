/*
 * Supplies random values from the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadRandomSource extends RandomSource {
   public Random current() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      random.getClass();
      return random;
   }

   // Top bitCount bits of a random int; zero when bitCount is 0.
   @Override
   public final int nextBits(int bitCount) {
      // The mask -bitCount >> 31 is needed because a shift of 32 wraps to 0 and would return the
      // whole int. For example, bitCount 3 shifts right by 29 and keeps the top 3 bits.
      return this.current().nextInt() >>> 32 - bitCount & -bitCount >> 31;
   }

   @Override
   public final int nextInt2() {
      return this.current().nextInt();
   }

   public ThreadRandomSource() {
      super(0);
   }
}
