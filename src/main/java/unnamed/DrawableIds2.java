/*
 * Holds drawable resource ids as mutable static int fields with no methods; because the class is
 * abstract it is never instantiated directly, and each id is read straight from its field.
 */
package unnamed;

/**
 * Drawable resource ids. The fields are non-final, so they are not compile-time constants and
 * cannot be used as switch case labels. Any code can reassign them, and the new value is seen by
 * every reader. Up to tooltip_frame_light the values rise with the names in alphabetical order,
 * but the range has gaps, so no id may be computed from another by adding an offset, and the field
 * count says nothing about the size of the range. A value with no matching packaged resource makes
 * a resource lookup throw.
 */
public abstract class DrawableIds2 {
    /**
     * From here to abc_spinner_textfield_background_material the values run without a break from
     * 2131230948 to 2131231010, 63 ids, each one more than the field before it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230948;
    public static int abc_action_bar_item_background_material = 2131230949;
    public static int abc_btn_borderless_material = 2131230950;
    public static int abc_btn_check_material = 2131230951;
    public static int abc_btn_check_material_anim = 2131230952;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230953;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230954;
    public static int abc_btn_colored_material = 2131230955;
    public static int abc_btn_default_mtrl_shape = 2131230956;
    public static int abc_btn_radio_material = 2131230957;
    public static int abc_btn_radio_material_anim = 2131230958;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230959;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230960;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230961;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230962;
    public static int abc_cab_background_internal_bg = 2131230963;
    public static int abc_cab_background_top_material = 2131230964;
    public static int abc_cab_background_top_mtrl_alpha = 2131230965;
    public static int abc_control_background_material = 2131230966;
    public static int abc_dialog_material_background = 2131230967;
    public static int abc_edit_text_material = 2131230968;
    public static int abc_ic_ab_back_material = 2131230969;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230970;
    public static int abc_ic_clear_material = 2131230971;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230972;
    public static int abc_ic_go_search_api_material = 2131230973;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230974;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230975;
    public static int abc_ic_menu_overflow_material = 2131230976;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230977;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230978;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230979;
    public static int abc_ic_search_api_material = 2131230980;
    public static int abc_ic_voice_search_api_material = 2131230981;
    public static int abc_item_background_holo_dark = 2131230982;
    public static int abc_item_background_holo_light = 2131230983;
    public static int abc_list_divider_material = 2131230984;
    public static int abc_list_divider_mtrl_alpha = 2131230985;
    public static int abc_list_focused_holo = 2131230986;
    public static int abc_list_longpressed_holo = 2131230987;
    public static int abc_list_pressed_holo_dark = 2131230988;
    public static int abc_list_pressed_holo_light = 2131230989;
    public static int abc_list_selector_background_transition_holo_dark = 2131230990;
    public static int abc_list_selector_background_transition_holo_light = 2131230991;
    public static int abc_list_selector_disabled_holo_dark = 2131230992;
    public static int abc_list_selector_disabled_holo_light = 2131230993;
    public static int abc_list_selector_holo_dark = 2131230994;
    public static int abc_list_selector_holo_light = 2131230995;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230996;
    public static int abc_popup_background_mtrl_mult = 2131230997;
    public static int abc_ratingbar_indicator_material = 2131230998;
    public static int abc_ratingbar_material = 2131230999;
    public static int abc_ratingbar_small_material = 2131231000;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131231001;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231002;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231003;
    public static int abc_scrubber_primary_mtrl_alpha = 2131231004;
    public static int abc_scrubber_track_mtrl_alpha = 2131231005;
    public static int abc_seekbar_thumb_material = 2131231006;
    public static int abc_seekbar_tick_mark_material = 2131231007;
    public static int abc_seekbar_track_material = 2131231008;
    public static int abc_spinner_mtrl_am_alpha = 2131231009;
    public static int abc_spinner_textfield_background_material = 2131231010;

    /**
     * Skips 2131231011 and 2131231012, then runs 2131231013 to 2131231017 for the next five
     * fields.
     */
    public static int abc_switch_thumb_material = 2131231013;
    public static int abc_switch_track_mtrl_alpha = 2131231014;
    public static int abc_tab_indicator_material = 2131231015;
    public static int abc_tab_indicator_mtrl_alpha = 2131231016;
    public static int abc_text_cursor_material = 2131231017;

