/*
 * Always throws InvalidObjectException; e.g. ("index ", 3) gives message "index 3".
 */
package unnamed;

import java.io.InvalidObjectException;

public final class InvalidObjectUtils {
    public static void throwInvalid(String message, int position) throws InvalidObjectException {
        throw new InvalidObjectException(message + position);
    }
}
