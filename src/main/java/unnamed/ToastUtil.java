/*
 * Shows toasts through one private method that skips empty text. It then picks an application
 * context, showing nothing without one, and shows the toast at once on the main thread or posts it
 * there from any other thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

/**
 * Short toasts with the application context, shown on the main thread. Empty texts show nothing.
 */
public final class ToastUtil {

    /**
     * Bound to the main looper, so a Runnable posted from a background thread runs where toasts
     * can be shown.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    /** Shows the text in the given colour; durations over two seconds give a long toast. */
    public static void showWithColor(CharSequence text, int textColor, int durationMillis) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        SpannableString colored = new SpannableString(text);
        // The span covers the whole text, from 0 to its length.
        colored.setSpan(new ForegroundColorSpan(textColor), 0, colored.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For example, 3000 ms gives LENGTH_LONG, and exactly 2000 ms gives LENGTH_SHORT.
        show(colored, durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The context from ActivityUtils comes first, and the holder's context is the fallback.
        final Context context = ActivityUtils.getAppContext() != null ? ActivityUtils.getAppContext() : AppContextHolder.context;
        if (context == null) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, text, duration).show());
        }
    }
}