    /**
     * Skips the three values 2131231018 to 2131231020, then runs 2131231021 to 2131231026 up to
     * abc_vector_test.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131231021;
    public static int abc_textfield_default_mtrl_alpha = 2131231022;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231023;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231024;
    public static int abc_textfield_search_material = 2131231025;
    public static int abc_vector_test = 2131231026;
    /**
     * The jump from 2131231026 to 2131231077 leaves 50 unused values here; affiliate_waiting, at
     * 2131231033, is one of them. This run covers 2131231077 to 2131231084.
     */
    public static int btn_checkbox_checked_mtrl = 2131231077;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231078;
    public static int btn_checkbox_unchecked_mtrl = 2131231079;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231080;
    public static int btn_radio_off_mtrl = 2131231081;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231082;
    public static int btn_radio_on_mtrl = 2131231083;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231084;

    /**
     * Skips 2131231085 to 2131231107, the range that holds camera at 2131231093, then runs
     * 2131231108 to 2131231114.
     */
    public static int com_facebook_auth_dialog_background = 2131231108;
    public static int com_facebook_auth_dialog_cancel_background = 2131231109;
    public static int com_facebook_auth_dialog_header_background = 2131231110;
    public static int com_facebook_button_background = 2131231111;
    public static int com_facebook_button_icon = 2131231112;
    public static int com_facebook_button_like_background = 2131231113;
    public static int com_facebook_button_like_icon_selected = 2131231114;

    /**
     * Skips 2131231115 to 2131231117, so the two fields here hold 2131231118 and 2131231119.
     */
    public static int com_facebook_close = 2131231118;
    public static int com_facebook_favicon_blue = 2131231119;

    /**
     * The largest jump, from 2131231119 to 2131231547, holds the icon_24x24 fields at 2131231374
     * to 2131231385. This run covers 2131231547 to 2131231554.
     */
    public static int notification_action_background = 2131231547;
    public static int notification_bg = 2131231548;
    public static int notification_bg_low = 2131231549;
    public static int notification_bg_low_normal = 2131231550;
    public static int notification_bg_low_pressed = 2131231551;
    public static int notification_bg_normal = 2131231552;
    public static int notification_bg_normal_pressed = 2131231553;
    public static int notification_icon_background = 2131231554;

    /**
     * Skips 2131231555 only, then runs 2131231556 to 2131231559.
     */
    public static int notification_template_icon_bg = 2131231556;
    public static int notification_template_icon_low_bg = 2131231557;
    public static int notification_tile_bg = 2131231558;
    public static int notify_panel_notification_icon_bg = 2131231559;

    /**
     * Skips 2131231560 to 2131231635, which holds thankyou at 2131231633. These last two ordered
     * fields hold 2131231636 and 2131231637.
     */
    public static int tooltip_frame_dark = 2131231636;
    public static int tooltip_frame_light = 2131231637;

    /**
     * These fields keep neither order: their values fall in the gaps between the groups above.
     */
    public static int affiliate_waiting = 2131231033;
    /**
     * Even among themselves these ids have holes: 2131231376 and 2131231378 to 2131231382 belong
     * to none of these fields, so icon_24x24_referral is not icon_24x24_income plus one.
     */
    public static int icon_24x24_history = 2131231374;
    public static int icon_24x24_income = 2131231375;
    public static int icon_24x24_referral = 2131231377;
    public static int icon_24x24_withdraw = 2131231383;
    public static int icon_24x24_withdraw1 = 2131231384;
    public static int icon_24x24_withdraw__1_ = 2131231385;
    public static int camera = 2131231093;
    public static int thankyou = 2131231633;
}
