/*
 * Holds one font resource identifier as a static, non-final int.
 */
package unnamed;

public abstract class FontResourceIds {
    public static int roboto_medium_numbers = 2131296265;
}
