package unnamed;

public abstract class Strings {
    /**
     * Not final, so any assignment changes it for every reader.
     */
    public static String EMPTY = "";
}
