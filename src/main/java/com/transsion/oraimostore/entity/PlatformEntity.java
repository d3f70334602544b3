/*
 * Describes one entry in a share panel, such as a target app or an action, with a label and icon
 * resource. The type field separates real platforms from share-poster, copy-link and save-image
 * actions, and it defaults to TYPE_PLATFORM.
 */
package com.transsion.oraimostore.entity;

import java.io.Serializable;

public class PlatformEntity implements Serializable {
    public String pkgName;
    public String classFullName;
    public String name;
    public int iconRes;
    public int type = TYPE_PLATFORM;

    /**
     * Type codes run consecutively 0, 1, 2, 3, each one defined as the previous plus one.
     */
    public static final int TYPE_PLATFORM = 0;
    public static final int TYPE_SHARE_POSTER = TYPE_PLATFORM + 1;
    public static final int TYPE_COPY_LINK = TYPE_SHARE_POSTER + 1;
    public static final int TYPE_SAVE_IMAGE = TYPE_COPY_LINK + 1;

    public PlatformEntity(String pkgName, String classFullName, String name, int iconRes) {
        this.pkgName = pkgName;
        this.classFullName = classFullName;
        this.name = name;
        this.iconRes = iconRes;
    }

    /**
     * Reuses an existing instance as a different entry; pkgName and classFullName are left as they
     * were.
     */
    public void reset(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }

    public PlatformEntity(String name, int iconRes, int type) {
        this.name = name;
        this.iconRes = iconRes;
        this.type = type;
    }

    /**
     * Type is not set here, so it keeps the TYPE_PLATFORM default from the field initializer.
     */
    public PlatformEntity(String pkgName, String name, int iconRes) {
        this.pkgName = pkgName;
        this.name = name;
        this.iconRes = iconRes;
    }

    public PlatformEntity() {
    }
}
