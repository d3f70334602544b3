package unnamed;

/** The shared body of Callback.getFirst: the first argument, or null when there is none. */
public final class CallbackDefaults {

    private CallbackDefaults() {
    }

    @SafeVarargs
    public static <T> T getFirst(Object callback, T... array) {
        return array == null || array.length == 0 ? null : array[0];
    }
}
