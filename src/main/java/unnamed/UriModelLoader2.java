/*
 * Model loader for MediaStore URIs. It produces load data only when ContentUriHelper accepts the
 * requested width and height and the options ask for the original size. Otherwise it returns null.
 * The nested factory builds a new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public class UriModelLoader2 implements ModelLoader2 {
  public final Context context;

  public UriModelLoader2(Context context) {
    // Keeping the application context avoids holding on to a shorter-lived Context such as an
    // Activity.
    this.context = context.getApplicationContext();
  }

  @Override
  public boolean handles(Object uri) {
    return handlesUri((Uri) uri);
  }

  @Override
  public LoadData buildLoadData(Object uri, int width, int height, Options2 options) {
    return buildUriLoadData((Uri) uri, width, height, options);
  }

  public LoadData buildUriLoadData(Uri uri, int width, int height, Options2 options) {
    if (ContentUriHelper.isValidDimensions(width, height) && isOriginalSizeRequested(options)) {
      // The URI itself serves as the cache key, and the fetcher reads from it through the stored
      // context.
      return new LoadData(new FileKey(uri), FetcherFactory.create(context, uri));
    }
    // Returning null tells the caller this loader will not load the request.
    return null;
  }

  public boolean handlesUri(Uri uri) {
    return ContentUriHelper.isMediaStoreUri(uri);
  }

  public final boolean isOriginalSizeRequested(Options2 options) {
    Long originalSize = (Long) options.get(LoaderOptions.ORIGINAL_SIZE);
    // Only an ORIGINAL_SIZE option of exactly -1 counts. An absent option or any other value gives
    // false.
    return originalSize != null && originalSize == -1;
  }

  public static class UriLoaderFactory implements ModelLoaderFactory {
    public final Context context;

    public UriLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public void teardown() {
      // Do nothing.
    }

    @Override
    public ModelLoader2 build(ModelLoaderRegistry multiFactory) {
      return new UriModelLoader2(context);
    }
  }
}
