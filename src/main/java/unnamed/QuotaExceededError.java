/*
 * DomError subtype identified by the fixed type string it passes to its superclass; its Companion
 * holds no state, and the marker constructor just delegates to the empty one.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QuotaExceededError extends DomError {
    public static final Companion Companion = new Companion(null);

    public QuotaExceededError() {
        super("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
