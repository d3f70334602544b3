package unnamed;

/**
 * @brief 异常抛出工具类 (异常抛出辅助类).
 */
public final class BuilderArgumentThrower {

    /**
     * @brief 抛出 IllegalArgumentException (抛出 IllegalArgumentException).
     * @param builder StringBuilder 对象，用于构建异常消息 (StringBuilder object used to build the exception message).
     * @param param1 参数1 (Parameter 1).
     * @param param2 参数2 (Parameter 2).
     * @throws IllegalArgumentException 始终抛出此异常 (Always throws this exception).
     */
    public static void throwIllegalArgument(StringBuilder builder, Object param1, Object param2) {
        // Both values are appended to the caller's builder in order with no separator, so the
        // builder stays modified. The method always throws.
        builder.append(param1);
        builder.append(param2);
        String errorMsg = builder.toString();
        throw new IllegalArgumentException(errorMsg);
    }
}
