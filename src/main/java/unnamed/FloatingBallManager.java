/*
 * Adds a floating ball view to the decor view of each resumed activity, unless that activity's
 * simple class name is in `skippedActivities`. A single instance registers itself once as the
 * application's activity lifecycle callbacks, and only `onActivityResumed` does any work. The ball
 * carries `TAG_KEY` as its tag, so a later resume finds it and adds no second ball. Clicking the
 * ball calls `FloatingBallNavigator.navigate` with the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public final class FloatingBallManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Used as a view tag. `findViewWithTag` compares tags with `equals`, so the boxed Integer set
     * on the ball matches this value.
     */
    public static final int TAG_KEY = -134864951;

    /**
     * Written only inside the synchronized `register`. Volatile so other threads see the assigned
     * instance.
     */
    public static volatile FloatingBallManager instance = null;
    // simple names of activities that get no floating ball
    public final Set skippedActivities = new HashSet<>();

    public static synchronized void register(Application application) {
        // Later calls are ignored, even with a different Application.
        if (instance != null) return;
        instance = new FloatingBallManager();
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Matching is by simple name, so same-named activities in different packages are skipped
        // alike.
        if (!this.skippedActivities.contains(activity.getClass().getSimpleName())) {
            addBallView(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public final void addBallView(Activity activity) {
        // 检测当前Activity顶层是否已存在悬浮球
        Window window = activity.getWindow();
        // Without a window or a ViewGroup decor view, the activity silently gets no ball.
        if (window == null) return;
        View decorView = window.getDecorView();
        if (!(decorView instanceof ViewGroup)) return;
        ViewGroup decorViewGroup = (ViewGroup) decorView;
        View view = decorViewGroup.findViewWithTag(TAG_KEY);
        // A ball already in this decor view means the activity was resumed before; returning
        // avoids stacking balls.
        if (view != null) return;
        FloatingBallView ball = new FloatingBallView(activity);
        ball.setTag(TAG_KEY);
        // The click listener captures the activity, so the ball holds a reference to it.
        ball.setOnBallClick(v -> FloatingBallNavigator.navigate(activity));
        int w = FloatingBallView.getBallSize(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, w);
        params.gravity = Gravity.BOTTOM | Gravity.END;
        // 24dp converted to pixels; at density 3.0 this gives a 72px right margin and a 288px
        // bottom margin.
        int margin = (int) (activity.getResources().getDisplayMetrics().density * 24);
        params.rightMargin = margin;
        params.bottomMargin = margin * 4;
        // Gravity and margins apply only when the decor view is a FrameLayout. Otherwise the ball
        // is added with plain size-only params.
        if (decorViewGroup instanceof FrameLayout) {
            decorViewGroup.addView(ball, params);
        } else {
            decorViewGroup.addView(ball, new ViewGroup.LayoutParams(w, w));
        }
    }
}
