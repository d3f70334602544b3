package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An Error to represent the pattern of "not-yet-implemented" paths.
 */
public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
    }

    /**
     * When bit 1 of $mask is set, the given message is discarded for the default text;
     * constructorMarker is ignored.
     */
    public NotImplementedError(String message, int $mask, DefaultConstructorMarker constructorMarker) {
        this(($mask & 1) != 0 ? "An operation is not implemented." : message);
    }
}
