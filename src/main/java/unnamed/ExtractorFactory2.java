/*
 * An extractor provider whose default list comes from ExtractorsList.create(). Each option and
 * flag call, and each per-URI creation call, is passed together with this instance to
 * ExtractorsFactoryDefaults, which builds the result.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory2 implements ExtractorsProvider2 {
   @Override
   public final StreamExtractor[] getDefaultExtractors() {
      return ExtractorsList.create();
   }

   @Override
   public ExtractorsProvider2 withOptions(SubtitleOptions.Builder options) {
      return ExtractorsFactoryDefaults.withOptions(this, options);
   }

   @Override
   public ExtractorsProvider2 withFlags(int flags) {
      return ExtractorsFactoryDefaults.withFlags(this, flags);
   }

   @Override
   public ExtractorsProvider2 withBooleanFlag(boolean enabled) {
      return ExtractorsFactoryDefaults.withBooleanFlag(this, enabled);
   }

   @Override
   public StreamExtractor[] createExtractors(Uri uri, Map headers) {
      return ExtractorsFactoryDefaults.createExtractors(this, uri, headers);
   }
}
