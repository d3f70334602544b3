/*
 * Saves and reads the dark-mode setting through SPUtil under a single key.
 */
package unnamed;

import android.content.Context;

import com.transsion.basic.utils.SPUtil;

/**
 * The dark-mode choice of the settings: 0 follow the system, 1 light, 2 dark.
 */
public final class ThemeStore {
    public static final String SP_KEY_DARK_MODE = "SP_KEY_DARK_MODE";

    private ThemeStore() {
    }

    public static void setMode(Context context, int mode) {
        SPUtil.put(context, SP_KEY_DARK_MODE, mode);
    }

    public static int getMode(Context context) {
        Object mode = SPUtil.get(context, SP_KEY_DARK_MODE, 0);
        // Any stored value that is not an Integer falls back to 0.
        return mode instanceof Integer ? (Integer) mode : 0;
    }
}
