package unnamed;

public abstract class ResourceIds {

    /**
     * Not final, so callers read the value at runtime instead of inlining it.
     */
    public static int region_list = 2130903046;
}
