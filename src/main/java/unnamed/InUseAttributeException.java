/*
 * A DomError whose type string is androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR, with an empty
 * Companion held as a static singleton.
 */
package unnamed;

import androidx.credentials.exceptions.domerrors.DomError;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InUseAttributeException extends DomError {

    public static final Companion COMPANION = new Companion(null);

    public InUseAttributeException() {
        super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
    }

    public static final class Companion  {
        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
