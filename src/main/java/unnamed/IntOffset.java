/*
 * Holds a pair of 32-bit integer coordinates packed into one long, with x in the high half and y
 * in the low half. The static *_impl methods and the arithmetic work on raw packed longs, and box
 * and unbox convert between a long and an IntOffset object. Equality and hashing depend only on
 * the packed value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntOffset {
    public static final Companion Companion = new Companion(null);
    public static final long Zero = pack(0L);
    // Both coordinates packed as Integer.MAX_VALUE
    public static final long Max = pack(9223372034707292159L);
    /**
     * x occupies bits 63 to 32 and y occupies bits 31 to 0.
     */
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long getMax() {
        return Max;
    }

    public static final long getZero() {
        return Zero;
    }

    public boolean equals(Object obj) {
        return IntOffset.equals_impl(this.packedValue, obj);
    }

    public int hashCode() {
        return IntOffset.hashCode_impl(this.packedValue);
    }

    public String toString() {
        return IntOffset.toString_impl(this.packedValue);
    }

    public final long unbox() {
        return this.packedValue;
    }

    public static final IntOffset box(long packedValue) {
        return new IntOffset(packedValue);
    }

    /**
     * Identity: the argument must already be in packed layout.
     */
    public static long pack(long packedValue) {
        return packedValue;
    }

    /**
     * Equal only to another IntOffset with the same packed bits.
     */
    public static boolean equals_impl(long packedValue, Object obj) {
        if (!(obj instanceof IntOffset)) {
            return false;
        }
        if (packedValue != ((IntOffset) obj).unbox()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(long packedValue, long other) {
        return packedValue == other;
    }

    /**
     * The arithmetic shift keeps the sign of x. Example: (3L << 32) | 5 gives 3.
     */
    public static final int getX(long packedValue) {
        return (int) (packedValue >> 32);
    }

    /**
     * The cast reads the low 32 bits as a signed int, so 0xFFFFFFFF gives -1.
     */
    public static final int getY(long packedValue) {
        return (int) (packedValue & 0xFFFFFFFFL);
    }

    public static int hashCode_impl(long packedValue) {
        return Long.hashCode(packedValue);
    }

    /**
     * Each coordinate is subtracted as an int and wraps on overflow. Masking y stops a negative y
     * from filling the x bits with ones.
     */
    public static final long minus(long packedValue, long other) {
        int x = getX(packedValue) - getX(other);
        int y = getY(packedValue) - getY(other);
        return pack((long) x << 32 | (y & 0xFFFFFFFFL));
    }

    /**
     * Adds each coordinate separately with int wrap-around. Example: (1,2) + (3,-5) packs (4,-3).
     */
    public static final long plus(long packedValue, long other) {
        int x = getX(packedValue) + getX(other);
        int y = getY(packedValue) + getY(other);
        return pack((long) x << 32 | (y & 0xFFFFFFFFL));
    }

    /**
     * Example: x 3 and y -1 gives "(3, -1)".
     */
    public static String toString_impl(long packedValue) {
        return "(" + getX(packedValue) + ", " + getY(packedValue) + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getZero() {
            return IntOffset.getZero();
        }

        public final long getMax() {
            return IntOffset.getMax();
        }
    }
}
