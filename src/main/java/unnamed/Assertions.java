/*
 * Throws a plain RuntimeException when DebugConfig.isEnabled() returns true, and otherwise returns
 * doing nothing.
 */
package unnamed;

public abstract class Assertions {
    public static void failIfEnabled() {
        if (DebugConfig.isEnabled()) {
            throw new RuntimeException();
        }
    }
}
