/*
 * Exposes one shared holder whose isEnabled reads a static flag that starts true, so changing that
 * static changes the answer for every holder.
 */
package unnamed;

public interface FeatureFlags3 {
    FeatureFlags3.FeatureFlagsHolder DEFAULT_SETTINGS = FeatureFlags3.FeatureFlagsHolder.INSTANCE;

    public static final class FeatureFlagsHolder {

        public boolean isEnabled() {
            return enabled;
        }

        public static boolean enabled = true;

        public static final FeatureFlags3.FeatureFlagsHolder INSTANCE = new FeatureFlags3.FeatureFlagsHolder();
    }
}
