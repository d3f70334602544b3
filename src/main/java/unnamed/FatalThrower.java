/*
 * Turns a message into a thrown FatalException; fail never returns normally.
 */
package unnamed;

import com.google.ar.core.exceptions.FatalException;

public final class FatalThrower {
    public static void fail(String msg) {
        throw new FatalException(msg);
    }
}
