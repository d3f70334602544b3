/*
 * Interface with a DEFAULT constant pointing to the Default singleton, whose provide method
 * returns null on every call.
 */
package unnamed;

public interface NullableProvider {
   NullableProvider.Default DEFAULT = NullableProvider.Default.INSTANCE;

   final class Default {
      public static final NullableProvider.Default INSTANCE;

      static {
         NullableProvider.Default instance = new NullableProvider.Default();
         INSTANCE = instance;
      }

      public final NullableProvider provide() {
         return null;
      }
   }
}
