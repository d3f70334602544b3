/*
 * initialize has an empty body, so calling it has no effect.
 */
package unnamed;

public abstract class NoOpInitializer {
    public static void initialize() {
    }
}
