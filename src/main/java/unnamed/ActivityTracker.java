/*
 * Tracks activity lifecycle callbacks to keep three things: a list of activities created and not
 * yet destroyed, the most recently resumed activity, and a count of started activities. When that
 * count goes from zero to one or back to zero, isInBackground flips. All callbacks write to these
 * shared fields. Registering the tracker after activities have already started leaves the count
 * below their real number.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用
 * 监听所有 Activity 的生命周期
 * 知道哪个 Activity 正在前台
 * 用来：
 * 监控 App 前后台
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;

    /**
     * Static, so every tracker instance shares it. Resume sets it, and only destruction of that
     * same activity clears it, so it can still point to a paused or stopped activity.
     */
    public static Activity currentActivity;

    // 已创建且尚未销毁的 Activity
    public final List<Activity> activities =
            new ArrayList<>();

    /**
     * Rises in onActivityStarted and falls in onActivityStopped. For example, A starts (1), B
     * starts (2), A stops (1), B stops (0), and at zero the app is marked as in the background.
     */
    public int startedCount = 0;

    /**
     * Starts false, so the app reads as foreground until the first time the count returns to zero.
     */
    public boolean isInBackground;

    public final boolean autoTracking;

    public ActivityTracker() {
        autoTracking = false;
    }

    // 单例
    public static synchronized ActivityTracker getInstance() {
        // The method is synchronized, so two threads cannot each create an instance here.
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    // 返回所有 Activity
    public List<Activity> getActivities() {
        // Returns the live list rather than a copy, so callers see later additions and removals
        // made by the callbacks.
        return activities;
    }

    @Override
    public void onActivityCreated(
            Activity activity, Bundle savedInstanceState
    ) {
        // 加入列表
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // 0 -> 1 表示回到前台
        if (startedCount == 0) {
            isInBackground = false;
        }

        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //当前 Activity
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {

        startedCount--;

        // 回到 0 表示进入后台
        if (startedCount == 0) {
            isInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity,
            Bundle outState
    ) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // 移除 Activity
        activities.remove(activity);

        // 清理当前 Activity 引用
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }
}
