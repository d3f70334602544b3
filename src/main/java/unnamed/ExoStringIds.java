/*
 * Two mutable static int resource ids for controls description strings.
 */
package unnamed;

public abstract class ExoStringIds {
    public static int exo_controls_fastforward_by_amount_description = 2131820544;
    public static int exo_controls_rewind_by_amount_description = 2131820545;
}
