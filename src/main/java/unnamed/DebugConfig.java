package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Whether this is a debug build: the application is debuggable. Test mode and the debug tools
 * follow the same switch.
 */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static boolean isDebug() {
        Context context = ActivityUtils.getAppContext() != null ? ActivityUtils.getAppContext() : AppContextHolder.context;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isTestMode() {
        return isDebug();
    }
}
