/*
 * Pairs a title and message with a callback that receives an Activity; all three values are fixed
 * at construction.
 */
package unnamed;

import android.app.Activity;

public final class ActivityAction {
    public final String title;
    public final String message;
    public final ActivityCallback callback;

    public ActivityAction(String title, String message, ActivityCallback callback) {
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    public interface ActivityCallback {
        void onActivityReady(Activity activity);
    }
}
