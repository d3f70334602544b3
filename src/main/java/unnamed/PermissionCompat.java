package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Whether the system wants the app to explain a permission before asking for it again.
 */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
