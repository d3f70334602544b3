/*
 * Holds keyframes as parallel c35 lists of x and y values, filled in argument order and checked by
 * InterpolatorUtils.validate. interpolate looks up a y for a given x through
 * InterpolatorUtils.interpolate, and interpolateInverse swaps the two lists to look up x from y.
 * IDENTITY has the keyframes (0,0) and (1,1).
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyframeInterpolator {
   public static final Companion COMPANION = new Companion((DefaultConstructorMarker)null);
   public static final KeyframeInterpolator IDENTITY;
   public final c35 xValues;
   public final c35 yValues;

   public KeyframeInterpolator(yj5... pairs) {
      // getClass() throws NullPointerException for a null array before anything is allocated.
      pairs.getClass();
      this.xValues = new c35(pairs.length);
      this.yValues = new c35(pairs.length);
      int i = 0;

      int length;
      for(length = pairs.length; i < length; ++i) {
         yj5 pair = pairs[i];
         // c() supplies the x value and d() the y value; both must be Numbers or the cast fails.
         this.xValues.g(((Number)pair.c()).floatValue());
         this.yValues.g(((Number)pair.d()).floatValue());
      }

      InterpolatorUtils.validate(this.xValues);
      InterpolatorUtils.validate(this.yValues);
   }

   public final float interpolate(float fraction) {
      return InterpolatorUtils.interpolate(this.xValues, this.yValues, fraction);
   }

   public final float interpolateInverse(float fraction) {
      return InterpolatorUtils.interpolate(this.yValues, this.xValues, fraction);
   }

   static {
      // Two keyframes with equal coordinates: (0,0) and (1,1).
      IDENTITY = new KeyframeInterpolator(new yj5[]{k88.a(0.0F, 0.0F), k88.a(1.0F, 1.0F)});
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
