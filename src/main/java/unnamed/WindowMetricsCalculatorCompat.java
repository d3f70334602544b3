/*
 * Computes window metrics: a(...) reads bounds and density from the current window metrics of the
 * context's WindowManager, while b(...) hands Activity requests to
 * ActivityMetricsCalculator.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculatorCompat implements WindowMetricsCalculator {
    public static final WindowMetricsCalculatorCompat INSTANCE = new WindowMetricsCalculatorCompat();

    @Override
    public WindowMetrics a(Context context, ComputeConfig config) {
        WindowManager windowManager;
        // Non-UI contexts have no window of their own, so ask the application context
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // Bounds and density come from two separate getCurrentWindowMetrics() calls, and
        // requireNonNull throws NullPointerException if the bounds are null.
        return new WindowMetrics(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity());
    }

    @Override
    public WindowMetrics b(Activity activity, ComputeConfig config) {
        return ActivityMetricsCalculator.INSTANCE.b(activity, config);
    }
}
