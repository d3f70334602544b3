/*
 * Holds two static methods whose bodies are empty and do nothing.
 */
package unnamed;

public abstract class NoOpUtils {
    public static void cartItemDataChanged() {
    }

    public static void doNothing() {
    }
}
