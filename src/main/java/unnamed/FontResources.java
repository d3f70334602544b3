/*
 * Holds four public, non-final static int identifiers named after font variants, with consecutive
 * values.
 */
package unnamed;

public abstract class FontResources {
    public static int avenirltstd_black = 0x7f090000;
    public static int avenirltstd_book = 0x7f090001;
    public static int avenirltstd_heavy = 0x7f090002;
    public static int avenirltstd_light = 0x7f090003;
}
