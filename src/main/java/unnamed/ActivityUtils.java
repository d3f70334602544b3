package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds the application context and finds activities: the one behind a (wrapped) Context, and the
 * one in front (as tracked by {@link ActivityTracker}).
 */
public final class ActivityUtils {

    private static Context appContext;

    private ActivityUtils() {
    }

    /** Keeps the application context of the given one. */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The activity in front, or the application context when there is none. */
    public static Context getTopContext() {
        Activity activity = ActivityTracker.currentActivity;
        return activity != null ? activity : appContext;
    }

    public static Context getCurrentContext() {
        return getTopContext();
    }

    /** The Activity a Context is or wraps, or null. */
    public static Activity getActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    public static Activity unwrapActivity(Context context) {
        return getActivity(context);
    }
}
