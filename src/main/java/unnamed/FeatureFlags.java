/*
 * Singleton holder of one mutable static flag, displayPointerIcon, initially true.
 */
package unnamed;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    public static boolean displayPointerIcon = true;
}
