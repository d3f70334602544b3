/*
 * Casts a Composer to ComposerImpl; for any other type, or for null, it reports "Inconsistent
 * composition" through ComposeTracing and then calls NothingKt.fail.
 */
package unnamed;

public abstract class CompositionUtils {
   public static final ComposerImpl asComposerImpl(Composer composer) {
      ComposerImpl impl;
      if (composer instanceof ComposerImpl) {
         impl = (ComposerImpl)composer;
      } else {
         impl = null;
      }

      if (impl != null) {
         return impl;
      } else {
         ComposeTracing.raiseError("Inconsistent composition");
         NothingKt.fail();
          // The caller receives null only if both error calls above return normally.
          return null;
      }
   }
}
