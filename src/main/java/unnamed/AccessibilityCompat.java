/*
 * Reports whether an accessibility request comes from an accessibility tool, asking the platform
 * on API 34 and newer and answering true on older releases, where no such check exists.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityCompat {

    public static boolean isAccessibilityToolRequest(AccessibilityManager accessibilityManager) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.isRequestFromAccessibilityTool(accessibilityManager);
        }
        return true;
    }

    public abstract static class Api34Impl {

        public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
            return accessibilityManager.isRequestFromAccessibilityTool();
        }
    }
}
