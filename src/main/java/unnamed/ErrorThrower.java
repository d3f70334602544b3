/*
 * Static helpers that join their message parts and throw; none of them returns normally.
 */
package unnamed;

public final class ErrorThrower {

    public static void throwIllegalState(int messageLength, Object message1, Object message2, Object message3) {
        // messageLength only sets the builder's initial capacity and does not limit or cut the
        // message.
        StringBuilder sb = new StringBuilder(messageLength);
        sb.append(message1);
        sb.append(message2);
        sb.append(message3);
        String msg = sb.toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgument(String msg1, Object arg1, Object arg2) {
        // The message starts with msg1 and then has arg1 and arg2 appended with no spaces in
        // between.
        StringBuilder sb = new StringBuilder(msg1);
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwWithValue(String message, long value) {
        // Invoke StringBuilder's append method
        StringBuilder builder = new StringBuilder(message);
        // The long is appended in decimal, so "size: " with 5 gives "size: 5".
        builder = builder.append(value);
        // Throw an error
        String errorMessage = builder.toString();
        throw new IllegalArgumentException(errorMessage);
    }
}
