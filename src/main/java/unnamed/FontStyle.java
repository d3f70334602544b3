/*
 * Wraps a style int that has two named values, normal 0 and italic 1, and gives it value equality,
 * hashing and a readable name. The static helpers work on the raw int, and the instance methods
 * delegate to them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontStyle {
    public static final Companion Companion = new Companion(null);
    public static final int normal = ofRaw(0);
    public static final int italic = ofRaw(1);
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static final int getItalic() {
        return italic;
    }

    public static final int getNormal() {
        return normal;
    }

    public static final FontStyle fromInt(int value) {
        return new FontStyle(value);
    }

    public static int ofRaw(int value) {
        return value;
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    /**
     * The hash is the raw value, so normal hashes to 0 and italic to 1.
     */
    public static int hashCodeImpl(int value) {
        return value;
    }

    /**
     * Any int other than 0 or 1, for example 2, prints as "Invalid".
     */
    public static String toStringImpl(int value) {
        if (isSame(value, normal)) {
            return "Normal";
        } else if (isSame(value, italic)) {
            return "Italic";
        } else {
            return "Invalid";
        }
    }

    @Override
    public boolean equals(Object value) {
        return equalsImpl(this.value, value);
    }

    /**
     * Only another FontStyle can be equal; an Integer holding the same value, such as 1, compares
     * false.
     */
    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof FontStyle)) {
            return false;
        }

        return value == ((FontStyle) other).getValue();
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getNormal() {
            return FontStyle.getNormal();
        }

        public final int getItalic() {
            return FontStyle.getItalic();
        }
    }
}
