/*
 * Provides an integer identity function and a shared DefaultMarker instance.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntIdentity {
    public static final DefaultMarker DEFAULT = new DefaultMarker(null);

    public static int identity(int i) {
        return i;
    }

    public static final class DefaultMarker {
        public DefaultMarker() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored and null is accepted; this constructor
         * only delegates to the no-argument constructor.
         */
        public DefaultMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
