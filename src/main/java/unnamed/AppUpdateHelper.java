package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The app's pages outside it: its store page (to update) and its system settings page (to grant a
 * permission the user refused).
 */
public final class AppUpdateHelper {
    private AppUpdateHelper() {
    }

    public static void showUpdate(Activity activity) {
        if (activity != null) {
            AppRater.rate(activity);
        }
    }

    public static void openAppSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
