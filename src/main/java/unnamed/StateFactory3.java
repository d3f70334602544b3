/*
 * Wraps key and init in a new FocusableNode with its other constructor arguments fixed.
 */
package unnamed;

public abstract class StateFactory3 {
    public static final FeatureSettingsProvider create(int key, Function22 init) {
        return new FocusableNode(key, false, init, null, 10, null);
    }
}
