package unnamed;

public final class ErrorThrower2 {
    /**
     * The message is msg1 followed directly by both arguments, with no separator. This method
     * always throws.
     */
    public static void throwIllegalArgument(String msg1, Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder(msg1);
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }
}
