/*
 * Static helpers for an unsigned 16-bit value held in a plain short, with one shared companion
 * created when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UShort implements Comparable {
    public static final Companion companion = new Companion(null);

    public static short constructorImpl(short value) {
        return value;
    }

    /**
     * Compares raw bits, so a stored -1 equals -1 whatever it reads as unsigned.
     */
    public static final boolean equalsImpl0(short first, short second) {
        return first == second;
    }

    /**
     * Widening keeps the sign, so (short) -1 gives -1.
     */
    public static int hashCodeImpl(short value) {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
