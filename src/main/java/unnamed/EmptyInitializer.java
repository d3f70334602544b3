/*
 * Holds an initialize hook whose body does nothing.
 */
package unnamed;

public abstract class EmptyInitializer {
    public static void initialize() {
    }
}
