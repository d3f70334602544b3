/*
 * Static helpers that join their arguments into a message with no separators and always throw
 * IllegalArgumentException; none of them returns normally. Null object arguments appear as "null"
 * in the message.
 */
package unnamed;

public final class ArgumentErrors {
    /**
     * Both numbers are appended back to back: message "len " with 5 and 3 gives "len 53".
     */
    public static void throwWithMessage(String message, int length, int maxLength) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(length);
        sb.append(maxLength);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgument(Object obj, Object obj2, int i) {
        throw new IllegalArgumentException("" + obj + obj2 + i);
    }

    public static void throwIllegalArgument(
        String prefix, Object first, Object second, Object third, int suffix
    ) {
        StringBuilder builder = (new StringBuilder(prefix)).append(first).append(second);
        builder.append(third);
        // The suffix is appended as a character, not as digits: 46 appends '.', not "46".
        builder.append((char) suffix);
        String msg = builder.toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgument(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwWithMessage(String baseMessage, int value) {
        String message = baseMessage + value;
        throw new IllegalArgumentException(message);
    }

    public static void throwWithIndex(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalArgument(String s, Object o) {
        s = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(s);
    }
}
