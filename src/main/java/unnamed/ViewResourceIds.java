/*
 * Static int identifiers referenced by name. Because the fields are not final, they are not
 * compile-time constants and can be reassigned at runtime.
 */
package unnamed;

public abstract class ViewResourceIds {
    public static int blackbb = 2131099706;
    public static int default_background_color = 2131099785;
    public static int default_indicator_color = 2131099786;
    public static int default_shadow_color = 2131099787;
    public static int default_shadowback_color = 2131099788;
    public static int default_textColor = 2131099789;
    public static int guide_anim = 2131099878;
}
