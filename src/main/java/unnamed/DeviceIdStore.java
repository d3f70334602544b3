/*
 * Stores one string under a fixed key in a private SharedPreferences file. The context comes from
 * ActivityUtils when it has one, else from AppContextHolder; with neither, get returns null and
 * save writes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the generated device id in the app's private preferences. */
public final class DeviceIdStore {

    private static final String FILE = "obdeto_device_id";
    private static final String KEY = "device_id";

    private DeviceIdStore() {
    }

    private static SharedPreferences preferences() {
        Context context = ActivityUtils.getAppContext() != null ? ActivityUtils.getAppContext() : AppContextHolder.context;
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The saved id, or null. */
    public static String get() {
        SharedPreferences preferences = preferences();
        // Also null when the key was never saved.
        return preferences == null ? null : preferences.getString(KEY, null);
    }

    public static void save(String deviceId) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // apply queues the disk write and returns at once.
            preferences.edit().putString(KEY, deviceId).apply();
        }
    }
}
