/*
 * Version check result with update type, texts and reminder limits, plus a frontend show count and
 * last show time that inherit carries over.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class VersionResponse implements Serializable {
    public int update_type;
    public String version_number;
    public String update_message;
    public Integer frontendShowCount;
    public Long frontendLastShowTime;
    /**
     * 提示的时间间隔，以天为单位
     */
    public int interval_days;
    /**
     * 提示的最多提示次数
     */
    public int max_remind_times;

    public static VersionResponse inherit(VersionResponse old, VersionResponse new1) {
        // Show count and time pass from old to new only when both exist and old.update_type is not
        // 1; otherwise new1 comes back untouched, and it may be null.
        if (old != null && new1 != null && old.update_type != 1) {
            new1.frontendShowCount = old.frontendShowCount;
            new1.frontendLastShowTime = old.frontendLastShowTime;
        }
        return new1;
    }
}
