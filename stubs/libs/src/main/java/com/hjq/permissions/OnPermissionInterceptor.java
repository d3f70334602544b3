// Stand-in for XXPermissions (not served by the registry): only passed through by the app.
package com.hjq.permissions;

public interface OnPermissionInterceptor {
}
