/*
 * Integer identifiers for views and view tags, held as public static ints. They are not final, so
 * any code can reassign them, and they cannot serve as switch case labels, which need constants.
 * Read a field at the point of use rather than caching its value.
 */
package unnamed;

/**
 * Abstract, so it cannot be instantiated directly; it only carries static fields.
 */
public abstract class IdRes {
    /**
     * Values rise strictly along the field names in plain string order, from the first field to
     * the last.
     */
    public static int accessibility_action_clickable_span = 2131427349;
    public static int accessibility_custom_action_0 = 2131427350;
    public static int accessibility_custom_action_1 = 2131427351;
    /**
     * _10 through _19 sit right after _1 and before _2 because the numbering follows string order,
     * not numeric order. For example, _10 is one above _1, and _2 is one above _19.
     */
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
     * The values jump here after accessibility_custom_action_9, and gaps recur further down.
     * Consecutive fields therefore do not have consecutive values, and no id can be computed from
     * another by adding an offset.
     */
    public static int action_container = 2131427399;
    public static int action_divider = 2131427401;
    public static int action_image = 2131427403;
    public static int action_text = 2131427410;
    public static int actions = 2131427411;
    public static int async = 2131427482;
    public static int blocking = 2131427540;
    public static int chronometer = 2131427660;
    public static int dialog_button = 2131427828;
    public static int edit_text_id = 2131427877;
    public static int forever = 2131428051;
    public static int hide_ime_id = 2131428104;
    public static int icon = 2131428129;
    public static int icon_group = 2131428139;
    public static int info = 2131428215;
    public static int italic = 2131428234;
    /**
     * line1 and line3 differ by two, with no line2 field in between.
     */
    public static int line1 = 2131428388;
    public static int line3 = 2131428390;
    public static int normal = 2131428548;
    public static int notification_background = 2131428553;
    public static int notification_main_column = 2131428555;
    public static int notification_main_column_container = 2131428556;
    public static int right_icon = 2131428834;
    public static int right_side = 2131428836;
    /**
     * The tag_ entries run almost consecutively, except for one skipped value between
     * tag_on_receive_content_mime_types and tag_screen_reader_focusable.
     */
    public static int tag_accessibility_actions = 2131429099;
    public static int tag_accessibility_clickable_spans = 2131429100;
    public static int tag_accessibility_heading = 2131429101;
    public static int tag_accessibility_pane_title = 2131429102;
    public static int tag_compat_insets_dispatch = 2131429103;
    public static int tag_on_apply_window_listener = 2131429104;
    public static int tag_on_receive_content_listener = 2131429105;
    public static int tag_on_receive_content_mime_types = 2131429106;
    public static int tag_screen_reader_focusable = 2131429108;
    public static int tag_state_description = 2131429109;
    public static int tag_system_bar_state_monitor = 2131429110;
    public static int tag_transition_group = 2131429111;
    public static int tag_unhandled_key_event_manager = 2131429112;
    public static int tag_unhandled_key_listeners = 2131429113;
    public static int tag_window_insets_animation_callback = 2131429114;
    /**
     * text and text2 also differ by two, with no field holding the value between them.
     */
    public static int text = 2131429127;
    public static int text2 = 2131429129;
    public static int time = 2131429171;
    public static int title = 2131429177;
}
