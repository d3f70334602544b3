package unnamed;

public abstract class NoOpUtils {
    /**
     * Has no effect; callers may invoke it freely.
     */
    public static void cartItemDataChanged() {
    }
}
