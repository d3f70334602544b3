/*
 * Names four color models as raw long constants, compares them by plain equality and turns them
 * into display strings. The Companion forwards to the static getters for three of them (rgb, xyz
 * and lab); cmyk is reached only through its field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ColorModel {
    public static final Companion Companion = new Companion(null);
    public static final long rgb = fromRaw(12884901888L);
    public static final long xyz = fromRaw(12884901889L);
    public static final long lab = fromRaw(12884901890L);
    public static final long cmyk = fromRaw(17179869187L);

    public static final long getLab() {
        return lab;
    }

    /**
     * Arithmetic shift, so the returned upper 32 bits keep the sign of value.
     */
    public static final int getHighBits(long value) {
        return (int) (value >> 32);
    }

    public static final long getRgb() {
        return rgb;
    }

    public static final long getXyz() {
        return xyz;
    }

    /**
     * Identity, so each constant above is exactly the literal passed to it.
     */
    public static long fromRaw(long value) {
        return value;
    }

    public static final boolean isSame(long first, long second) {
        return first == second;
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    /**
     * Checks the four known constants in turn; any other long, for example 0, yields "Unknown".
     */
    public static String toStringImpl(long value) {
        if (isSame(value, rgb)) {
            return "Rgb";
        } else if (isSame(value, xyz)) {
            return "Xyz";
        } else if (isSame(value, lab)) {
            return "Lab";
        } else {
            return isSame(value, cmyk) ? "Cmyk" : "Unknown";
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final long getLab() {
            return ColorModel.getLab();
        }

        public final long getRgb() {
            return ColorModel.getRgb();
        }

        public final long getXyz() {
            return ColorModel.getXyz();
        }

        public Companion() {
        }
    }
}
