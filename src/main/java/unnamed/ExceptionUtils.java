/*
 * Both helpers append a value to a message and always throw, never returning normally.
 */
package unnamed;

/**
 * 异常处理工具类
 */
public final class ExceptionUtils {

    /**
     * 构建异常，并抛出
     */
    public static void throwWithMessage(String message, Object fromValue) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(fromValue);
        String completeMessage = builder.toString();
        throw new IllegalStateException(completeMessage);
    }

    /**
     * Appends into the caller's own builder and throws IllegalArgumentException, unlike the other
     * overload; "id: " with 7 gives "id: 7".
     */
    public static void throwWithMessage(StringBuilder messageBuilder, Object value) {
        messageBuilder.append(value);
        String string = messageBuilder.toString();
        throw new IllegalArgumentException(string);
    }

}
