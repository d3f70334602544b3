/*
 * Returns a new random UUID in standard string form on each call.
 */
package unnamed;

import java.util.UUID;

public abstract class UuidUtils {
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
