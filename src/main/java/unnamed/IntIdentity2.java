/*
 * identity returns its int argument unchanged; alongside it sit an empty Companion instance and a
 * marker-taking constructor that delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntIdentity2 implements Comparable {
    public static final Companion companion = new Companion(null);

    public static int identity(int i) {
        return i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        public Companion() {}
    }
}
