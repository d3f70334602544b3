/*
 * Rounds a float to a number of decimals and returns it as text, with fixed strings for NaN and
 * the infinities.
 */
package unnamed;

public abstract class FloatFormatter {
   public static final String formatFloat(float value, int decimals) {
      if (Float.isNaN(value)) {
         return "NaN";
      } else if (Float.isInfinite(value)) {
         return value < 0.0F ? "-Infinity" : "Infinity";
      } else {
         // Negative decimals count as 0. The value is scaled up, rounded on its fraction, then
         // scaled back.
         decimals = Math.max(decimals, 0);
         float scale = (float)Math.pow(10.0D, (double)decimals);
         value *= scale;
         int truncated = (int)value;
         // Round half up on the scaled value
         int rounded = value - (float)truncated >= 0.5F ? truncated + 1 : truncated;
         value = (float)rounded / scale;
         return decimals > 0 ? String.valueOf(value) : String.valueOf((int)value);
      }
   }
}
