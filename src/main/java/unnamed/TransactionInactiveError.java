/*
 * Credential DOM error whose type is fixed to the transaction-inactive type string. Its Companion
 * holds no state, and its marker constructor only delegates to the no-argument one.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionInactiveError extends DomError {
    public static final Companion Companion = new Companion(null);

    public TransactionInactiveError() {
        super("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
