/*
 * Sends a named float to the primary or the secondary setter of a FloatPropertyTarget, chosen by
 * the flag.
 */
package unnamed;

public abstract class PropertyDispatch {

   public static final void setFloat(FloatPropertyTarget var0, boolean var1, String var2, float var3) {
      if (var1) {
         var0.setPrimaryFloat(var2, var3);
      } else {
         var0.setSecondaryFloat(var2, var3);
      }

   }
}
