/*
 * Singleton DensityProvider that reads density from the current window metrics of the Context's
 * WindowManager; a null context fails the getClass check.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class WindowDensityProvider implements DensityProvider {
    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public float getDensity(Context context) {
        context.getClass();
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
