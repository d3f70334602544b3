package unnamed;

public abstract class NoOpUtils2 {
    /**
     * The body is empty, so a call changes no state.
     */
    public static void doNothing() {
    }
}
