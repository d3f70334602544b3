package unnamed;

import java.io.IOException;

public final class SneakyThrowKt {
    /**
     * Throws an IOException carrying message, though the method declares no checked exception.
     */
    public static void throwSneaky(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable th) {
            // sneakyRethrow always throws, so this throw is never reached.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
