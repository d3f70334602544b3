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
     * Returns null only if ErrorReporter2.fail returns instead of throwing.
     */
    public static Object requireNonNull(final Object t, final String s) {
        if (t != null) {
            return t;
        }
        ErrorReporter.fail(s);
        return null;
    }
    
    public static Object requireNonNullValue(final Object t) {
        // getClass() is called only to throw NullPointerException when t is null.
        t.getClass();
        return t;
    }
    
    public static String toStringOrDefault(final Object o, final String s) {
        if (o != null) {
            return o.toString();
        }
        return s;
    }
}
