/*
 * An unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class CustomRuntimeException extends AndroidRuntimeException {
    public CustomRuntimeException(String message) {
        super(message);
    }
}
