package unnamed;

/**
 * @brief 错误抛出辅助类 (异常抛出辅助类).
 */
public final class BuilderStateThrower {

    /**
     * @brief 抛出 IllegalStateException 并构造错误消息 (抛出 IllegalStateException 并附带构造的消息).
     * @param builder StringBuilder 对象，用于构造错误消息 (StringBuilder object used to construct the error message).
     * @param param1 要附加的参数 (Parameter to append).
     * @throws IllegalStateException 始终抛出此异常 (Always throws this exception).
     */
    public static void throwWithBuilder(StringBuilder builder, Object param1) {
        // Appends to the caller's builder, which stays modified, then always throws. A null param
        // appears as "null".
        builder.append(param1);
        String errorMsg = builder.toString();
        throw new IllegalStateException(errorMsg);
    }
}
