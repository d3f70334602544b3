/*
 * A static method with an empty body, for places that need a callable that does nothing.
 */
package unnamed;

public abstract class NoOpHelpers {
    public static void doNothing() {
    }
}
