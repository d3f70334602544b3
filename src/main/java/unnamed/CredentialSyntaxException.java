/*
 * A DomError whose type string is fixed to the credential syntax-error type; the Companion holds
 * no state.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CredentialSyntaxException extends DomError {
    public static final Companion Companion = new Companion(null);

    public CredentialSyntaxException() {
        super("androidx.credentials.TYPE_SYNTAX_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
