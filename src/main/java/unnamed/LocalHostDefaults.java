/*
 * Declares a composition local for host defaults. Its default factory, noProvider, throws
 * IllegalStateException instead of supplying a value.
 */
package unnamed;

public abstract class LocalHostDefaults {
   public static final ProvidedLocal LocalHostDefaultProvider = CompositionLocals.createLocal(null, LocalHostDefaults::noProvider, 1, null);

   public static HostDefaults noProvider() {
      throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
   }

   public static final ProvidedLocal getLocalHostDefaultProvider() {
      return LocalHostDefaultProvider;
   }
}
