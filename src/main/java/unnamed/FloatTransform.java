/*
 * Transforms a float by packing its raw bits with a number drawn from leftPrng into one long. It
 * passes that long to rightPrng.combine and reads a float back from one 32-bit half of the result.
 */
package unnamed;

public final class FloatTransform {

   public FloatTransform(ComposeFunction composeFunction, final byte mode) {
      super();
      this.mode = mode;
      this.inner = composeFunction;
   }

   public final float transform(float value, BitSource leftPrng, BitSource rightPrng) {
      // Mode 0 puts value in the low half and reads the low half back; any other mode uses the
      // high half for both.
      switch(this.mode) {
      case 0:
         return Float.intBitsToFloat((int)(rightPrng.combine(leftPrng, (((long)Float.floatToRawIntBits((float)((int)(leftPrng.next() >> 32)) / 2.0F) & 4294967295L) << 32 | (long)Float.floatToRawIntBits(value) & 4294967295L)) & 4294967295L));
      default:
         return Float.intBitsToFloat((int)(rightPrng.combine(leftPrng, (long)Float.floatToRawIntBits(value) << 32 | (long)Float.floatToRawIntBits((float)((int)(leftPrng.next() & 4294967295L)) / 2.0F) & 4294967295L) >> 32));
      }
   }

   public final byte mode;
   public final ComposeFunction inner;
}
