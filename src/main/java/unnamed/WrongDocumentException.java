/*
 * A DomError with the fixed type string androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR, built with
 * no arguments. Its companion holds no state, and the marker-taking constructor only delegates to
 * the empty one.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WrongDocumentException extends DomError {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public WrongDocumentException() {
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }
}
