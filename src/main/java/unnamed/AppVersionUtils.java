/*
 * Reads the installed app's own package entry on each call and derives the version name or code
 * from it. Both getters go through packageInfo, which turns an unknown package into null, so each
 * getter can fall back to its default.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/** The installed app's version name and code; "" and 0 when the package cannot be read. */
public final class AppVersionUtils {

    private AppVersionUtils() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic package entry, which is enough for the version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // PackageInfoCompat gives the long version code on newer platforms and the int one before,
        // so callers get a long either way.
        return info == null ? 0 : PackageInfoCompat.getLongVersionCode(info);
    }
}
