/*
 * Holds named int constants whose names describe sizes, paddings and margins, in two groups:
 * compat button, control and notification large icon values, and notification layout values. The
 * fields are static and not final, so they are read without an instance and could be reassigned at
 * run time. Within each group the values run one after another in the order the fields are
 * declared.
 */
package unnamed;

public abstract class Dimen {
    public static int compat_button_inset_horizontal_material = 2131165316;
    public static int compat_button_inset_vertical_material = 2131165317;
    public static int compat_button_padding_horizontal_material = 2131165318;
    public static int compat_button_padding_vertical_material = 2131165319;
    public static int compat_control_corner_material = 2131165320;
    public static int compat_notification_large_icon_max_height = 2131165321;
    public static int compat_notification_large_icon_max_width = 2131165322;
    /**
     * Starts the second group, whose values do not follow on from the first group's.
     */
    public static int notification_action_icon_size = 2131166380;
    public static int notification_action_text_size = 2131166381;
    public static int notification_big_circle_margin = 2131166382;
    public static int notification_content_margin_start = 2131166383;
    public static int notification_large_icon_height = 2131166384;
    public static int notification_large_icon_width = 2131166385;
    public static int notification_main_column_padding_top = 2131166386;
    public static int notification_media_narrow_margin = 2131166387;
    public static int notification_right_icon_size = 2131166388;
    public static int notification_right_side_padding_top = 2131166389;
    public static int notification_small_icon_background_padding = 2131166390;
    public static int notification_small_icon_size_as_large = 2131166391;
    public static int notification_subtext_size = 2131166392;
    public static int notification_top_pad = 2131166393;
    public static int notification_top_pad_large_text = 2131166394;
}
