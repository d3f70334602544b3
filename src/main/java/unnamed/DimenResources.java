/*
 * Integer identifiers of dimension resources, kept as public static fields of an abstract class
 * with no methods, so callers read each value straight off the class.
 */
package unnamed;

/**
 * None of the fields is final, so any code can overwrite an ID at run time and every later reader
 * sees the new value.
 */
public abstract class DimenResources {
	/**
	 * The ayp_ entries take five consecutive values, 2131165282 through 2131165286, in the order
	 * listed.
	 */
	public static int ayp_12sp = 2131165282;
	public static int ayp_8dp = 2131165283;
	public static int ayp_menu_dialog_container_margin = 2131165284;
	public static int ayp_menu_item_padding = 2131165285;
	public static int ayp_menu_item_text_size = 2131165286;
	/**
	 * The compat_ group runs from 2131165316 to 2131165322 without gaps.
	 */
	public static int compat_button_inset_horizontal_material = 2131165316;
	public static int compat_button_inset_vertical_material = 2131165317;
	public static int compat_button_padding_horizontal_material = 2131165318;
	public static int compat_button_padding_vertical_material = 2131165319;
	public static int compat_control_corner_material = 2131165320;
	public static int compat_notification_large_icon_max_height = 2131165321;
	public static int compat_notification_large_icon_max_width = 2131165322;
	public static int fastscroll_default_thickness = 2131165417;
	public static int fastscroll_margin = 2131165418;
	public static int fastscroll_minimum_range = 2131165419;
	public static int item_touch_helper_max_drag_scroll_per_frame = 2131165432;
	public static int item_touch_helper_swipe_escape_max_velocity = 2131165433;
	public static int item_touch_helper_swipe_escape_velocity = 2131165434;
	/**
	 * The notification_ group is the largest, fifteen values from 2131166380 to 2131166394 in
	 * order.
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
