/*
 * Reads the platform line separator once during class initialization; a missing property makes
 * getClass() throw NullPointerException there.
 */
package unnamed;

public final class Separators
{
    public static final Separators INSTANCE;
    public static final String LINE_SEPARATOR;
    
    static {
        INSTANCE = new Separators();
        final String s = System.getProperty("line.separator");
        s.getClass();
        LINE_SEPARATOR = s;
    }
}
