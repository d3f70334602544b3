/*
 * Returns its long argument unchanged and holds no state.
 */
package unnamed;

public abstract class LongUtils {
    public static long identity(long value) {
        return value;
    }
}
