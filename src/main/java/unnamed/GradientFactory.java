/*
 * Builds Android gradient shaders from packed points: each long carries two float bit patterns,
 * the upper 32 bits read as x and the lower 32 as y, and ShaderFactory gets the unpacked
 * coordinates with the colours, stops and a tile mode converted by ObjectUtils.toTileMode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
   public static final GradientFactory INSTANCE = new GradientFactory();

   /**
    * Example: a start whose upper half holds the bits of 10f and lower half the bits of 20f
    * unpacks to the point (10, 20); the end point is unpacked the same way.
    */
   public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
      return ShaderFactory.linear(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(start & 4294967295L)), Float.intBitsToFloat((int)(end >> 32)), Float.intBitsToFloat((int)(end & 4294967295L)), colors, stops, ObjectUtils.toTileMode(tileMode));
   }

   public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
      return ShaderFactory.radial(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), radius, colors, stops, ObjectUtils.toTileMode(tileMode));
   }

   /**
    * Sweep gradients take no tile mode, so none is converted here.
    */
   public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
      return ShaderFactory.sweep(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), colors, stops);
   }
}
