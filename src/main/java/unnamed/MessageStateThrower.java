package unnamed;

/**
 * @brief 错误抛出辅助类 (Error throwing auxiliary class).
 */
public final class MessageStateThrower {

    /**
     * @brief 带消息抛出 IllegalStateException (Throw IllegalStateException with a message).
     * @param prefix 前缀消息 (Prefix message).
     * @param param1 参数1 (Parameter 1).
     * @param param2 参数2 (Parameter 2).
     * @param param3 参数3 (Parameter 3).
     * @param param4 参数4 (Parameter 4).
     * @throws IllegalStateException 始终抛出此异常 (Always throws this exception).
     */
    public static void throwWithMessage(String prefix, Object param1, Object param2, Object param3, Object param4) {
        // Arguments are appended in order with no separator, and null ones appear as "null". A
        // null prefix throws NullPointerException from the StringBuilder constructor instead. The
        // method never returns normally.
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(param1);
        builder.append(param2);
        builder.append(param3);
        builder.append(param4);
        String errorMsg = builder.toString();
        throw new IllegalStateException(errorMsg);
    }
}
