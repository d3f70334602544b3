package unnamed;

/**
 * Holds one public static int per name. The fields are not final, so any code can reassign them at
 * run time. They are also not compile-time constants, so they cannot be used as switch case
 * labels, and every read sees the field's current value. As listed, the values rise strictly with
 * the names in ASCII order (listMode before list_item, text2 before textSpacerNoButtons), so no
 * two names share a value.
 */
public abstract class ViewIds7 {

	public static int accessibility_action_clickable_span = 2131427349;
	/**
	 * The 32 custom-action fields take the consecutive values 2131427350 to 2131427381, assigned
	 * in name order, where _10 sorts before _2. The suffix is therefore not an offset from _0. For
	 * example, _2 is 2131427362 (base plus 12) and _10 is 2131427352 (base plus 2). Read each one
	 * by name; never compute it by adding an index to _0.
	 */
	public static int accessibility_custom_action_0 = 2131427350;
	public static int accessibility_custom_action_1 = 2131427351;
	public static int accessibility_custom_action_10 = 2131427352;
	public static int accessibility_custom_action_11 = 2131427353;
	public static int accessibility_custom_action_12 = 2131427354;
	public static int accessibility_custom_action_13 = 2131427355;
	public static int accessibility_custom_action_14 = 2131427356;
	public static int accessibility_custom_action_15 = 2131427357;
	public static int accessibility_custom_action_16 = 2131427358;
	public static int accessibility_custom_action_17 = 2131427359;
	public static int accessibility_custom_action_18 = 2131427360;
	public static int accessibility_custom_action_19 = 2131427361;
	public static int accessibility_custom_action_2 = 2131427362;
	public static int accessibility_custom_action_20 = 2131427363;
	public static int accessibility_custom_action_21 = 2131427364;
	public static int accessibility_custom_action_22 = 2131427365;
	public static int accessibility_custom_action_23 = 2131427366;
	public static int accessibility_custom_action_24 = 2131427367;
	public static int accessibility_custom_action_25 = 2131427368;
	public static int accessibility_custom_action_26 = 2131427369;
	public static int accessibility_custom_action_27 = 2131427370;
	public static int accessibility_custom_action_28 = 2131427371;
	public static int accessibility_custom_action_29 = 2131427372;
	public static int accessibility_custom_action_3 = 2131427373;
	public static int accessibility_custom_action_30 = 2131427374;
	public static int accessibility_custom_action_31 = 2131427375;
	public static int accessibility_custom_action_4 = 2131427376;
	public static int accessibility_custom_action_5 = 2131427377;
	public static int accessibility_custom_action_6 = 2131427378;
	public static int accessibility_custom_action_7 = 2131427379;
	public static int accessibility_custom_action_8 = 2131427380;
	public static int accessibility_custom_action_9 = 2131427381;
	/**
	 * The values jump here from 2131427381 to 2131427392, and further down they skip single
	 * numbers, as with 2131427401 then 2131427403. Do not assume a field's value is its
	 * neighbour's plus one.
	 */
	public static int action_bar = 2131427392;
	public static int action_bar_activity_content = 2131427393;
	public static int action_bar_container = 2131427394;
	public static int action_bar_root = 2131427395;
	public static int action_bar_spinner = 2131427396;
	public static int action_bar_subtitle = 2131427397;
	public static int action_bar_title = 2131427398;
	public static int action_container = 2131427399;
	public static int action_context_bar = 2131427400;
	public static int action_divider = 2131427401;
	public static int action_image = 2131427403;
	public static int action_menu_divider = 2131427405;
	public static int action_menu_presenter = 2131427406;
	public static int action_mode_bar = 2131427407;
	public static int action_mode_bar_stub = 2131427408;
	public static int action_mode_close_button = 2131427409;
	public static int action_text = 2131427410;
	public static int actions = 2131427411;
	public static int activity_chooser_view_content = 2131427413;
	public static int add = 2131427423;
	public static int alertTitle = 2131427443;
	public static int async = 2131427482;
	public static int blocking = 2131427540;
	public static int buttonPanel = 2131427591;
	public static int checkbox = 2131427655;
	public static int checked = 2131427657;
	public static int chronometer = 2131427660;
	public static int content = 2131427733;
	public static int contentPanel = 2131427737;
	public static int custom = 2131427785;
	public static int customPanel = 2131427786;
	public static int decor_content_parent = 2131427806;
	public static int default_activity_button = 2131427808;
	public static int dialog_button = 2131427828;
	public static int edit_query = 2131427875;
	public static int expand_activities_button = 2131427997;
	public static int expanded_menu = 2131427998;
	public static int forever = 2131428051;
	public static int group_divider = 2131428090;
	public static int home = 2131428110;
	public static int icon = 2131428129;
	public static int icon_group = 2131428139;
	public static int image = 2131428149;
	public static int info = 2131428215;
	public static int italic = 2131428234;
	public static int line1 = 2131428388;
	public static int line3 = 2131428390;
	public static int listMode = 2131428395;
	public static int list_item = 2131428397;
	public static int markwon_drawables_scheduler = 2131428430;
	public static int markwon_drawables_scheduler_last_text_hashcode = 2131428431;
	public static int message = 2131428466;
	public static int multiply = 2131428514;
	public static int none = 2131428547;
	public static int normal = 2131428548;
	public static int notification_background = 2131428553;
	public static int notification_main_column = 2131428555;
	public static int notification_main_column_container = 2131428556;
	public static int off = 2131428563;
	public static int on = 2131428565;
	public static int parentPanel = 2131428639;
	public static int progress_circular = 2131428739;
	public static int progress_horizontal = 2131428740;
	public static int radio = 2131428760;
	public static int right_icon = 2131428834;
	public static int right_side = 2131428836;
	public static int screen = 2131428911;
	public static int scrollIndicatorDown = 2131428913;
	public static int scrollIndicatorUp = 2131428914;
	public static int scrollView = 2131428915;
	public static int search_badge = 2131428917;
	public static int search_bar = 2131428918;
	public static int search_button = 2131428919;
	public static int search_close_btn = 2131428920;
	public static int search_edit_frame = 2131428922;
	public static int search_go_btn = 2131428923;
	public static int search_mag_icon = 2131428924;
	public static int search_plate = 2131428925;
	public static int search_src_text = 2131428926;
	public static int search_voice_btn = 2131428927;
	public static int select_dialog_listview = 2131428934;
	public static int shortcut = 2131428970;
	public static int spacer = 2131429014;
	public static int split_action_bar = 2131429018;
	public static int src_atop = 2131429023;
	public static int src_in = 2131429024;
	public static int src_over = 2131429025;
	public static int submenuarrow = 2131429061;
	public static int submit_area = 2131429063;
	public static int tabMode = 2131429088;
	/**
	 * These tag fields follow the same rule: 2131429102 is followed by 2131429108, so they cannot
	 * be walked as a range.
	 */
	public static int tag_accessibility_actions = 2131429099;
	public static int tag_accessibility_clickable_spans = 2131429100;
	public static int tag_accessibility_heading = 2131429101;
	public static int tag_accessibility_pane_title = 2131429102;
	public static int tag_screen_reader_focusable = 2131429108;
	public static int tag_transition_group = 2131429111;
	public static int tag_unhandled_key_event_manager = 2131429112;
	public static int tag_unhandled_key_listeners = 2131429113;
	public static int text = 2131429127;
	public static int text2 = 2131429129;
	public static int textSpacerNoButtons = 2131429131;
	public static int textSpacerNoTitle = 2131429132;
	public static int time = 2131429171;
	public static int title = 2131429177;
	public static int titleDividerNoCustom = 2131429178;
	public static int title_template = 2131429186;
	public static int topPanel = 2131429190;
	public static int unchecked = 2131429329;
	public static int uniform = 2131429330;
	public static int up = 2131429336;
	public static int wrap_content = 2131429427;
}
