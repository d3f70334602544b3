/*
 * DomError subtype identified by the fixed type string it passes to its superclass. Its Companion
 * holds no members besides its two constructors.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HierarchyRequestErrorException extends DomError {
    public static final Companion Companion = new Companion(null);

    public HierarchyRequestErrorException() {
        super("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
