package unnamed;

/**
 * These ids are mutable static ints rather than constants, so they cannot be switch case labels,
 * and a reassignment affects every reader.
 */
public abstract class ViewIds4 {
    public static int app_upgrade_dialog = 2131427463;
    public static int collection_list = 2131427702;
    public static int collection_list_dialog = 2131427703;
    public static int free_product_list_dialog = 2131428061;
    public static int honor_dialog = 2131428119;
    public static int lang_code = 2131428338;
    public static int orderSubmitted = 2131428594;
    public static int point_order_success = 2131428698;
    public static int rv = 2131428858;
    public static int show_sp_content = 2131428974;
    public static int startAuthCodeActivity = 2131429032;
    public static int startCrowdfundingListActivityActivity = 2131429033;
    public static int switch_to_ar_language = 2131429076;
    public static int text = 2131429127;
    public static int tv_subtitle = 2131429315;
    public static int tv_title = 2131429321;
    public static int arrow_right = 2131427477;
    public static int icon = 2131428129;
    public static int title = 2131429177;
}
