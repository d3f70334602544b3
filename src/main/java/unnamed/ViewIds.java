/*
 * Holds integer view ids as static fields of an abstract class that is never instantiated, so
 * callers read them as ViewIds.name. Most values are literals, written in hex such as 0x7f0b00f0
 * or in decimal such as 2131427389; others copy an R.id entry of the same name when the class
 * initializes. Decimal and hex literals share one number space: 2131427328 is exactly 0x7f0b0000,
 * so 2131427389 is 0x7f0b003d. Fields come in several runs, each listing names in character-code
 * order, and literal values from different runs interleave by name rather than forming separate
 * ranges.
 */
package unnamed;

/**
 * View ids, one per field. The fields are not final, so any code can reassign them, except
 * address_container and stub1 to stub6 at the end, which are constants.
 */
public abstract class ViewIds {
    /**
     * In this first run the values climb with the names: checkbox 0x7f0b0147 is followed by
     * checkbox_icon 0x7f0b0148, up to welcome 0x7f0b0825. Because these fields are not final, none
     * is a constant expression, so Java does not accept them as switch case labels; callers
     * compare them with if instead.
     */
    public static int brand_placeholder = 0x7f0b00f0;
    public static int checkbox = 0x7f0b0147;
    public static int checkbox_icon = 0x7f0b0148;
    public static int code = 0x7f0b0164;
    public static int content_bg = 0x7f0b019b;
    public static int email = 0x7f0b0227;
    public static int email_text = 0x7f0b0228;
    public static int endEdge = 0x7f0b0230;
    public static int fb_icon = 0x7f0b02a6;
    public static int fb_text = 0x7f0b02a7;
    public static int forget_password = 0x7f0b02d4;
    public static int google_icon = 0x7f0b02f1;
    public static int google_text = 0x7f0b02f2;
    /**
     * Runs interleave by name. input here is 0x7f0b037b and input_again 0x7f0b037d, while input2,
     * listed much further down, holds 0x7f0b037c between them, since '2' sorts before '_'. Finding
     * a field's neighbours by value means searching the whole class, not just its run.
     */
    public static int input = 0x7f0b037b;
    public static int input_again = 0x7f0b037d;
    /**
     * loading is 0x7f0b0432. loading_bg, written in decimal as 2131428403, is 2131427328 + 1075,
     * that is 0x7f0b0433, and loading_view is 0x7f0b0434. The three take consecutive values though
     * they sit in three separate runs.
     */
    public static int loading = 0x7f0b0432;
    public static int password_part = 0x7f0b0523;
    public static int password_part_parent = 0x7f0b0524;
    public static int privacy = 0x7f0b0577;
    public static int psw = 0x7f0b058b;
    public static int resend_code = 0x7f0b05c4;
    public static int resend_code_text = 0x7f0b05c5;
    public static int reward_tip = 0x7f0b05dc;
    public static int startEdge = 0x7f0b06aa;
    public static int statusBarPlaceholder = 0x7f0b06b4;
    public static int title_space = 0x7f0b0741;
    public static int welcome = 0x7f0b0825;
    /**
     * back through button_sign_in form a short hex run of their own. button_arrow (2131427592,
     * that is 0x7f0b0108), button_bg and button_container from the decimal run lead straight into
     * button_fb 0x7f0b010b and button_google 0x7f0b010c.
     */
    public static int back = 0x7f0b00ae;
    public static int button_fb = 0x7f0b010b;
    public static int button_google = 0x7f0b010c;
    public static int button_sign_in = 0x7f0b010f;
    /**
     * add is 0x7f0b005f. add_cart_animation (2131427424, 0x7f0b0060), add_cart_animation_image
     * 0x7f0b0061, add_ons 0x7f0b0063, add_to_cart (2131427428, 0x7f0b0064) and address 0x7f0b0065
     * continue upward across three runs. Decimal and hex literals here are one numbering written
     * two ways.
     */
    public static int add = 0x7f0b005f;
    public static int area_code = 0x7f0b008c;
    public static int area_code_line = 0x7f0b008d;
    public static int area_image = 0x7f0b008e;
    public static int bg = 0x7f0b00c8;
    public static int btn_ar = 0x7f0b00fa;
    public static int bundle_tag = 0x7f0b0104;
    public static int buy_one_get_one_free_bg = 0x7f0b0113;
    public static int confirm = 0x7f0b018f;
    /**
     * This field copies R.id.create_time when ViewIds is initialized instead of holding a literal.
     * Assigning it later changes only this field: R.id.create_time keeps its value, and code
     * reading R.id.create_time directly does not see the change.
     */
    public static int create_time = R.id.create_time;
    public static int delete_container = 0x7f0b01e6;
    public static int delete_icon = 0x7f0b01e7;
    public static int dialog_title = 0x7f0b01f5;
    public static int first_name = 0x7f0b02b8;
    public static int fragment_container = 0x7f0b02d7;
    public static int gift_image = 0x7f0b02e8;
    public static int gift_tag = 0x7f0b02ea;
    public static int icon = 0x7f0b0321;
    /**
     * image 0x7f0b0335 is followed in value by image1 to image3 (2131428150 to 2131428152, that is
     * 0x7f0b0336 to 0x7f0b0338) and imageView (0x7f0b0339), then image_bg 0x7f0b033b and
     * image_bg_2 0x7f0b033c. image_banner, between them by name, takes R.id.image_banner, so its
     * number is not written here.
     */
    public static int image = 0x7f0b0335;
    public static int image_banner = R.id.image_banner;
    public static int image_bg = 0x7f0b033b;
    public static int image_bg_2 = 0x7f0b033c;
    public static int image_bottom_edge = R.id.image_bottom_edge;
    public static int income = R.id.income;
    public static int iv_ar_icon = R.id.iv_ar_icon;
    public static int iv_img = 0x7f0b03b4;
    public static int iv_left = 0x7f0b03b6;
    public static int iv_right = 0x7f0b03c3;
    public static int last_name = 0x7f0b03f4;
    public static int layout_content = 0x7f0b03fe;
    public static int layout_loading = 0x7f0b0405;
    public static int layout_root = 0x7f0b040d;
    public static int mask = 0x7f0b0452;
    public static int nested_scrolling_rv = 0x7f0b04b5;
    public static int nested_scrolling_tab_layout = 0x7f0b04b6;
    public static int nested_scrolling_vp = 0x7f0b04b7;
    public static int nickname = R.id.nickname;
    public static int normal_common_info = 0x7f0b04c5;
    public static int notification_bg = 0x7f0b04ca;
    public static int notification_switch = 0x7f0b04cd;
    public static int o_switch = 0x7f0b04d2;
    /**
     * phone_number_container to phone_number_line run from 0x7f0b0536 to 0x7f0b053b without gaps.
     * phone_number_arrow 0x7f0b0534 and phone_number_click_area 0x7f0b0535, in the long hex run,
     * complete the block, so the eight phone_number_ fields hold eight consecutive values.
     */
    public static int phone_number_container = 0x7f0b0536;
    public static int phone_number_delete = 0x7f0b0537;
    public static int phone_number_error = 0x7f0b0538;
    public static int phone_number_et = 0x7f0b0539;
    public static int phone_number_label = 0x7f0b053a;
    public static int phone_number_line = 0x7f0b053b;
    /**
     * playerView 0x7f0b0545 and player_not_ready_or_is_set_null (2131428678, that is 0x7f0b0546)
     * are neighbours. Uppercase V has a lower character code than underscore, so the camel-case
     * name comes first and gets the lower value.
     */
    public static int playerView = 0x7f0b0545;
    public static int rb_cart_2 = 0x7f0b05a3;
    public static int rb_category_2 = 0x7f0b05a4;
    public static int rb_home_2 = 0x7f0b05a6;
    public static int rb_mine_2 = 0x7f0b05a8;
    /**
     * temp_id_1 is 0x7f0b06fe. temp_id_3 and temp_id_4 (2131429119 and 2131429120, that is
     * 0x7f0b06ff and 0x7f0b0700) and temp_line 0x7f0b0701 follow directly, so these four values
     * are consecutive.
     */
    public static int temp_id_1 = 0x7f0b06fe;
    public static int text = 0x7f0b0707;
    public static int tv_ar_text = R.id.tv_ar_text;
    public static int tv_data = 0x7f0b0780;
    public static int tv_loading = R.id.tv_loading;
    /**
     * tv_sub_title 0x7f0b07c1 and tv_subtitle (2131429315, that is 0x7f0b07c3) are separate fields
     * with separate values. A view given one of these ids is not found with the other, so the two
     * names are not interchangeable.
     */
    public static int tv_sub_title = 0x7f0b07c1;
    public static int tv_title = 0x7f0b07c9;
    public static int tv_unit = 0x7f0b07cd;
    public static int view_ar_pulse = R.id.view_ar_pulse;
    public static int view_details = R.id.view_details;
    public static int view_divider = 0x7f0b0806;
    public static int zhong_chou_common_info = R.id.zhong_chou_common_info;
    /**
     * action_2_container (2131427328 + 61, that is 0x7f0b003d), action_2_icon 0x7f0b003e and
     * action_2_text 0x7f0b003f are followed in value by action_bar (2131427392, 0x7f0b0040) from a
     * later run. The action_ names of the two runs interleave this way up to actions at
     * 0x7f0b0053.
     */
    public static int action_2_container = 2131427389;
    public static int action_2_icon = 2131427390;
    public static int action_2_text = 2131427391;
    public static int action_container = 2131427399;
    public static int action_icon = 2131427402;
    public static int action_text = 2131427410;
    public static int activity_name = R.id.activity_name;
    public static int all_comments_text = 2131427447;
    public static int app_logo = R.id.app_logo;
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
    public static int button_arrow = 2131427592;
    public static int button_bg = 2131427593;
    public static int button_container = 2131427594;
    public static int button_text = 2131427600;
    public static int cart = 2131427621;
    public static int click_area = R.id.click_area;
    public static int comment_count = R.id.comment_count;
    public static int comment_time = 2131427722;
    public static int container = R.id.container;
    public static int content = 2131427733;
    public static int count = 2131427756;
    public static int countdown = 2131427757;
    public static int countdown_icon = 2131427760;
    public static int early_bird = 2131427862;
    public static int empty = R.id.empty;
    public static int entry_click_area = R.id.entry_click_area;
    /**
     * et is 2131427919, that is 0x7f0b024f. et_bottom (0x7f0b0255), et_code (0x7f0b0256, written
     * in hex further down) and et_container (2131427927, 0x7f0b0257) show the same name-ordered
     * interleaving between the decimal and hex runs.
     */
    public static int et = 2131427919;
    public static int et_container = 2131427927;
    public static int flash_sale_bar = 2131428039;
    public static int flow = R.id.flow;
    public static int good_logo = R.id.good_logo;
    public static int good_value = 2131428080;
    public static int green_check_box_icon = R.id.green_check_box_icon;
    public static int icon_1 = 2131428133;
    public static int icon_2 = 2131428134;
    public static int icon_3 = 2131428135;
    public static int image_container = R.id.image_container;
    public static int inflated_id_stock_area = 2131428213;
    public static int iv_address_icon = 2131428256;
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
    /**
     * line, line1 and line2 (2131428387 to 2131428389, that is 0x7f0b0423 to 0x7f0b0425) continue
     * with line3 0x7f0b0426 and line_2 0x7f0b0427 in the hex run. line2 and line_2 are therefore
     * two different ids, two apart, and using the wrong one finds a different view or none.
     */
    public static int line = 2131428387;
    public static int line1 = 2131428388;
    public static int line2 = 2131428389;
    public static int logistic = 2131428410;
    public static int logistic_value = 2131428411;
    public static int mid1 = 2131428468;
    public static int name = R.id.name;
    public static int off_percent_text = 2131428564;
    public static int outer_icon = R.id.outer_icon;
    public static int points_return_icon = R.id.points_return_icon;
    public static int points_return_label = 2131428710;
    public static int points_return_value = 2131428711;
    /**
     * price (0x7f0b056d) and price2 (0x7f0b056e) are literals, while price_2 and the other price_
     * fields copy R.id entries, so their numbers are not written in this table.
     */
    public static int price = 2131428717;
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
    /**
     * space is 2131429002, that is 0x7f0b068a. space1 to space4 (0x7f0b068b to 0x7f0b068e) and
     * space_1 to space_3 (2131429007 to 2131429009, 0x7f0b068f to 0x7f0b0691) follow without gaps,
     * so these eight space fields hold eight consecutive values.
     */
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
    public static int temp_id_3 = 2131429119;
    public static int temp_id_4 = 2131429120;
    public static int text_1 = R.id.text_1;
    public static int text_2 = R.id.text_2;
    public static int text_3 = R.id.text_3;
    public static int text_avatar = 2131429151;
    public static int text_end_edge = R.id.text_end_edge;
    public static int text_start_edge = R.id.text_start_edge;
    public static int time = 2131429171;
    /**
     * title is 2131429177 (0x7f0b0739). titleDividerNoCustom 0x7f0b073a, title_bg 0x7f0b073c,
     * title_bottom 0x7f0b073d, title_bottom_edge 0x7f0b073e, title_space 0x7f0b0741 and
     * title_template 0x7f0b0742 are spread over several runs, yet keep the same order in name and
     * in value.
     */
    public static int title = 2131429177;
    public static int tv_address_label = R.id.tv_address_label;
    public static int tv_address_value = R.id.tv_address_value;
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
    /**
     * value (0x7f0b07e8) and value1 (2131429353, 0x7f0b07e9) come just before value2 to value4
     * (0x7f0b07ea to 0x7f0b07ec), so value through value4 are five consecutive ids held in three
     * runs.
     */
    public static int value = 2131429352;
    public static int verified_icon = R.id.verified_icon;
    public static int white_bg = 2131429417;
    /**
     * comm_loading_view is 2131427720, that is 0x7f0b0188. comment_time (0x7f0b018a) and
     * compose_empty_with_recommend (0x7f0b018b) come next by value. comment_count, between them by
     * name, takes R.id.comment_count instead of a literal.
     */
    public static int comm_loading_view = 2131427720;
    /**
     * include_old_psw_edit, include_psw_confirm and include_psw_edit (2131428186, 2131428188 and
     * 2131428189, that is 0x7f0b035a, 0x7f0b035c and 0x7f0b035d) fit around include_phone
     * 0x7f0b035b in the hex run. The include_ fields of both runs form one sequence.
     */
    public static int include_old_psw_edit = 2131428186;
    public static int include_psw_confirm = 2131428188;
    public static int include_psw_edit = 2131428189;
    /**
     * tv_account (2131429220, 0x7f0b0764) sits just above tvTitle (2131429219, 0x7f0b0763). Each
     * camel-case tv name sorts before every tv_ name, because uppercase letters have lower
     * character codes than underscore.
     */
    public static int tv_account = 2131429220;
    /**
     * The tv_ fields span 0x0764 to 0x07ce, with several gaps.
     * Each value must still match the number the layouts were built with. Editing one here alone
     * makes lookups with this field return a different view or null.
     */
    public static int tv_confirm = 2131429243;
    /**
     * tv_psw_differ and tv_psw_format are 2131429292 and 2131429293, that is 0x7f0b07ac and
     * 0x7f0b07ad, one apart. tv_price, at 2131429288 (0x7f0b07a8), sits below them by both name
     * and value.
     */
    public static int tv_psw_differ = 2131429292;
    public static int tv_psw_format = 2131429293;
    /**
     * app_upgrade_dialog is 2131427463, that is 0x7f0b0087, just below area_code 0x7f0b008c. The
     * fields of this short run spread over the whole range, up to tv_subtitle at 0x7f0b07c3.
     */
    public static int app_upgrade_dialog = 2131427463;
    public static int collection_list = 2131427702;
    public static int collection_list_dialog = 2131427703;
    public static int free_product_list_dialog = 2131428061;
    public static int honor_dialog = 2131428119;
    public static int lang_code = 2131428338;
    /**
     * orderSubmitted (2131428594, 0x7f0b04f2) comes before order_status 0x7f0b0506 because S sorts
     * before underscore; the two are separate ids.
     */
    public static int orderSubmitted = 2131428594;
    public static int point_order_success = 2131428698;
    /**
     * show_sp_content (2131428974, 0x7f0b066e) is followed directly by shun_shou_mai 0x7f0b066f in
     * the hex run.
     */
    public static int show_sp_content = 2131428974;
    /**
     * startAuthCodeActivity and startCrowdfundingListActivityActivity (2131429032 and 2131429033,
     * that is 0x7f0b06a8 and 0x7f0b06a9) lead into startEdge 0x7f0b06aa from the first run, so
     * these three values are consecutive.
     */
    public static int startAuthCodeActivity = 2131429032;
    public static int startCrowdfundingListActivityActivity = 2131429033;
    public static int switch_to_ar_language = 2131429076;
    public static int tv_subtitle = 2131429315;
    public static int add_cart_animation_image = 0x7f0b0061;
    public static int add_ons = 0x7f0b0063;
    public static int address = 0x7f0b0065;
    public static int address_logo = 0x7f0b0069;
    public static int area_rv = 0x7f0b008f;
    public static int arrow_down = 0x7f0b0093;
    public static int avatar_arrow = 0x7f0b00a7;
    public static int banner = 0x7f0b00b8;
    public static int birth_arrow = 0x7f0b00d1;
    public static int birth_click_area = 0x7f0b00d2;
    public static int black = 0x7f0b00d3;
    public static int bottom_edge_barrier = 0x7f0b00e1;
    public static int button_group = 0x7f0b010d;
    public static int card_1 = 0x7f0b011e;
    public static int card_2 = 0x7f0b011f;
    public static int card_3 = 0x7f0b0120;
    public static int card_4 = 0x7f0b0121;
    public static int card_checkout_address = 0x7f0b0122;
    public static int category_filter = 0x7f0b0127;
    /**
     * The cb_ fields run from 0x7f0b0129 to 0x7f0b0131, with gaps at 0x7f0b012b and 0x7f0b012d
     * where no literal in this class lands.
     */
    public static int cb = 0x7f0b0129;
    public static int cb_all = 0x7f0b012a;
    public static int cb_click_area = 0x7f0b012c;
    public static int cb_psw = 0x7f0b012e;
    public static int cb_selected = 0x7f0b012f;
    public static int cb_set_default = 0x7f0b0130;
    public static int cb_text = 0x7f0b0131;
    public static int change_button = 0x7f0b013b;
    public static int change_group = 0x7f0b013c;
    public static int change_text = 0x7f0b013d;
    public static int check_in = 0x7f0b0144;
    public static int check_in_container = 0x7f0b0145;
    public static int checkout_risk = 0x7f0b014a;
    public static int city_bar = 0x7f0b014f;
    public static int city_container = 0x7f0b0150;
    public static int city_text = 0x7f0b0151;
    public static int civ_fans = 0x7f0b0152;
    public static int click_mask = 0x7f0b015b;
    public static int coin = 0x7f0b0174;
    public static int compose_empty_with_recommend = 0x7f0b018b;
    public static int content_1 = 0x7f0b019a;
    public static int content_bottom_edge = 0x7f0b019c;
    public static int content_container = 0x7f0b019e;
    public static int copy_bg = 0x7f0b01a8;
    public static int copy_icon = 0x7f0b01a9;
    public static int copy_text = 0x7f0b01aa;
    public static int countdown_container = 0x7f0b01af;
    public static int countdown_text = 0x7f0b01b1;
    public static int country_hint = 0x7f0b01b3;
    public static int country_label = 0x7f0b01b4;
    public static int coupon_hint_popup = 0x7f0b01b8;
    public static int coupon_hint_popup_text = 0x7f0b01b9;
    public static int cs = 0x7f0b01c2;
    public static int cs_barrier = 0x7f0b01c3;
    public static int cs_icon_container = 0x7f0b01c5;
    public static int cs_temp = 0x7f0b01c6;
    public static int delete_bg = 0x7f0b01e5;
    public static int delete_label = 0x7f0b01e8;
    public static int discountCodeLayout = 0x7f0b01fe;
    public static int district_bar = 0x7f0b0201;
    public static int district_container = 0x7f0b0202;
    public static int district_text = 0x7f0b0203;
    public static int down_part = 0x7f0b0205;
    public static int edit = 0x7f0b021d;
    public static int entity = 0x7f0b0239;
    public static int error_message = 0x7f0b0248;
    public static int et_code = 0x7f0b0256;
    public static int et_first_name = 0x7f0b0259;
    public static int et_invoice_address = 0x7f0b025a;
    public static int et_invoice_title = 0x7f0b025b;
    public static int et_last_name = 0x7f0b025c;
    public static int et_psw = 0x7f0b0261;
    public static int et_search = 0x7f0b0262;
    public static int et_tax_number = 0x7f0b0265;
    public static int filter_3 = 0x7f0b02af;
    public static int filter_bottom_edge = 0x7f0b02b1;
    public static int filter_view = 0x7f0b02b2;
    public static int for_click = 0x7f0b02d2;
    /**
     * free_gift_image to free_gift_tag take 0x7f0b02d9 to 0x7f0b02dc, and free_product_list_dialog
     * (2131428061, 0x7f0b02dd) from the decimal run comes right after.
     */
    public static int free_gift_image = 0x7f0b02d9;
    public static int free_gift_image_container = 0x7f0b02da;
    public static int free_gift_right_arrow = 0x7f0b02db;
    public static int free_gift_tag = 0x7f0b02dc;
    public static int full_screen_view_container = 0x7f0b02e2;
    public static int gift_container = 0x7f0b02e7;
    public static int gift_name_and_quantity = 0x7f0b02e9;
    public static int go_shopping = 0x7f0b02ec;
    public static int group1 = 0x7f0b02f8;
    public static int group2 = 0x7f0b02f9;
    public static int heavy = 0x7f0b0305;
    public static int home_searchBar_left = 0x7f0b0312;
    public static int home_top_search_area = 0x7f0b0315;
    public static int icon_bg = 0x7f0b0328;
    public static int imperfect_button = 0x7f0b0346;
    public static int imperfect_button_bg = 0x7f0b0347;
    public static int imperfect_button_layout = 0x7f0b0348;
    public static int imperfect_line = 0x7f0b0349;
    public static int imperfect_out_of_stock_text = 0x7f0b034a;
    public static int include_bottom_bar = 0x7f0b034b;
    public static int include_dialog_comm_footer = 0x7f0b034c;
    public static int include_email = 0x7f0b034e;
    public static int include_first_name = 0x7f0b034f;
    public static int include_last_name = 0x7f0b0351;
    public static int include_layout_login_tips = 0x7f0b0353;
    public static int include_layout_network_unavailable = 0x7f0b0354;
    public static int include_layout_no_data = 0x7f0b0355;
    public static int include_layout_product_list = 0x7f0b0356;
    public static int include_layout_search = 0x7f0b0357;
    public static int include_layout_search_record = 0x7f0b0358;
    public static int include_layout_settlement = 0x7f0b0359;
    public static int include_phone = 0x7f0b035b;
    public static int include_street_address = 0x7f0b0360;
    public static int include_street_address_plus = 0x7f0b0361;
    public static int include_whats_app = 0x7f0b0363;
    public static int include_zipcode = 0x7f0b0364;
    public static int ind_view = 0x7f0b0368;
    public static int inflated_id_button_group = 0x7f0b036e;
    public static int inflated_id_category_filter = 0x7f0b036f;
    public static int inflated_id_input = 0x7f0b0372;
    public static int inflated_id_sort_filter = 0x7f0b0374;
    public static int input2 = 0x7f0b037c;
    public static int input_text = 0x7f0b037f;
    public static int invalid_reason = 0x7f0b0383;
    public static int item_agreement = 0x7f0b038b;
    public static int item_area = 0x7f0b038d;
    public static int item_change_password = 0x7f0b038e;
    public static int item_delete_account = 0x7f0b0391;
    public static int item_full_discount = 0x7f0b0394;
    public static int item_policy_withdraw = 0x7f0b0397;
    public static int item_privacy = 0x7f0b0398;
    public static int item_region = 0x7f0b039a;
    public static int item_update = 0x7f0b039c;
    public static int iv_ad = 0x7f0b039e;
    public static int iv_avatar = 0x7f0b03a3;
    public static int iv_back = 0x7f0b03a4;
    public static int iv_cancel = 0x7f0b03a7;
    public static int iv_clear = 0x7f0b03a9;
    public static int iv_corner_mark_icon = 0x7f0b03aa;
    public static int iv_default = 0x7f0b03ac;
    public static int iv_delete = 0x7f0b03ad;
    public static int iv_edit = 0x7f0b03af;
    public static int iv_first_clear = 0x7f0b03b1;
    public static int iv_icon = 0x7f0b03b3;
    public static int iv_last_clear = 0x7f0b03b5;
    public static int iv_logo = 0x7f0b03b7;
    public static int iv_name = 0x7f0b03b8;
    public static int iv_recommend = 0x7f0b03c2;
    public static int iv_search = 0x7f0b03c5;
    public static int iv_selected = 0x7f0b03c6;
    public static int iv_share = 0x7f0b03c7;
    public static int iv_slogan = 0x7f0b03c8;
    public static int king_kong_group = 0x7f0b03d3;
    public static int label1 = 0x7f0b03d5;
    public static int label2 = 0x7f0b03d6;
    public static int label3 = 0x7f0b03d7;
    public static int label4 = 0x7f0b03d8;
    public static int layout_area = 0x7f0b03f8;
    public static int layout_banner = 0x7f0b03f9;
    public static int layout_checkout_bottom_total = 0x7f0b03fb;
    public static int layout_edit = 0x7f0b03ff;
    public static int layout_fans_root = 0x7f0b0400;
    public static int layout_info = 0x7f0b0401;
    public static int layout_invoice = 0x7f0b0402;
    public static int layout_invoice_content = 0x7f0b0403;
    public static int layout_recommend = 0x7f0b0408;
    public static int layout_record = 0x7f0b0409;
    public static int layout_refresh = 0x7f0b040a;
    public static int layout_search = 0x7f0b0410;
    public static int layout_search_box = 0x7f0b0411;
    public static int layout_tab = 0x7f0b0413;
    public static int layout_top = 0x7f0b0415;
    public static int layout_verification_code = 0x7f0b0416;
    public static int light = 0x7f0b041c;
    public static int like_bg = 0x7f0b041f;
    public static int like_icon = 0x7f0b0420;
    public static int like_label = 0x7f0b0421;
    public static int line3 = 0x7f0b0426;
    public static int line_2 = 0x7f0b0427;
    public static int loading_view = 0x7f0b0434;
    public static int login_and_security_arrow = 0x7f0b0436;
    public static int login_and_security_label = 0x7f0b0437;
    public static int login_and_security_space = 0x7f0b0438;
    public static int login_and_security_value = 0x7f0b0439;
    public static int logo = 0x7f0b043c;
    public static int name_arrow = 0x7f0b04a4;
    public static int name_click_area = 0x7f0b04a5;
    public static int name_icon = 0x7f0b04a6;
    public static int new_user_gift = 0x7f0b04bd;
    public static int normal_page = 0x7f0b04c6;
    /**
     * nsv 0x7f0b04d1 opens a stretch continued by o_switch 0x7f0b04d2, off (2131428563,
     * 0x7f0b04d3), off_percent_text 0x7f0b04d4 and on 0x7f0b04d5: names from four runs in one
     * unbroken range.
     */
    public static int nsv = 0x7f0b04d1;
    public static int order_status = 0x7f0b0506;
    public static int order_status_icon = 0x7f0b0507;
    public static int order_time = 0x7f0b0508;
    public static int order_total = 0x7f0b050a;
    public static int out_of_stock = 0x7f0b0511;
    public static int page_content = 0x7f0b051b;
    public static int payment_amount = 0x7f0b0528;
    public static int payment_bg = 0x7f0b0529;
    public static int payment_bottom_space = 0x7f0b052a;
    public static int payment_card = 0x7f0b052b;
    public static int payment_icon = 0x7f0b052c;
    public static int payment_info = 0x7f0b052d;
    public static int payment_method_why = 0x7f0b052f;
    public static int phone_number_arrow = 0x7f0b0534;
    public static int phone_number_click_area = 0x7f0b0535;
    public static int product_list_container = 0x7f0b057d;
    public static int province_bar = 0x7f0b0587;
    public static int province_container = 0x7f0b0588;
    public static int province_select = 0x7f0b0589;
    public static int province_text = 0x7f0b058a;
    public static int quantity_bg = 0x7f0b0592;
    /**
     * rButton1, rButton2 and rGroup (0x7f0b0595 to 0x7f0b0597) come before radio (2131428760,
     * 0x7f0b0598) and radio_group_2 0x7f0b0599. Uppercase letters have lower character codes than
     * lowercase ones, so rB and rG sort before ra.
     */
    public static int rButton1 = 0x7f0b0595;
    public static int rButton2 = 0x7f0b0596;
    public static int rGroup = 0x7f0b0597;
    public static int radio_group_2 = 0x7f0b0599;
    public static int reach_gift = 0x7f0b05aa;
    public static int reach_gift_tag = 0x7f0b05ab;
    /**
     * recyclerView 0x7f0b05b0 and recycler_view, which copies R.id.recycler_view, are separate
     * fields. Code must use the one that matches the id the view was given.
     */
    public static int recyclerView = 0x7f0b05b0;
    public static int red_dot = 0x7f0b05b3;
    public static int review_title = 0x7f0b05cf;
    public static int right_srl = 0x7f0b05e5;
    public static int root = 0x7f0b05e9;
    public static int rootLayout = 0x7f0b05ea;
    public static int rv_area_name = 0x7f0b05fc;
    public static int rv_area_title = 0x7f0b05fd;
    public static int rv_bg = 0x7f0b05ff;
    public static int rv_cart = 0x7f0b0600;
    public static int rv_currency = 0x7f0b0602;
    public static int rv_fans_img = 0x7f0b0604;
    public static int rv_invoice = 0x7f0b0606;
    public static int rv_mailing_method = 0x7f0b0607;
    public static int rv_order = 0x7f0b0608;
    public static int rv_order_item = 0x7f0b0609;
    public static int rv_payment_method = 0x7f0b060a;
    public static int rv_platform = 0x7f0b060c;
    public static int rv_product = 0x7f0b060d;
    public static int rv_recent_search = 0x7f0b060e;
    public static int rv_recommend = 0x7f0b060f;
    public static int rv_recommend_products = 0x7f0b0610;
    public static int rv_region = 0x7f0b0611;
    public static int rv_sec_category = 0x7f0b0612;
    public static int rv_words = 0x7f0b0616;
    public static int sale_bg = 0x7f0b061b;
    public static int sale_content = 0x7f0b061c;
    public static int sale_icon = 0x7f0b061d;
    public static int sale_info_bottom_space = 0x7f0b061e;
    public static int self_pick_up_arrow_right = 0x7f0b0649;
    public static int self_pick_up_arrow_right_2 = 0x7f0b064a;
    public static int self_pick_up_container = 0x7f0b064b;
    public static int self_pick_up_email = 0x7f0b064c;
    public static int self_pick_up_label = 0x7f0b064d;
    public static int self_pick_up_name = 0x7f0b064e;
    public static int self_pick_up_phone = 0x7f0b064f;
    public static int self_pick_up_point_address = 0x7f0b0650;
    public static int self_pick_up_point_container = 0x7f0b0651;
    public static int self_pick_up_point_name = 0x7f0b0652;
    public static int self_pick_up_point_name2 = 0x7f0b0653;
    public static int self_pick_up_point_time = 0x7f0b0654;
    public static int self_pick_up_time_question_icon = 0x7f0b0655;
    public static int shipping_card = 0x7f0b0667;
    public static int shipping_method_why = 0x7f0b0669;
    public static int shun_shou_mai = 0x7f0b066f;
    public static int sl_corner_mark = 0x7f0b067b;
    public static int sort_filter = 0x7f0b0688;
    public static int space1 = 0x7f0b068b;
    public static int space2 = 0x7f0b068c;
    public static int space3 = 0x7f0b068d;
    public static int space4 = 0x7f0b068e;
    /**
     * status_bar_placeholder 0x7f0b06b7 and statusBarPlaceholder 0x7f0b06b4 are three apart and
     * not interchangeable; status_bar_space 0x7f0b06b8 follows.
     */
    public static int status_bar_placeholder = 0x7f0b06b7;
    public static int status_bar_space = 0x7f0b06b8;
    public static int submit = 0x7f0b06c6;
    public static int subtitle = 0x7f0b06ca;
    public static int swipeMenuLayout = 0x7f0b06d2;
    public static int tab_bg = 0x7f0b06e1;
    public static int tab_comments = 0x7f0b06e3;
    public static int tab_description = 0x7f0b06e4;
    public static int tab_faq = 0x7f0b06e5;
    public static int tab_layout = 0x7f0b06e6;
    public static int tab_product = 0x7f0b06e7;
    public static int tab_review = 0x7f0b06e8;
    public static int temp_line = 0x7f0b0701;
    public static int test_widget = 0x7f0b0705;
    public static int test_widget_2 = 0x7f0b0706;
    public static int time_label = 0x7f0b0735;
    public static int time_shadow = 0x7f0b0737;
    public static int title_bg = 0x7f0b073c;
    public static int title_bottom_edge = 0x7f0b073e;
    public static int top = 0x7f0b0745;
    public static int top_address_arrow = 0x7f0b0748;
    public static int top_address_container = 0x7f0b0749;
    public static int top_address_icon = 0x7f0b074a;
    public static int top_address_text = 0x7f0b074b;
    public static int top_area = 0x7f0b074c;
    public static int total_sku_count = 0x7f0b0750;
    public static int tvShippingFeeTest = 0x7f0b0760;
    public static int tv_add_invoice = 0x7f0b0767;
    public static int tv_address = 0x7f0b0769;
    public static int tv_address_unable_to_deliver = 0x7f0b076b;
    public static int tv_address_unable_to_deliver_2 = 0x7f0b076c;
    public static int tv_agree = 0x7f0b076e;
    public static int tv_area = 0x7f0b0771;
    public static int tv_area_title = 0x7f0b0772;
    public static int tv_btn_bottom = 0x7f0b0775;
    public static int tv_cancel = 0x7f0b0776;
    public static int tv_clear = 0x7f0b0779;
    public static int tv_code_tips = 0x7f0b077a;
    public static int tv_content = 0x7f0b077c;
    public static int tv_corner_mark = 0x7f0b077e;
    public static int tv_count = 0x7f0b077f;
    public static int tv_delete = 0x7f0b0782;
    public static int tv_description_2 = 0x7f0b0785;
    public static int tv_discounted_price = 0x7f0b0788;
    public static int tv_email = 0x7f0b0789;
    public static int tv_exit = 0x7f0b078b;
    public static int tv_finish = 0x7f0b078d;
    public static int tv_format = 0x7f0b078f;
    public static int tv_format_2 = 0x7f0b0790;
    public static int tv_get_code = 0x7f0b0791;
    public static int tv_invoice_address = 0x7f0b0794;
    public static int tv_invoice_tips = 0x7f0b0795;
    public static int tv_label = 0x7f0b0796;
    public static int tv_login = 0x7f0b0798;
    public static int tv_logout = 0x7f0b0799;
    public static int tv_mailing_title = 0x7f0b079a;
    public static int tv_next_step = 0x7f0b079d;
    public static int tv_no_invoice = 0x7f0b079f;
    public static int tv_password_management = 0x7f0b07a2;
    public static int tv_payment_title = 0x7f0b07a3;
    public static int tv_permission_tips = 0x7f0b07a4;
    public static int tv_preferential_rate = 0x7f0b07a7;
    public static int tv_privacy_management = 0x7f0b07aa;
    public static int tv_protocol_tips = 0x7f0b07ab;
    public static int tv_recommend_title = 0x7f0b07b1;
    public static int tv_save = 0x7f0b07b8;
    public static int tv_search_title = 0x7f0b07bc;
    public static int tv_skip = 0x7f0b07bf;
    public static int tv_sn = 0x7f0b07c0;
    public static int tv_tax_number = 0x7f0b07c6;
    public static int tv_text = 0x7f0b07c7;
    public static int tv_tips = 0x7f0b07c8;
    public static int tv_total_count = 0x7f0b07cc;
    public static int tv_version = 0x7f0b07ce;
    public static int v_bottom_line = 0x7f0b07e3;
    public static int v_dot = 0x7f0b07e5;
    public static int v_top_line = 0x7f0b07e7;
    public static int value2 = 0x7f0b07ea;
    public static int value3 = 0x7f0b07eb;
    public static int value4 = 0x7f0b07ec;
    public static int vat = 0x7f0b07f2;
    /**
     * vertial_line 0x7f0b07f6 is directly preceded by version_name (2131429365, 0x7f0b07f5) from a
     * decimal run.
     */
    public static int vertial_line = 0x7f0b07f6;
    public static int vf = 0x7f0b07fa;
    public static int video_window = 0x7f0b07fd;
    /**
     * viewPager 0x7f0b07ff and view_pager 0x7f0b080b differ by 12 (0x0c). viewPager_lalalala,
     * view_detail, view_divider and view_order_detail lie between them, so a view holding one of
     * these ids is not found with another.
     */
    public static int viewPager = 0x7f0b07ff;
    public static int viewPager_lalalala = 0x7f0b0801;
    public static int view_detail = 0x7f0b0804;
    public static int view_order_detail = 0x7f0b080a;
    public static int view_pager = 0x7f0b080b;
    public static int wishlist = 0x7f0b082d;
    public static int wv_day = 0x7f0b0837;
    public static int wv_month = 0x7f0b0838;
    public static int wv_year = 0x7f0b0839;
    public static int your_reference = 0x7f0b0840;
    public static int zhong_chou_button = 0x7f0b0844;
    public static int zhong_chou_button_line = 0x7f0b0845;
    public static int zhong_chou_button_out_of_stock_text = 0x7f0b0846;
    public static int zhong_chou_container = 0x7f0b0848;
    public static int zhong_chou_container_2 = 0x7f0b0849;
    public static int zhong_chou_icon = 0x7f0b084a;
    public static int zhong_chou_mo_kuai = 0x7f0b084e;
    /**
     * This entry is 0x084f, which is entry 2127. The entry part has 16
     * bits, so it can go no higher than 0xFFFF before it would run into the type byte.
     */
    public static int zhong_chou_order_submitted_icon = 0x7f0b084f;
    public static int activity_title = 2131427420;
    public static int add_cart_animation = 2131427424;
    public static int add_to_cart = 2131427428;
    public static int all_loading_widget = 2131427448;
    public static int arrow_text = 2131427480;
    public static int big_container = 2131427529;
    public static int bottom_space = 2131427557;
    public static int bottom_triangle = 2131427562;
    /**
     * btnUpdateCart and btnViewCart (2131427576 and 2131427577, that is 0x7f0b00f8 and 0x7f0b00f9)
     * lie just below btn_ar 0x7f0b00fa, again because uppercase letters sort before underscore.
     */
    public static int btnUpdateCart = 2131427576;
    public static int btnViewCart = 2131427577;
    /**
     * button (2131427589, 0x7f0b0105) and buttonPanel (2131427591, 0x7f0b0107) start a sequence
     * that button_arrow to button_container, then button_fb, button_google and button_group,
     * continue up to 0x7f0b010d.
     */
    public static int button = 2131427589;
    public static int buy_now = 2131427602;
    public static int card_container = 2131427619;
    public static int clear = 2131427669;
    public static int click_proxy = 2131427676;
    public static int close = 2131427680;
    public static int close_when_zoom_out = 2131427681;
    public static int constraint = 2131427730;
    public static int coupon_line = 2131427771;
    public static int error = 2131427906;
    public static int et_bottom = 2131427925;
    /**
     * eye_close, eye_group and eye_open are 2131428000 to 2131428002, that is 0x7f0b02a0 to
     * 0x7f0b02a2: three consecutive ids just below fb_icon 0x7f0b02a6.
     */
    public static int eye_close = 2131428000;
    public static int eye_group = 2131428001;
    public static int eye_open = 2131428002;
    /**
     * first_name_container to first_name_label (2131428025 to 2131428028, 0x7f0b02b9 to
     * 0x7f0b02bc) directly follow first_name 0x7f0b02b8 from the first mixed run.
     */
    public static int first_name_container = 2131428025;
    public static int first_name_delete = 2131428026;
    public static int first_name_et = 2131428027;
    public static int first_name_label = 2131428028;
    public static int hsv = 2131428127;
    /**
     * icon1 to icon3 (2131428130 to 2131428132, 0x7f0b0322 to 0x7f0b0324) and icon_1 to icon_3
     * (2131428133 to 2131428135, 0x7f0b0325 to 0x7f0b0327) lie between icon 0x7f0b0321 and icon_bg
     * 0x7f0b0328. icon1 and icon_1 are therefore different ids, three apart.
     */
    public static int icon1 = 2131428130;
    public static int icon2 = 2131428131;
    public static int icon3 = 2131428132;
    public static int image1 = 2131428150;
    public static int image2 = 2131428151;
    public static int image3 = 2131428152;
    public static int imageView = 2131428153;
    public static int imgProduct = 2131428164;
    public static int index_info = 2131428202;
    public static int indicator = 2131428203;
    public static int iv_banner = 2131428261;
    public static int listContainer = 2131428394;
    public static int loading_bg = 2131428403;
    public static int one_button = 2131428568;
    public static int player_not_ready_or_is_set_null = 2131428678;
    public static int player_not_ready_play_button = 2131428679;
    public static int progress_bar = 2131428738;
    public static int remind_me_later = 2131428791;
    public static int reward_left = 2131428825;
    public static int reward_right = 2131428826;
    public static int reward_title = 2131428829;
    public static int shadow = 2131428958;
    public static int shadowLayout = 2131428959;
    public static int space_1 = 2131429007;
    public static int space_2 = 2131429008;
    public static int space_3 = 2131429009;
    public static int text1 = 2131429128;
    public static int text2 = 2131429129;
    public static int text_container = 2131429153;
    public static int text_key = 2131429158;
    public static int text_value = 2131429161;
    public static int time_middle = 2131429174;
    public static int title_bottom = 2131429181;
    public static int triangle = 2131429212;
    public static int tvProductName = 2131429214;
    public static int tvQty = 2131429215;
    public static int tvStockWarning = 2131429217;
    public static int tvSubText = 2131429218;
    public static int tvTitle = 2131429219;
    public static int tv_asterisk = 2131429235;
    public static int two_button = 2131429328;
    /**
     * up, update and update_content are 2131429336, 2131429337 and 2131429341, that is 0x7f0b07d8,
     * 0x7f0b07d9 and 0x7f0b07dd.
     */
    public static int update = 2131429337;
    public static int update_content = 2131429341;
    public static int value1 = 2131429353;
    public static int version_name = 2131429365;
    public static int vp = 2131429408;
    public static int yes = 2131429437;
    /**
     * yes and yes_group (2131429437 and 2131429438, that is 0x7f0b083d and 0x7f0b083e) fall
     * between wv_year 0x7f0b0839 and your_reference 0x7f0b0840 of the hex run.
     */
    public static int yes_group = 2131429438;
    /**
     * zoom_out is 2131429461, that is 0x7f0b0855, six above the 0x7f0b084f of
     * zhong_chou_order_submitted_icon. It is the largest literal in this table, still far below
     * the 0xFFFF entry limit.
     */
    public static int zoom_out = 2131429461;
    /**
     * accessibility_action_clickable_span is 2131427349, that is 0x7f0b0015, below every other
     * literal in this class.
     */
    public static int accessibility_action_clickable_span = 2131427349;
    /**
     * accessibility_custom_action_0 to _31 take the 32 values 2131427350 to 2131427381 in name
     * order, not number order: _1 is 2131427351, _10 is 2131427352 and _2 only 2131427362. An id
     * cannot be worked out by adding the suffix number to _0.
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
     * action_bar to action_bar_title (2131427392 to 2131427398) are 0x7f0b0040 to 0x7f0b0046.
     * action_container (2131427399), from the earlier decimal run, fills 0x7f0b0047 before
     * action_context_bar at 0x7f0b0048.
     */
    public static int action_bar = 2131427392;
    public static int action_bar_activity_content = 2131427393;
    public static int action_bar_container = 2131427394;
    public static int action_bar_root = 2131427395;
    public static int action_bar_spinner = 2131427396;
    public static int action_bar_subtitle = 2131427397;
    public static int action_bar_title = 2131427398;
    public static int action_context_bar = 2131427400;
    public static int action_divider = 2131427401;
    public static int action_image = 2131427403;
    public static int action_menu_divider = 2131427405;
    public static int action_menu_presenter = 2131427406;
    public static int action_mode_bar = 2131427407;
    public static int action_mode_bar_stub = 2131427408;
    public static int action_mode_close_button = 2131427409;
    public static int actions = 2131427411;
    public static int activity_chooser_view_content = 2131427413;
    public static int alertTitle = 2131427443;
    public static int async = 2131427482;
    public static int blocking = 2131427540;
    public static int buttonPanel = 2131427591;
    public static int checked = 2131427657;
    public static int chronometer = 2131427660;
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
    public static int icon_group = 2131428139;
    public static int info = 2131428215;
    public static int italic = 2131428234;
    public static int listMode = 2131428395;
    public static int list_item = 2131428397;
    /**
     * markwon_drawables_scheduler and markwon_drawables_scheduler_last_text_hashcode are
     * 2131428430 and 2131428431, that is 0x7f0b044e and 0x7f0b044f, just below mask 0x7f0b0452.
     */
    public static int markwon_drawables_scheduler = 2131428430;
    public static int markwon_drawables_scheduler_last_text_hashcode = 2131428431;
    public static int message = 2131428466;
    public static int multiply = 2131428514;
    public static int none = 2131428547;
    public static int normal = 2131428548;
    /**
     * notification_background (2131428553, 0x7f0b04c9), notification_bg 0x7f0b04ca,
     * notification_main_column (0x7f0b04cb), notification_main_column_container (0x7f0b04cc) and
     * notification_switch 0x7f0b04cd are five consecutive ids from two runs.
     */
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
    /**
     * src_atop, src_in and src_over (2131429023 to 2131429025, 0x7f0b069f to 0x7f0b06a1) are
     * followed directly by srl (2131429026, 0x7f0b06a2) from another decimal run.
     */
    public static int src_atop = 2131429023;
    public static int src_in = 2131429024;
    public static int src_over = 2131429025;
    public static int submenuarrow = 2131429061;
    public static int submit_area = 2131429063;
    /**
     * tabMode (2131429088, 0x7f0b06e0) directly precedes tab_bg 0x7f0b06e1, tab_bg_bottom_line
     * (2131429090, 0x7f0b06e2) and tab_comments 0x7f0b06e3.
     */
    public static int tabMode = 2131429088;
    public static int tag_accessibility_actions = 2131429099;
    public static int tag_accessibility_clickable_spans = 2131429100;
    public static int tag_accessibility_heading = 2131429101;
    public static int tag_accessibility_pane_title = 2131429102;
    public static int tag_screen_reader_focusable = 2131429108;
    public static int tag_transition_group = 2131429111;
    public static int tag_unhandled_key_event_manager = 2131429112;
    public static int tag_unhandled_key_listeners = 2131429113;
    public static int textSpacerNoButtons = 2131429131;
    public static int textSpacerNoTitle = 2131429132;
    public static int titleDividerNoCustom = 2131429178;
    public static int title_template = 2131429186;
    public static int topPanel = 2131429190;
    public static int unchecked = 2131429329;
    public static int uniform = 2131429330;
    public static int up = 2131429336;
    /**
     * wrap_content is 2131429427, that is 0x7f0b0833, between wishlist 0x7f0b082d and wv_day
     * 0x7f0b0837. It is a view id like its neighbours, not ViewGroup.LayoutParams.WRAP_CONTENT
     * (-2), so passing it as a size would not wrap.
     */
    public static int wrap_content = 2131429427;
    /**
     * address_container and stub1 to stub6 are compile-time constants. javac copies their values
     * into every class that uses them, so a change here reaches those classes only after they are
     * recompiled; unlike the fields above, they can serve as switch case labels. address_container
     * 0x7f0b0068 sits between address 0x7f0b0065 and address_logo 0x7f0b0069.
     */
    public static final int address_container = 0x7f0b0068;
    /**
     * stub1 to stub6 take the six consecutive values 0x7f0b06be to 0x7f0b06c3, just above
     * stock_area (2131429051, 0x7f0b06bb).
     */
    public static final int stub1 = 0x7f0b06be;
    public static final int stub2 = 0x7f0b06bf;
    public static final int stub3 = 0x7f0b06c0;
    public static final int stub4 = 0x7f0b06c1;
    public static final int stub5 = 0x7f0b06c2;
    public static final int stub6 = 0x7f0b06c3;
}
