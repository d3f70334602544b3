/*
 * Decodes resource URIs into bitmap-backed results. It claims only URIs with the android.resource
 * scheme, lets the wrapped loader produce a Drawable, and then converts that with the bitmap pool
 * at the requested size.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UriResourceLoader implements ri6 {
    public final ti6 loader;
    public final q60 bitmapPool;

    public UriResourceLoader(ti6 loader, q60 bitmapPool) {
        this.loader = loader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(Object uri, ff5 options) {
        // The generic entry points cast their argument to Uri, so any other argument type fails
        // with a ClassCastException.
        return handlesUri((Uri) uri, options);
    }

    @Override
    public mi6 b(Object uri, int width, int height, ff5 options) {
        return decodeUri((Uri) uri, width, height, options);
    }

    public boolean handlesUri(@NonNull Uri uri, ff5 options) {
        // Only the scheme is checked; options play no part in the decision.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
    }

    @Nullable
    public mi6 decodeUri(@NonNull Uri uri,
                         int width,
                         int height,
                         ff5 options) {
        final mi6 uriResource = loader.c(uri, width, height, options);
        if (uriResource == null) {
            // A null result from the loader is passed on as null, and no conversion is attempted.
            return null;
        }

        return g42.a(bitmapPool, (Drawable) uriResource.get(), width, height);
    }

}
