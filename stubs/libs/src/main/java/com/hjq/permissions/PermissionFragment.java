// Stand-in for XXPermissions (not served by the registry): answers a request like XXPermissions.request.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public final class PermissionFragment {

    private PermissionFragment() {
    }

    public static void launch(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor, OnPermissionCallback callback) {
        XXPermissions.answer(activity, permissions, callback);
    }
}
