package unnamed;

/**
 * Each value must equal the matching color resource ID in the packaged resources; a wrong number
 * resolves to a different resource or to none.
 */
public abstract class ColorResources2 {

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
