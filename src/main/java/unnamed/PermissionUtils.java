/*
 * Offers a single static hook that takes a permission callback, a list and a boolean flag.
 */
package unnamed;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public abstract class PermissionUtils {

    // Does nothing.
    public static void dispatchPermissionResult(OnPermissionCallback onPermissionCallback, List list, boolean all) {
    }
}
