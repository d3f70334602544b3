package unnamed;

// Operations on a pointer id held as a raw long value
public abstract class PointerId {

    /**
     * There is no validation. Any long is accepted and returned unchanged.
     */
    public static long constructor_impl(long value) {
        return value;
    }

    public static final boolean equalsValue(long value, long other) {
        return value == other;
    }

    /**
     * The hash uses the same raw long as equality, so equal ids hash alike.
     */
    public static int hashValue(long value) {
        return Long.hashCode(value);
    }

    public static String toStringValue(long value) {
        return "PointerId(value=" + value + ")";
    }
}
