/*
 * Keeps three static lists of listeners: search terms, channel info changes and order state
 * changes. The add methods skip null and already present listeners, and the remove methods skip
 * null or an empty list. Each notify method returns early when its list is empty; otherwise it
 * posts one task to a main-looper handler, and that task walks a copy of the list.
 * showLoginInvalidDialog works apart from the lists: it takes the last activity from
 * ActivityTracker and shows a confirm dialog there.
 */
package unnamed;

import com.garvevio.java_data.OnSearchTermsListener;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvevio.java_data.OnChannelInfoChangedListener;
import com.garvevio.java_data.OnOrderCancelListener;

import java.util.ArrayList;
import java.util.List;

// 管理监听器的注册、主线程分发与登录失效弹窗。
public abstract class ListenerRegistry {
    public static final List<OnSearchTermsListener> searchTermsListeners = new ArrayList<>();
    public static final List<OnChannelInfoChangedListener> channelInfoListeners = new ArrayList<>();
    public static final List<OnOrderCancelListener> orderCancelListeners = new ArrayList<>();
    /**
     * Bound to the main looper, so every posted notification runs on the UI thread whatever thread
     * called notify.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void addSearchTermsListener(final OnSearchTermsListener listener) {
        // contains compares with equals, so a listener equal to one already registered is not
        // added a second time.
        if (listener == null || searchTermsListeners.contains(listener)) {
            return;
        }
        searchTermsListeners.add(listener);
    }

    public static void removeSearchTermsListener(final OnSearchTermsListener listener) {
        if (listener == null || searchTermsListeners.isEmpty()) {
            return;
        }
        searchTermsListeners.remove(listener);
    }

    public static void notifySearchTermsListeners(final List termsList) {
        // Emptiness is checked at call time, but the copy is made when the posted task runs; a
        // listener added in between is still called.
        if (searchTermsListeners.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            // Walking a copy lets a callback remove itself or other listeners without a
            // ConcurrentModificationException from this loop.
            for (final OnSearchTermsListener listener : new ArrayList<>(searchTermsListeners)) {
                if (listener == null) {
                    continue;
                }
                // The same termsList reference goes to every listener, so a change made by one
                // listener is seen by the next.
                listener.onGetSearchTerms(termsList);
            }
        });
    }

    public static void addChannelInfoListener(final OnChannelInfoChangedListener listener) {
        if (listener == null || channelInfoListeners.contains(listener)) {
            return;
        }
        channelInfoListeners.add(listener);
    }

    public static void removeChannelInfoListener(final OnChannelInfoChangedListener listener) {
        if (listener == null || channelInfoListeners.isEmpty()) {
            return;
        }
        channelInfoListeners.remove(listener);
    }

    public static void addOrderCancelListener(final OnOrderCancelListener listener) {
        if (listener == null || orderCancelListeners.contains(listener)) {
            return;
        }
        orderCancelListeners.add(listener);
    }

    public static void removeOrderCancelListener(final OnOrderCancelListener listener) {
        if (listener == null || orderCancelListeners.isEmpty()) {
            return;
        }
        orderCancelListeners.remove(listener);
    }

    public static void notifyChannelInfoChanged() {
        if (channelInfoListeners.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            for (final OnChannelInfoChangedListener listener : new ArrayList<>(channelInfoListeners)) {
                if (listener == null) {
                    continue;
                }
                listener.onChannelInfoChanged();
            }
        });
    }

    public static void notifyOrderStateChanged() {
        if (orderCancelListeners.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            for (final OnOrderCancelListener listener : new ArrayList<>(orderCancelListeners)) {
                if (listener == null) {
                    continue;
                }
                listener.onOrderStateChanged();
            }
        });
    }

    public static void showLoginInvalidDialog() {
        final List<Activity> activities = ActivityTracker.getInstance().getActivities();
        if (activities.isEmpty()) {
            return;
        }
        // The last element is treated as the top activity; which activity that is depends on the
        // order ActivityTracker keeps.
        final Activity topActivity = activities.get(activities.size() - 1);
        final String activityName = topActivity.getClass().getSimpleName();
        // getSupportFragmentManager needs a FragmentActivity. The excluded screens are matched by
        // simple class name only, so a class named SignActivity in any package also suppresses the
        // dialog.
        if (!(topActivity instanceof FragmentActivity)
                || "SignActivity".equals(activityName)
                || "BindEmailActivity".equals(activityName)
                || "EmailCodeActivity".equals(activityName)
                || "SetPswActivity".equals(activityName)
                || "ForgetPswActivity".equals(activityName)
                || "LaunchActivity".equals(activityName)) {
            return;
        }
        // Only the right button gets a click listener; the cancel button has no action set here.
        ConfirmDialogFragment
                .newInstance(topActivity.getString(R.string.login_invalid_tips),
                        topActivity.getString(R.string.cancel),
                        topActivity.getString(R.string.to_login))
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses topActivity as captured when the dialog was built, not whichever
                        // activity is on top at click time.
                        ActivityNavigator.toLogin(topActivity);
                    }
                })
                .showSafely(((FragmentActivity) topActivity).getSupportFragmentManager());
    }
}
