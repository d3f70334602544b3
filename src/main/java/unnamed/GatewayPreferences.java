/*
 * Singleton wrapper that stores long values in the private SharedPreferences file "gateway_core",
 * opened lazily from the application context. All failures are swallowed and reported as missing
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class GatewayPreferences {
    public static GatewayPreferences instance;
    public SharedPreferences preferences;
    public Context appContext;

    public GatewayPreferences(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized lazy init: the first caller's context is kept, and contexts passed later are
     * ignored.
     */
    public static synchronized GatewayPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new GatewayPreferences(context);
        }
        return instance;
    }

    public final SharedPreferences getPreferences(Context context) {
        // Below API 24 the first successfully opened preferences are cached. From API 24 they are
        // fetched again on each call, and a null context ends in the catch, which returns null.
        if (Build.VERSION.SDK_INT < 24) {
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                return sharedPreferences;
            }
            if (context == null) {
                return null;
            }
            try {
                preferences = context.getSharedPreferences("gateway_core", 0);
            } catch (Exception e) {
            }
            return preferences;
        }
        try {
            preferences = context.getSharedPreferences("gateway_core", 0);
            return preferences;
        } catch (Exception e2) {
            return null;
        }
    }

    public void putLong2(String key, long value) {
        if (appContext != null) {
            if (preferences == null) {
                preferences = getPreferences(appContext);
            }
            SharedPreferences sharedPreferences = preferences;
            if (sharedPreferences != null) {
                try {
                    // apply writes asynchronously; any exception is ignored, so a failed write is
                    // silent.
                    sharedPreferences.edit().putLong(key, value).apply();
                } catch (Exception e) {
                }
            }
        }
    }

    public long getLong(String key) {
        // -1 means the preferences could not be reached. A missing key returns 0 instead.
        if (appContext == null) {
            return -1L;
        }
        if (preferences == null) {
            preferences = getPreferences(appContext);
        }
        if (preferences == null) {
            return -1L;
        }
        try {
            return preferences.getLong(key, 0L);
        } catch (Exception e) {
            return -1L;
        }
    }
}
