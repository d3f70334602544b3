/*
 * Wraps a long that marks a text unit type, with value equality. Three constants mark unspecified,
 * sp and em; the static Impl helpers handle equality, hashing and naming, so they work on a raw
 * long as well as on an instance. Companion returns the same constants as raw longs.
 */
package unnamed;

public final class TextUnit2 {
    public final long packedValue;
    public static final Companion Companion = new Companion(null);
    /**
     * packValue returns its argument unchanged, so each constant is exactly the literal given.
     */
    public static final long UNSPECIFIED = packValue(0);
    public static final long SP = packValue(4294967296L);
    public static final long EM = packValue(8589934592L);

    public TextUnit2(long value) {
        this.packedValue = value;
    }

    public static final long emValue() {
        return EM;
    }

    public static final long spValue() {
        return SP;
    }

    public static final long unspecifiedValue() {
        return UNSPECIFIED;
    }

    public static final TextUnit2 pack(long value) {
        return new TextUnit2(value);
    }

    public static long packValue(long value) {
        return value;
    }

    public static boolean equalsImpl(long value, Object other) {
        // Only another TextUnit2 holding the same long is equal; a boxed Long of the same value is
        // not.
        return (other instanceof TextUnit2) && value == ((TextUnit2) other).unpack();
    }

    public static final boolean equalsImpl0(long value, long other) {
        return value == other;
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    /**
     * Only the three exact constants get names; any other value, e.g. pack(5).toString(), yields
     * "Invalid".
     */
    public static String toStringImpl(long value) {
        if (equalsImpl0(value, UNSPECIFIED)) {
            return "Unspecified";
        }
        if (equalsImpl0(value, SP)) {
            return "Sp";
        }
        if (equalsImpl0(value, EM)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unpack() {
        return this.packedValue;
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public static final class Companion {
        public Companion(Companion1 companion) {
            // The argument is ignored; construction goes to the no-argument constructor.
            this();
        }

        public final long getSp() {
            return TextUnit2.spValue();
        }

        public final long getEm() {
            return TextUnit2.emValue();
        }

        public Companion() {
        }

        public final long getUnspecified() {
            return TextUnit2.unspecifiedValue();
        }
    }
}
