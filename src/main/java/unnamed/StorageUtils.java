/*
 * Wraps one private SharedPreferences file for string values. Every method resolves the file from
 * the context first; with a null context, writes and removals do nothing and reads return null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** String values in the analytics module's own preferences file. A null context does nothing. */
public final class StorageUtils {

    private static final String FILE = "obdeto_event_tracking";

    private StorageUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = preferences(context);
        if (preferences != null) {
            // apply writes asynchronously, so getString sees the value at once but it may not be
            // on disk yet.
            preferences.edit().putString(key, value).apply();
        }
    }

    /** The value, or null when none is stored. */
    public static String getString(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        return preferences == null ? null : preferences.getString(key, null);
    }

    public static void remove(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }
}
