/*
 * Finishes one activity from the tracker whose simple class name matches the given name, ignoring
 * case.
 */
package com.transsion.basic.entity;

import android.app.Activity;

import java.util.List;

import unnamed.ActivityTracker;

public class ActivityManager {

    public static void finishActivityByName(String simpleName) {
        if (simpleName == null) {
            return;
        }
        List<Activity> activities = ActivityTracker.getInstance().getActivities();
        if (activities == null || activities.isEmpty()) {
            return;
        }
        // Scans from the end of the list and stops at the first match, so with two matches only
        // the one later in the list is finished.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity == null) {
                continue;
            }
            if (simpleName.equalsIgnoreCase(activity.getClass().getSimpleName())) {
                activity.finishAfterTransition();
                return;
            }
        }
    }
}
