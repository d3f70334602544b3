/*
 * Holds a gradient as parallel arrays of stop positions and colours, sampled by colorAt and
 * blended stop by stop between two gradients by interpolateFrom. copyFrom and interpolateFrom
 * write into this object's own arrays, so those arrays must be at least as long as the source's.
 * equals and hashCode compare array contents.
 */
package unnamed;

import java.util.Arrays;

public class ColorStops {
   public final int[] colors;
   public final float[] positions;

   public ColorStops(float[] positions, int[] colors) {
      this.positions = positions;
      this.colors = colors;
   }

   /**
    * Copies as many stops as other has; this object's arrays must be at least that long.
    */
   public final void copyFrom(ColorStops other) {
      int i = 0;

      for(int n = other.colors.length; i < n; ++i) {
         this.positions[i] = other.positions[i];
         this.colors[i] = other.colors[i];
      }

   }

   public final int colorAt(float positionPx) {
      // binarySearch needs positions sorted ascending; an exact hit returns that stop's colour.
      int idx = Arrays.binarySearch(this.positions, positionPx);
      if (idx >= 0) {
         return this.colors[idx];
      } else {
         // For positions [0, 10] and 5, binarySearch returns -2, the insertion point is 1, frac is
         // (5 - 0) / (10 - 0) = 0.5, and the colour lies halfway between the two stops; points
         // before the first stop or past the last clamp to the end colours.
         idx = -(idx + 1);
         if (idx == 0) {
            return this.colors[0];
         } else if (idx >= this.colors.length) {
            return this.colors[this.colors.length - 1];
         } else {
            float frac = (positionPx - this.positions[idx - 1]) / (this.positions[idx] - this.positions[idx - 1]);
            return GammaEvaluator.blendArgb(frac, this.colors[idx - 1], this.colors[idx]);
         }
      }
   }

   public int[] getColors() {
      return this.colors;
   }

   public float[] getPositions() {
      return this.positions;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.positions) * 31 + Arrays.hashCode(this.colors);
   }

   public int size() {
      return this.colors.length;
   }

   /**
    * Equal gradients or a fraction of 0 or less copy a; a fraction of 1 or more copies b;
    * differing stop counts only log a warning and leave this object unchanged.
    */
   public void interpolateFrom(ColorStops a, ColorStops b, float fraction) {
      if (!a.equals(b) && !(fraction <= 0.0F)) {
         if (fraction >= 1.0F) {
            this.copyFrom(b);
         } else if (a.colors.length != b.colors.length) {
            Logger3.warn("Cannot interpolate between gradients. Lengths vary (", a.colors.length, " vs ", b.colors.length, ")");
         } else {
            int i = 0;

            int n;
            for(n = a.colors.length; i < n; ++i) {
               // Positions are interpolated linearly and colours through GammaEvaluator.blendArgb,
               // both at the same fraction.
               this.positions[i] = GeomUtils.lerpFloat(a.positions[i], b.positions[i], fraction);
               this.colors[i] = GammaEvaluator.blendArgb(fraction, a.colors[i], b.colors[i]);
            }

            // Pad the remaining stops with the last interpolated stop
            i = a.colors.length;

            for(n = this.positions.length; i < n; ++i) {
               this.positions[i] = this.positions[a.colors.length - 1];
               this.colors[i] = this.colors[a.colors.length - 1];
            }

         }
      } else {
         this.copyFrom(a);
      }
   }

   /**
    * Resamples this gradient at new positions, taking each colour from colorAt; the given array
    * becomes the new object's positions.
    */
   public ColorStops withPositions(float[] positions) {
      int[] newColors = new int[positions.length];

      for(int ix = 0; ix < positions.length; ++ix) {
         newColors[ix] = this.colorAt(positions[ix]);
      }

      return new ColorStops(positions, newColors);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ColorStops other = (ColorStops)o;
         if (Arrays.equals(this.positions, other.positions) && Arrays.equals(this.colors, other.colors)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
