package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UShort implements Comparable {
    public static final a a = new a(null);

    public static short a(short s) {
        return s;
    }

    public static final boolean b(short s, short s2) {
        return s == s2;
    }

    /**
     * Widening keeps the sign, so (short) -1 gives -1.
     */
    public static int c(short s) {
        return s;
    }

    public static final class a {
        public a(DefaultConstructorMarker marker) {
            this();
        }

        public a() {
        }
    }
}
