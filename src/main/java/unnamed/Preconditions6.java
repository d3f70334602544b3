package unnamed;

public final class Preconditions6 {
    /**
     * The message is the three arguments' string forms joined together, with null written as
     * "null".
     */
    public static void throwIllegalArgument(Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }
}
