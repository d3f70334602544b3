package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Rating the app: its page in the store app, or on the store's web site where no store app is
 * installed.
 */
public final class AppRater {
    private AppRater() {
    }

    public static void rate(Context context) {
        String packageName = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            BrowserHelper.openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /** Asks the user, once the server says the app may ask (can_review), to rate the app. */
    public static void showReviewDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_oraimo_store_app)
                .setPositiveButton(R.string.mine_rate_now, (dialog, which) -> rate(activity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
