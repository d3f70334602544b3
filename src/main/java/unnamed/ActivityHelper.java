package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Set-up every screen gets before its content is created: the window follows the writing direction of the app's
 * language.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void configure(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()));
    }
}
