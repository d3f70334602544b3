/*
 * Puts a string onto the system clipboard, labelled "text", using whichever application context is
 * available.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies plain text to the system clipboard. */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copy(String text) {
        // The app context from ActivityUtils is preferred; the holder's context is the fallback.
        Context context = ActivityUtils.getAppContext() != null ? ActivityUtils.getAppContext() : AppContextHolder.context;
        // No context or null text means nothing is copied and no error is raised.
        if (context == null || text == null) {
            return;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static void copyText(String text) {
        copy(text);
    }
}
