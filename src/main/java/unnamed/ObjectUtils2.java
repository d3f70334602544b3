package unnamed;

import java.util.Objects;

public abstract class ObjectUtils2
{
    public static boolean equal(final Object o, final Object o2) {
        return Objects.equals(o, o2);
    }
    
    public static int hash(final Object... array) {
        return Objects.hash(array);
    }
    
    /**
     * Returns null only if ErrorReporter.fail returns instead of throwing.
     */
    public static Object requireNonNull(final Object value, final String message) {
        if (value != null) {
            return value;
        }
        ErrorReporter.fail(message);
        return null;
    }
    
    public static Object requireNonNullValue(final Object value) {
        // getClass() is called only to throw NullPointerException when value is null.
        value.getClass();
        return value;
    }
    
    public static String toStringOrDefault(final Object o, final String nullDefault) {
        if (o != null) {
            return o.toString();
        }
        return nullDefault;
    }
}
