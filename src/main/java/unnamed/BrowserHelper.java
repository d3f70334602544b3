package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a page in the system browser (payments whose gateway wants a full browser).
 */
public final class BrowserHelper {
    private BrowserHelper() {
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openInSystemBrowser(Context context, String url) {
        openUrl(context, url);
    }

    /** The app's page in the store app (or the store's web site). */
    public static void openAppStore(Context context) {
        AppRater.rate(context);
    }
}
