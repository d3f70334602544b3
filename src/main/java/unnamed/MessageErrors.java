/*
 * Appends the three arguments directly after the message prefix, with no separators, and always
 * throws the result as an IllegalArgumentException.
 */
package unnamed;

public final class MessageErrors {
    public static void throwFormatted(String message, Object arg1, Object arg2, Object arg3) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(arg1);
        sb.append(arg2);
        sb.append(arg3);
        throw new IllegalArgumentException(sb.toString());
    }
}
