/*
 * Sets up a window to draw edge to edge. Decor-fits-system-windows is turned off, both bar colours
 * come from the theme values filtered by their flags, and each bar's icons are made light only
 * when that bar's flag is false.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeWindowStyle extends BaseWindowStyle {
    @Override
    public void setSystemBarStyle(ThemeResourceValue themeResourceValue, ThemeResourceValue themeResourceValue2, Window window, View view, boolean z, boolean z2) {
        WindowFlags.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(themeResourceValue.selectIfEnabled(z));
        window.setNavigationBarColor(themeResourceValue2.selectIfEnabled(z2));
        window.setStatusBarContrastEnforced(false);
        // Contrast is enforced on the navigation bar only when the second theme value's mode is 0,
        // and never on the status bar.
        window.setNavigationBarContrastEnforced(themeResourceValue2.getMode() == 0);
        SystemBarAppearance systemBarAppearance = new SystemBarAppearance(window, view);
        systemBarAppearance.setAppearanceLightStatusBars(!z);
        systemBarAppearance.setAppearanceLightNavigationBars(!z2);
    }
}
