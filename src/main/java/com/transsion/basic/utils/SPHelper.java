/*
 * Keeps a de-duplicated list of permission strings as one JSON array under a single preference
 * key, built on SPUtil's get and put, so SPUtil.init must run first. savePermission reads the
 * current list, appends only unseen entries and writes the whole list back.
 */
package com.transsion.basic.utils;

import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public abstract class SPHelper extends SPUtil {


    private static final String KEY_PERMISSION_LIST = "key_permission_list";


    public static List<String> getPermissionList() {
        String spStr = (String) get(KEY_PERMISSION_LIST, "");
        List<String> permissionList = (List<String>) GsonUtil.fromJsonType(spStr, new TypeToken<List<String>>() {
        }.getType());
        // A missing key reads as the "" default, which parses to null, so the first call returns
        // an empty mutable list.
        if (permissionList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(permissionList);
    }

    public static void savePermission(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        List<String> permissionList = getPermissionList();
        for (String permission : permissions) {
            // Insertion order is kept, and repeats within one call are skipped as well, so
            // savePermission("a","a") stores ["a"].
            if (!permissionList.contains(permission)) {
                permissionList.add(permission);
            }
        }
        put(KEY_PERMISSION_LIST, GsonUtil.toJson(permissionList));
    }
}
