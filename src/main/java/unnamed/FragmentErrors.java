/*
 * Always throws CustomRuntimeException with "Fragment " followed by both arguments.
 */
package unnamed;

public final class FragmentErrors {
   public static void throwFragmentError(Object var0, Object var1) {
      throw new CustomRuntimeException("Fragment " + var0 + var1);
   }
}
