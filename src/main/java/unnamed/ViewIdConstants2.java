package unnamed;

/**
 * Only static int fields; abstract, so not instantiated itself. The fields are not final, so they
 * are not compile-time constants: they cannot be switch case labels, and any code may reassign
 * one, changing what every later reader sees.
 */
public abstract class ViewIdConstants2 {
    /**
     * Values rise strictly in the alphabetical order of the names, so no two fields share a value.
     * Gaps between neighbours vary, from 1, as address_container to address_logo, to dozens.
     */
    public static int address_container = 2131427432;
    public static int address_logo = 2131427433;
    public static int bad_logo = 2131427506;
    public static int bad_value = 2131427507;
    public static int bar_top_edge = 2131427520;
    public static int billing_address = 2131427536;
    public static int bottom_edge_barrier = 2131427553;
    public static int button_group = 2131427597;
    public static int claim = 2131427668;
    public static int comm_loading_view = 2131427720;
    public static int compose_empty_with_recommend = 2131427723;
    public static int confirm = 2131427727;
    public static int content = 2131427733;
    public static int countdown_text = 2131427761;
    public static int delete = 2131427809;
    public static int dialog_title = 2131427829;
    public static int edit_bar = 2131427874;
    public static int et_content = 2131427928;
    public static int et_title = 2131427942;
    public static int fragment_container = 2131428055;
    public static int go_shopping = 2131428076;
    public static int good_logo = 2131428079;
    public static int good_value = 2131428080;
    public static int icon = 2131428129;
    public static int include_layout_divider = 2131428178;
    public static int include_layout_network_unavailable = 2131428180;
    public static int include_layout_no_data = 2131428181;
    public static int inflated_id_button_group = 2131428206;
    public static int inflated_id_edit_bar = 2131428208;
    public static int invalid_reason = 2131428227;
    public static int item_evaluate_product = 2131428242;
    public static int iv = 2131428253;
    public static int iv_delete = 2131428269;
    public static int iv_img = 2131428276;
    public static int layout_refresh = 2131428362;
    public static int line = 2131428387;
    public static int loading = 2131428402;
    public static int name = 2131428515;
    public static int order_info = 2131428607;
    public static int payment_method = 2131428654;
    public static int price = 2131428717;
    public static int progress_bar = 2131428738;
    public static int properties = 2131428741;
    public static int reason = 2131428780;
    public static int reply_bg = 2131428795;
    public static int reply_bottom_space = 2131428796;
    public static int reply_content = 2131428798;
    public static int reply_group = 2131428799;
    public static int reply_icon = 2131428800;
    public static int reply_title = 2131428802;
    public static int reward_bg = 2131428822;
    public static int reward_icon = 2131428824;
    public static int reward_text = 2131428827;
    public static int rv = 2131428858;
    public static int rv_comment = 2131428865;
    public static int rv_img = 2131428869;
    public static int rv_order = 2131428872;
    public static int rv_picture = 2131428875;
    public static int score_bar = 2131428907;
    public static int select = 2131428933;
    public static int self_pick_up_container = 2131428939;
    public static int self_pick_up_email = 2131428940;
    public static int self_pick_up_label = 2131428941;
    public static int self_pick_up_name = 2131428942;
    public static int self_pick_up_phone = 2131428943;
    public static int self_pick_up_point_address = 2131428944;
    public static int self_pick_up_point_container = 2131428945;
    public static int self_pick_up_point_name2 = 2131428947;
    public static int self_pick_up_point_time = 2131428948;
    public static int self_pick_up_time_question_icon = 2131428949;
    public static int shipping_address = 2131428966;
    public static int shipping_method = 2131428968;
    public static int sku_bg = 2131428979;
    public static int sku_bottom_line = 2131428980;
    public static int sku_icon = 2131428982;
    public static int sku_info = 2131428983;
    public static int sku_list = 2131428984;
    public static int sku_name = 2131428985;
    public static int sl = 2131428986;
    public static int srl = 2131429026;
    public static int stub1 = 2131429054;
    public static int stub2 = 2131429055;
    public static int stub3 = 2131429056;
    public static int stub4 = 2131429057;
    public static int stub5 = 2131429058;
    public static int stub6 = 2131429059;
    public static int tabLayout = 2131429086;
    public static int temp_line = 2131429121;
    public static int temp_title = 2131429123;
    public static int text = 2131429127;
    public static int text_number = 2131429159;
    public static int title = 2131429177;
    public static int tv_btn = 2131429236;
    public static int tv_content_count = 2131429245;
    public static int tv_date = 2131429249;
    public static int tv_detail = 2131429254;
    public static int tv_format = 2131429263;
    public static int tv_name = 2131429276;
    public static int tv_price = 2131429288;
    public static int tv_review = 2131429301;
    public static int tv_submit = 2131429314;
    public static int tv_tips = 2131429320;
    public static int tv_title = 2131429321;
    public static int viewPager = 2131429375;
    public static int web_view = 2131429411;
    /**
     * The largest value, 2131429454, still fits in an int, below Integer.MAX_VALUE of 2147483647.
     */
    public static int zhong_chou_mo_kuai = 2131429454;
}
