/*
 * Builds an nu2.a for a Uri, choosing nu2.b below API level 24 and nu2.c from 24 up.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public abstract class DataSourceFactoriesKt {
    public static nu2.a createDataSource(Context context, Uri uri) {
        return Build.VERSION.SDK_INT < 24 ? new nu2.b(context, uri) : new nu2.c(context, uri);
    }

}
