/*
 * launch has an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class NoOpLauncher {
    public static void launch() {
    }
}
