/*
 * Builds a message from the error code followed by the index, then always throws
 * IllegalArgumentException.
 */
package unnamed;

/**
 * 参数检测
 */
public final class ArgumentChecks {

    public static void throwIllegalArgument(int sb1Length, Object errorCode, int index) {
        StringBuilder sb = new StringBuilder(sb1Length);
        sb.append(errorCode).append(index);
        throw new IllegalArgumentException(sb.toString());
    }
}
