package unnamed;

public final class ArgumentErrors2 {
    /**
     * Always throws. The message joins the arguments directly: "a", "b", 3 gives "ab3".
     */
    public static void throwIllegalArgument(Object obj, Object obj2, int i) {
        throw new IllegalArgumentException("" + obj + obj2 + i);
    }
}
