/*
 * Builds a FileCache capped at maxSize in a directory the provider is asked for on every build
 * call, or returns null when it supplies none.
 */
package unnamed;

import java.io.File;

public abstract class CachedFileFactory implements Cache.Builder {
      public final DirectoryProvider directoryProvider;
      public final long maxSize;

      public interface DirectoryProvider {
            File getDirectory();
      }

      public CachedFileFactory(DirectoryProvider directoryProvider, long maxSize) {
            this.maxSize = maxSize;
            this.directoryProvider = directoryProvider;
      }

      @Override
      public Cache build() {
            File directory = this.directoryProvider.getDirectory();
            if (directory != null) {
                  // An existing directory is reused. Otherwise mkdirs creates it along with any
                  // missing parents. If that creation fails, the method returns null instead of a
                  // cache.
                  if (directory.isDirectory() || directory.mkdirs()) {
                        return FileCache.create(directory, this.maxSize);
                  }
                  return null;
            }
            return null;
      }
}
