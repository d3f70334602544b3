package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's own version, as the request parameters and headers send it.
 */
public abstract class AppInfo {
    /** versionName of the installed app, or "" when it can't be read. */
    public static String getVersionName() {
        PackageInfo info = packageInfo(ActivityUtils.getAppContext());
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode of the installed app, as text; "" when it can't be read. */
    public static String getCompileVersion(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return "";
        }
        return String.valueOf(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
