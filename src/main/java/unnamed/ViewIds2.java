package unnamed;

/**
 * View ID resources. Fields are static and not final, so each read returns the current value
 * rather than one copied in at compile time.
 */
public abstract class ViewIds2 {
    /**
     * Literal IDs must equal the IDs in the generated resource table. With a stale value,
     * findViewById returns null or a different view.
     */
    public static int action_2_container = 2131427389;
    public static int action_2_icon = 2131427390;
    public static int action_2_text = 2131427391;
    public static int action_container = 2131427399;
    public static int action_icon = 2131427402;
    public static int action_text = 2131427410;
    /**
     * Entries reading R.id are resolved when this class is initialised and track the resource
     * table.
     */
    public static int activity_name = R.id.activity_name;
    public static int all_comments_text = 2131427447;
    public static int app_logo = R.id.app_logo;
    public static int area_image = 2131427470;
    public static int arrow = 2131427473;
    public static int arrow_right = 2131427477;
    public static int arrow_right_text = 2131427479;
    public static int attribute = 2131427483;
    public static int avatar = 2131427494;
    public static int backer_logo = R.id.backer_logo;
    public static int bad_logo = 2131427506;
    public static int bad_value = 2131427507;
    public static int bar = 2131427517;
    public static int bar_jin_du = 2131427518;
    public static int bar_status = 2131427519;
    public static int bg = 2131427528;
    public static int btn_ar = 2131427578;
    public static int bundle_tag = 2131427588;
    public static int button_arrow = 2131427592;
    public static int button_bg = 2131427593;
    public static int button_container = 2131427594;
    public static int button_text = 2131427600;
    public static int buy_one_get_one_free_bg = 2131427603;
    public static int cart = 2131427621;
    public static int click_area = R.id.click_area;
    public static int comment_count = R.id.comment_count;
    public static int comment_time = 2131427722;
    public static int container = R.id.container;
    public static int content = 2131427733;
    public static int count = 2131427756;
    public static int countdown = 2131427757;
    public static int countdown_icon = 2131427760;
    public static int dialog_title = R.id.dialog_title;
    public static int early_bird = 2131427862;
    public static int empty = R.id.empty;
    public static int entry_click_area = R.id.entry_click_area;
    public static int et = 2131427919;
    public static int et_container = 2131427927;
    public static int flash_sale_bar = 2131428039;
    public static int flow = R.id.flow;
    public static int fragment_container = 2131428055;
    public static int gift_image = 2131428072;
    public static int gift_tag = 2131428074;
    public static int good_logo = R.id.good_logo;
    public static int good_value = 2131428080;
    public static int green_check_box_icon = R.id.green_check_box_icon;
    public static int icon = 2131428129;
    public static int icon_1 = 2131428133;
    public static int icon_2 = 2131428134;
    public static int icon_3 = 2131428135;
    public static int image = 2131428149;
    public static int image_banner = R.id.image_banner;
    public static int image_bg = 2131428155;
    public static int image_bg_2 = 2131428156;
    public static int image_bottom_edge = R.id.image_bottom_edge;
    public static int image_container = R.id.image_container;
    public static int inflated_id_stock_area = 2131428213;
    public static int iv_address_icon = 2131428256;
    public static int iv_ar_icon = R.id.iv_ar_icon;
    public static int iv_arrow = R.id.iv_arrow;
    public static int iv_download = R.id.iv_download;
    public static int iv_empty_address_icon = 2131428272;
    public static int iv_pdf = R.id.iv_pdf;
    public static int label = R.id.label;
    public static int layout_address_row = R.id.layout_address_row;
    public static int layout_review = R.id.layout_review;
    public static int layout_row = R.id.layout_row;
    public static int layout_score = R.id.layout_score;
    public static int layout_shipping_fee = R.id.layout_shipping_fee;
    public static int left1 = 2131428376;
    public static int likeButton = R.id.likeButton;
    public static int line = 2131428387;
    public static int line1 = 2131428388;
    public static int line2 = 2131428389;
    public static int loading = R.id.loading;
    public static int logistic = 2131428410;
    public static int logistic_value = 2131428411;
    public static int mid1 = 2131428468;
    public static int name = R.id.name;
    public static int normal_common_info = 2131428549;
    public static int off_percent_text = 2131428564;
    public static int outer_icon = R.id.outer_icon;
    public static int points_return_icon = R.id.points_return_icon;
    public static int points_return_label = 2131428710;
    public static int points_return_value = 2131428711;
    public static int price = 2131428717;
    /**
     * price2 and price_2 are separate IDs. The first is a literal and the second comes from R.id,
     * so they cannot be swapped.
     */
    public static int price2 = 2131428718;
    public static int price_2 = R.id.price_2;
    public static int price_bottom_edge = R.id.price_bottom_edge;
    public static int price_icon = R.id.price_icon;
    public static int price_line = R.id.price_line;
    public static int product_name = 2131428734;
    public static int qr_code = R.id.qr_code;
    public static int rank_tag = 2131428768;
    public static int recycler_view = R.id.recycler_view;
    public static int reply = 2131428793;
    public static int reply_bg = 2131428795;
    public static int reply_bottom_space = 2131428796;
    public static int reply_content = 2131428798;
    public static int reply_group = 2131428799;
    public static int reply_icon = 2131428800;
    public static int reply_time = 2131428801;
    public static int reply_title = 2131428802;
    public static int review_container = R.id.review_container;
    public static int review_count = 2131428813;
    public static int reward1 = R.id.reward1;
    public static int reward1_label = R.id.reward1_label;
    public static int reward1_value = R.id.reward1_value;
    public static int reward2 = R.id.reward2;
    public static int right1 = 2131428831;
    public static int risk_hint = R.id.risk_hint;
    public static int row1 = R.id.row1;
    public static int row2 = R.id.row2;
    public static int row3 = R.id.row3;
    public static int rv = R.id.rv;
    public static int rv_img = 2131428869;
    public static int rv_selling_point = R.id.rv_selling_point;
    public static int save = R.id.save;
    public static int score = 2131428902;
    public static int score_bar = R.id.score_bar;
    public static int score_bar_review = R.id.score_bar_review;
    public static int score_or_rank_bottom_edge = R.id.score_or_rank_bottom_edge;
    public static int second_entry = R.id.second_entry;
    public static int select = R.id.select;
    public static int selling_point_bg = R.id.selling_point_bg;
    public static int share_image = 2131428961;
    public static int space = 2131429002;
    public static int srl = 2131429026;
    public static int star = R.id.star;
    public static int star_container = 2131429029;
    public static int start_area = R.id.start_area;
    public static int stock_area = 2131429051;
    public static int support_count = 2131429071;
    public static int tab1 = R.id.tab1;
    public static int tab2 = R.id.tab2;
    public static int tab3 = R.id.tab3;
    public static int tab3_icon = 2131429084;
    public static int tab_bg_bottom_line = 2131429090;
    public static int temp_id_1 = 2131429118;
    public static int temp_id_3 = 2131429119;
    public static int temp_id_4 = 2131429120;
    /**
     * This text is a view ID and is unrelated to DimenIds.text, a dimension ID with the same name.
     * The same holds for title.
     */
    public static int text = 2131429127;
    public static int text_1 = R.id.text_1;
    public static int text_2 = R.id.text_2;
    public static int text_3 = R.id.text_3;
    public static int text_avatar = 2131429151;
    public static int text_end_edge = R.id.text_end_edge;
    public static int text_start_edge = R.id.text_start_edge;
    public static int time = 2131429171;
    public static int title = 2131429177;
    public static int tv_address_label = R.id.tv_address_label;
    public static int tv_address_value = R.id.tv_address_value;
    public static int tv_ar_text = R.id.tv_ar_text;
    public static int tv_date = R.id.tv_date;
    public static int tv_description = R.id.tv_description;
    public static int tv_detail = 2131429254;
    public static int tv_empty_hint = 2131429258;
    public static int tv_file_name = R.id.tv_file_name;
    public static int tv_name = 2131429276;
    public static int tv_price = 2131429288;
    public static int tv_price_invalid = R.id.tv_price_invalid;
    public static int tv_reviewed_by = R.id.tv_reviewed_by;
    public static int tv_score = 2131429305;
    public static int tv_score_count = R.id.tv_score_count;
    public static int tv_score_value = R.id.tv_score_value;
    public static int tv_shipping_fee_title = R.id.tv_shipping_fee_title;
    public static int tv_tag = R.id.tv_tag;
    public static int tv_title = 2131429321;
    public static int value = 2131429352;
    public static int verified_icon = R.id.verified_icon;
    public static int view_ar_pulse = R.id.view_ar_pulse;
    public static int white_bg = 2131429417;
    public static int zhong_chou_common_info = R.id.zhong_chou_common_info;
    public static int comm_loading_view = 2131427720;
    public static int include_old_psw_edit = 2131428186;
    public static int include_psw_confirm = 2131428188;
    public static int include_psw_edit = 2131428189;
    public static int tv_account = 2131429220;
    public static int tv_confirm = 2131429243;
    public static int tv_psw_differ = 2131429292;
    public static int tv_psw_format = 2131429293;
}
