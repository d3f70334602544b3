/*
 * Shows a dialog through a new host only while the activity is neither finishing nor destroyed;
 * otherwise it does nothing.
 */
package unnamed;

import android.app.Activity;

import com.garvevio.java_data.entity.Dialog;

public abstract class DialogUtils {
    public static void showIfActive(Activity activity, Dialog dialog) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            DialogHost host = new DialogHost(activity);
            host.setDialog(dialog);
            host.show();
        }
    }
}
