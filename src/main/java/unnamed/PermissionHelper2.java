/*
 * Static hooks around a permission request: requestPermissions starts the request through
 * PermissionFragment, and the notify methods forward an outcome to the caller's callback. The
 * interceptor, activity and full permission list are accepted by every method, but only
 * requestPermissions uses them; notifyEmpty does nothing.
 */
package unnamed;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

public abstract class PermissionHelper2 {
    /**
     * A null callback is skipped silently; doNotAskAgain is passed on unchanged.
     */
    public static void notifyDenied(OnPermissionInterceptor interceptor, Activity activity, List allPermissions, List deniedPermissions, boolean doNotAskAgain, OnPermissionCallback onPermissionCallback) {
        if (onPermissionCallback == null) {
            return;
        }
        onPermissionCallback.onDenied(deniedPermissions, doNotAskAgain);
    }

    public static void notifyEmpty(OnPermissionInterceptor interceptor, Activity activity, List allPermissions, boolean skipRequest, OnPermissionCallback onPermissionCallback) {
    }

    /**
     * Forwards only the granted list and the allGranted flag; a null callback is skipped.
     */
    public static void notifyGranted(OnPermissionInterceptor interceptor, Activity activity, List allPermissions, List grantedPermissions, boolean allGranted, OnPermissionCallback onPermissionCallback) {
        if (onPermissionCallback == null) {
            return;
        }
        onPermissionCallback.onGranted(grantedPermissions, allGranted);
    }

    public static void requestPermissions(OnPermissionInterceptor interceptor, Activity activity, List allPermissions, OnPermissionCallback onPermissionCallback) {
        // Passes the activity, permissions, interceptor and callback straight to
        // PermissionFragment.launch.
        PermissionFragment.launch(activity, allPermissions, interceptor, onPermissionCallback);
    }
}
