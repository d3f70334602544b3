package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Switches the app between day and night: 1 light, 2 dark, -1 follow the system (the
 * AppCompatDelegate night modes).
 */
public final class NightModeManager {
    private NightModeManager() {
    }

    public static void applyNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
