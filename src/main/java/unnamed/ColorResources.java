/*
 * Holds color resource IDs as public static ints so other code can refer to them by field name.
 * Some fields carry literal IDs, and the rest copy values from R.color when the class is
 * initialized. The fields are not final, so any code may reassign one, and later readers see the
 * new value.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so it is used without ever creating an
 * instance.
 */
public abstract class ColorResources {

    /**
     * Literal IDs are fixed numbers: if the generated resource table changes, they do not follow
     * it and must be updated by hand, unlike the R.color fields below.
     */
    public static int obdeto_color_gray_eeeeee = 2131952485;
    public static int obdeto_color_BLACK = 2131952479;
    public static int obdeto_color_BLACK_111111 = 2131952480;

    public static int obdeto_color_BLACK_333333 = 2131952482;

    public static int obdeto_color_yellow_ffc86b = 2131952493;
    public static int obdeto_color_yellow_fbdda1 = 2131952492;

    public static int o_raimo_color_BLACK_1B1A1A = 2131952481;
    public static int obdeto_color_green_e5ff00 = 2131952486;

    public static int obdeto_color_white = 2131952490;
    public static int obdeto_color_orange_f8b62d = 2131952488;
    public static int obdeto_color_yellow_f8eecd = 2131952491;
    public static int obdeto_color_transparent = 2131952489;
    public static int obdeto_color_gray_cccccc = 2131952484;

    public static int obdeto_color_gray_999999 = 2131952483;
    public static int day_black_night_green = 2131951958;

    public static int obdeto_color_green_theme = 2131952487;

    public static int day_night_same_gray_cccccc = 2131951959;
    public static int divider_dddddd = 2131951980;
    public static int gold_FFFAED = 2131952133;
    public static int gold_FCB53A = 2131952132;
    public static int gold_EDD184 = 2131952130;
    public static int gold_EDD184_50percent = 2131952131;
    public static int gold_E9BF72 = 2131952128;
    public static int gold_E9BF72_50percent = 2131952129;
    public static int gray_f7f7f7 = 2131952151;
    public static int placeholder_f9f9f9 = 2131952561;
    /**
     * These take their values from R.color, so they stay in step with the generated resources.
     * Some names differ only in case from a literal field above, such as gold_e9bf72 and
     * gold_E9BF72. They are separate fields, so the name a caller uses decides which ID it gets.
     */
    public static int black = R.color.black;
    public static int color_333333 = R.color.color_333333;
    public static int day_night_same_black = R.color.day_night_same_black;
    public static int day_night_same_white = R.color.day_night_same_white;
    public static int gold_D29132 = R.color.gold_D29132;
    public static int gold_e9bf72 = R.color.gold_e9bf72;
    public static int gold_edd184 = R.color.gold_edd184;
    public static int gold_F2C070 = R.color.gold_F2C070;
    public static int gray2_999999 = R.color.gray2_999999;
    public static int gray3_cccccc = R.color.gray3_cccccc;
    public static int ochre_9b491c = R.color.ochre_9b491c;
    public static int ochre_d29954 = R.color.ochre_d29954;
    public static int orange_3c6c08 = R.color.orange_3c6c08;
    public static int orange_fa3c00 = R.color.orange_fa3c00;
    public static int theme_green = R.color.theme_green;
    public static int white = R.color.white;
    /**
     * The remaining fields are literal IDs again and follow the same hand-maintenance rule as the
     * first group.
     */
    public static int notification_action_color_filter = 2131100728;
    public static int androidx_core_ripple_material_light = 2131099680;
    public static int androidx_core_secondary_text_default_material_light = 2131099681;
    public static int call_notification_answer_color = 2131099725;
    public static int call_notification_decline_color = 2131099726;
    public static int notification_icon_bg_color = 2131100729;
    public static int ripple_material_light = 2131100775;
    public static int secondary_text_default_material_light = 2131100777;
    public static int ayp_red = 2131099686;
    public static int ayp_item_selected = 2131099683;
    public static int ayp_drop_shadow = 2131099682;
    public static int ayp_menu_text = 2131099685;
    public static int ayp_menu_icons = 2131099684;
}
