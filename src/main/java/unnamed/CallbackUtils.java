package unnamed;

/**
 * The shared body of {@code Callback.getFirst}: the first of the arguments, or null when there are none.
 */
public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static <T> T firstOrNull(T[] args) {
        return args == null || args.length == 0 ? null : args[0];
    }

    public static <T> T getFirst(Object callback, T[] args) {
        return firstOrNull(args);
    }

    public static <T> T firstOf(Object callback, T[] args) {
        return firstOrNull(args);
    }

    public static <T> T callFirst(Object callback, T[] args) {
        return firstOrNull(args);
    }
}
