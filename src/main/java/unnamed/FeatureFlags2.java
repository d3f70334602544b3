/*
 * Shared singleton whose isEnabled always returns true; DEFAULT_SIZE is the constant 8.
 */
package unnamed;

public final class FeatureFlags2 {

    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public static final int DEFAULT_SIZE = 8;

    public final boolean isEnabled() {
        return true;
    }
}
