package unnamed;

public final class ArgumentErrors7
{
    /**
     * Always throws. The message is s followed by o, so a null o adds the text "null".
     */
    public static void throwIllegalArgument(String s, Object o) {
        s = new StringBuilder(s).append(o).toString();
        throw new IllegalArgumentException(s);
    }
}
