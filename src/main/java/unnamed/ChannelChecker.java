package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Where the app was installed from: 0 when the installer is unknown (side-loaded or not
 * reported), 1 from Google Play, 2 from another store.
 */
public abstract class ChannelChecker {
    public static final String GOOGLE_PLAY = "com.android.vending";

    public static int checkChannel(Context context) {
        String installer;
        try {
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            installer = null;
        }
        if (installer == null || installer.isEmpty()) {
            return 0;
        }
        return GOOGLE_PLAY.equals(installer) ? 1 : 2;
    }
}
