/*
 * Wraps a long that packs two float velocities in pixels per second, as raw float bits: x in the
 * high 32 bits and y in the low 32. The static methods work on the bare long, and an instance only
 * boxes it for equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Velocity {
    public static final Companion Companion = new Companion(null);

    public static final Velocity box(long value) {
        return new Velocity(value);
    }

    public static long constructorImpl(long value) {
        return value;
    }

    public static boolean equalsImpl(long value, Object obj) {
        // Compares the packed bits, so 0.0 and -0.0 differ, and equal NaN bit patterns compare
        // equal.
        return (obj instanceof Velocity) && value == ((Velocity) obj).unbox();
    }

    public static final float getXPixels(long value) {
        // The shift and int cast keep the high word's 32 bits exactly as stored.
        return Float.intBitsToFloat((int) (value >> 32));
    }

    public static final float getYPixels(long value) {
        // Masking to the low 32 bits recovers y's float bits.
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public static final long minus(long value, long other) {
        // Both values are unpacked, combined per axis as floats, then repacked. The low word is
        // masked so that a negative y bit pattern cannot sign-extend over x. For example, (3, 4)
        // minus (1, 1) packs (2, 3).
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return constructorImpl((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
    }

    public static final long plus(long value, long other) {
        float x = Float.intBitsToFloat((int) (value >> 32)) + Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L));
        return constructorImpl((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
    }

    public static String toStringImpl(long value) {
        return "(" + getXPixels(value) + ", " + getYPixels(value) + ") px/sec";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public final long unbox() {
        return this.packedValue;
    }

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final long getZero() {
            return Velocity.getZero();
        }

        public Companion() {
        }
    }

    public final long packedValue;

    public static final long getZero() {
        return Zero;
    }

    /**
     * Packs +0.0f for both axes, since that float's raw bits are all zero.
     */
    public static final long Zero = constructorImpl(0L);
}
