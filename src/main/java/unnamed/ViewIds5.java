package unnamed;

// View ids (android:id) referenced by the app's layouts.
public abstract class ViewIds5 {
  /**
   * Every value packs three parts. The top byte 0x7f marks the application's own package, the next
   * byte 0x0b is the resource type that every field in this class shares, and the low 16 bits are
   * the entry index. For this field that gives package 0x7f, type 0x0b and entry 0x0061, which is
   * entry 97. A value with a different upper half would no longer name an id of this type.
   */
  public static int add_cart_animation_image = 0x7f0b0061;
  /**
   * Values rise with the field names in sorted order. Most are one step apart, but some indexes
   * are skipped. add_cart_animation_image is 0x0061 and add_ons is 0x0063, so no field here holds
   * 0x0062. When adding a field, keep the sort order and keep every number unique. Two views that
   * share a number cannot be told apart by an id lookup.
   */
  public static int add_ons = 0x7f0b0063;
  /**
   * The fields are static but not final, so none of them is a constant expression. They cannot
   * appear as switch case labels or annotation values; compare them with if and else instead.
   * Every read happens at run time, so a changed value is seen by every caller without recompiling
   * it. A reassignment would also be seen everywhere.
   */
  public static int address = 0x7f0b0065;
  public static int address_logo = 0x7f0b0069;
  public static int area_code = 0x7f0b008c;
  public static int area_code_line = 0x7f0b008d;
  public static int area_rv = 0x7f0b008f;
  public static int arrow = 0x7f0b0091;
  public static int arrow_down = 0x7f0b0093;
  public static int avatar = 0x7f0b00a6;
  public static int avatar_arrow = 0x7f0b00a7;
  public static int banner = 0x7f0b00b8;
  public static int bg = 0x7f0b00c8;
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
  public static int code = 0x7f0b0164;
  public static int coin = 0x7f0b0174;
  public static int comm_loading_view = 0x7f0b0188;
  public static int compose_empty_with_recommend = 0x7f0b018b;
  public static int confirm = 0x7f0b018f;
  public static int container = 0x7f0b0194;
  public static int content = 0x7f0b0195;
  public static int content_1 = 0x7f0b019a;
  public static int content_bottom_edge = 0x7f0b019c;
  public static int content_container = 0x7f0b019e;
  public static int copy_bg = 0x7f0b01a8;
  public static int copy_icon = 0x7f0b01a9;
  public static int copy_text = 0x7f0b01aa;
  public static int countdown = 0x7f0b01ad;
  public static int countdown_container = 0x7f0b01af;
  public static int countdown_icon = 0x7f0b01b0;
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
  public static int delete_icon = 0x7f0b01e7;
  public static int delete_label = 0x7f0b01e8;
  public static int dialog_title = 0x7f0b01f5;
  public static int discountCodeLayout = 0x7f0b01fe;
  public static int district_bar = 0x7f0b0201;
  public static int district_container = 0x7f0b0202;
  public static int district_text = 0x7f0b0203;
  public static int down_part = 0x7f0b0205;
  public static int edit = 0x7f0b021d;
  public static int email = 0x7f0b0227;
  public static int empty = 0x7f0b022a;
  public static int entity = 0x7f0b0239;
  public static int error_message = 0x7f0b0248;
  public static int et = 0x7f0b024f;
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
  public static int first_name = 0x7f0b02b8;
  public static int for_click = 0x7f0b02d2;
  public static int fragment_container = 0x7f0b02d7;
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
  public static int icon = 0x7f0b0321;
  public static int icon_bg = 0x7f0b0328;
  public static int image_container = 0x7f0b033f;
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
  public static int include_old_psw_edit = 0x7f0b035a;
  public static int include_phone = 0x7f0b035b;
  public static int include_psw_confirm = 0x7f0b035c;
  public static int include_psw_edit = 0x7f0b035d;
  public static int include_street_address = 0x7f0b0360;
  public static int include_street_address_plus = 0x7f0b0361;
  public static int include_whats_app = 0x7f0b0363;
  public static int include_zipcode = 0x7f0b0364;
  public static int ind_view = 0x7f0b0368;
  public static int inflated_id_button_group = 0x7f0b036e;
  public static int inflated_id_category_filter = 0x7f0b036f;
  public static int inflated_id_input = 0x7f0b0372;
  public static int inflated_id_sort_filter = 0x7f0b0374;
  public static int input = 0x7f0b037b;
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
  public static int iv_arrow = 0x7f0b03a2;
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
  public static int iv_img = 0x7f0b03b4;
  public static int iv_last_clear = 0x7f0b03b5;
  public static int iv_left = 0x7f0b03b6;
  public static int iv_logo = 0x7f0b03b7;
  public static int iv_name = 0x7f0b03b8;
  public static int iv_recommend = 0x7f0b03c2;
  public static int iv_right = 0x7f0b03c3;
  public static int iv_search = 0x7f0b03c5;
  public static int iv_selected = 0x7f0b03c6;
  public static int iv_share = 0x7f0b03c7;
  public static int iv_slogan = 0x7f0b03c8;
  public static int king_kong_group = 0x7f0b03d3;
  public static int label = 0x7f0b03d4;
  public static int label1 = 0x7f0b03d5;
  public static int label2 = 0x7f0b03d6;
  public static int label3 = 0x7f0b03d7;
  public static int label4 = 0x7f0b03d8;
  public static int last_name = 0x7f0b03f4;
  public static int layout_area = 0x7f0b03f8;
  public static int layout_banner = 0x7f0b03f9;
  public static int layout_checkout_bottom_total = 0x7f0b03fb;
  public static int layout_content = 0x7f0b03fe;
  public static int layout_edit = 0x7f0b03ff;
  public static int layout_fans_root = 0x7f0b0400;
  public static int layout_info = 0x7f0b0401;
  public static int layout_invoice = 0x7f0b0402;
  public static int layout_invoice_content = 0x7f0b0403;
  public static int layout_recommend = 0x7f0b0408;
  public static int layout_record = 0x7f0b0409;
  public static int layout_refresh = 0x7f0b040a;
  public static int layout_root = 0x7f0b040d;
  public static int layout_search = 0x7f0b0410;
  public static int layout_search_box = 0x7f0b0411;
  public static int layout_tab = 0x7f0b0413;
  public static int layout_top = 0x7f0b0415;
  public static int layout_verification_code = 0x7f0b0416;
  public static int light = 0x7f0b041c;
  public static int like_bg = 0x7f0b041f;
  public static int like_icon = 0x7f0b0420;
  public static int like_label = 0x7f0b0421;
  public static int line = 0x7f0b0423;
  public static int line1 = 0x7f0b0424;
  public static int line2 = 0x7f0b0425;
  public static int line3 = 0x7f0b0426;
  public static int line_2 = 0x7f0b0427;
  public static int loading = 0x7f0b0432;
  public static int loading_view = 0x7f0b0434;
  public static int login_and_security_arrow = 0x7f0b0436;
  public static int login_and_security_label = 0x7f0b0437;
  public static int login_and_security_space = 0x7f0b0438;
  public static int login_and_security_value = 0x7f0b0439;
  public static int logo = 0x7f0b043c;
  public static int name = 0x7f0b04a3;
  public static int name_arrow = 0x7f0b04a4;
  public static int name_click_area = 0x7f0b04a5;
  public static int name_icon = 0x7f0b04a6;
  public static int new_user_gift = 0x7f0b04bd;
  public static int normal_page = 0x7f0b04c6;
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
  /**
   * Names that share a prefix sort together and usually get consecutive entries. The phone_number
   * fields run from 0x0534 to 0x053b, eight entries with no gap. A new phone_number field would
   * sort into this run and shift the entries after it.
   */
  public static int phone_number_arrow = 0x7f0b0534;
  public static int phone_number_click_area = 0x7f0b0535;
  public static int phone_number_container = 0x7f0b0536;
  public static int phone_number_delete = 0x7f0b0537;
  public static int phone_number_error = 0x7f0b0538;
  public static int phone_number_et = 0x7f0b0539;
  public static int phone_number_label = 0x7f0b053a;
  public static int phone_number_line = 0x7f0b053b;
  public static int product_list_container = 0x7f0b057d;
  public static int province_bar = 0x7f0b0587;
  public static int province_container = 0x7f0b0588;
  public static int province_select = 0x7f0b0589;
  public static int province_text = 0x7f0b058a;
  public static int quantity_bg = 0x7f0b0592;
  /**
   * Sorting compares character codes, so capital letters sort before lowercase ones. That is why
   * rButton1 (0x0595), rButton2 and rGroup come before radio_group_2 (0x0599).
   */
  public static int rButton1 = 0x7f0b0595;
  public static int rButton2 = 0x7f0b0596;
  public static int rGroup = 0x7f0b0597;
  public static int radio_group_2 = 0x7f0b0599;
  public static int rb_cart_2 = 0x7f0b05a3;
  public static int rb_category_2 = 0x7f0b05a4;
  public static int rb_home_2 = 0x7f0b05a6;
  public static int rb_mine_2 = 0x7f0b05a8;
  public static int reach_gift = 0x7f0b05aa;
  public static int reach_gift_tag = 0x7f0b05ab;
  public static int recyclerView = 0x7f0b05b0;
  public static int red_dot = 0x7f0b05b3;
  public static int review_title = 0x7f0b05cf;
  public static int right_srl = 0x7f0b05e5;
  /**
   * At run time a lookup compares only the number. The field name exists only on the Java side, so
   * two names holding the same value would find the same view.
   */
  public static int root = 0x7f0b05e9;
  public static int rootLayout = 0x7f0b05ea;
  public static int rv = 0x7f0b05fa;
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
  public static int space = 0x7f0b068a;
  public static int space1 = 0x7f0b068b;
  public static int space2 = 0x7f0b068c;
  public static int space3 = 0x7f0b068d;
  public static int space4 = 0x7f0b068e;
  public static int srl = 0x7f0b06a2;
  public static int status_bar_placeholder = 0x7f0b06b7;
  public static int status_bar_space = 0x7f0b06b8;
  public static int submit = 0x7f0b06c6;
  public static int subtitle = 0x7f0b06ca;
  public static int swipeMenuLayout = 0x7f0b06d2;
  public static int tab_bg = 0x7f0b06e1;
  public static int tab_bg_bottom_line = 0x7f0b06e2;
  public static int tab_comments = 0x7f0b06e3;
  public static int tab_description = 0x7f0b06e4;
  public static int tab_faq = 0x7f0b06e5;
  public static int tab_layout = 0x7f0b06e6;
  public static int tab_product = 0x7f0b06e7;
  public static int tab_review = 0x7f0b06e8;
  public static int temp_line = 0x7f0b0701;
  public static int test_widget = 0x7f0b0705;
  public static int test_widget_2 = 0x7f0b0706;
  public static int text = 0x7f0b0707;
  public static int time = 0x7f0b0733;
  public static int time_label = 0x7f0b0735;
  public static int time_shadow = 0x7f0b0737;
  /**
   * Generic names such as title, content, text and icon are each one number. That number is shared
   * by every layout that uses the name. findViewById returns the first match in the tree it
   * searches, or null when nothing matches. Which view comes back therefore depends on the root
   * the search starts from, not on this field.
   */
  public static int title = 0x7f0b0739;
  public static int title_bg = 0x7f0b073c;
  public static int title_bottom_edge = 0x7f0b073e;
  public static int top = 0x7f0b0745;
  public static int top_address_arrow = 0x7f0b0748;
  public static int top_address_container = 0x7f0b0749;
  public static int top_address_icon = 0x7f0b074a;
  public static int top_address_text = 0x7f0b074b;
  public static int top_area = 0x7f0b074c;
  public static int total_sku_count = 0x7f0b0750;
  /**
   * An underscore has a higher character code than any capital letter. So tvShippingFeeTest
   * (0x0760) sorts before tv_account (0x0764), because 'S' comes before '_'. A field named with
   * mixed case lands among names that start with the same letters, not at the end of its group.
   */
  public static int tvShippingFeeTest = 0x7f0b0760;
  public static int tv_account = 0x7f0b0764;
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
  /**
   * The tv_ fields form the longest run in this class, from 0x0764 to 0x07ce, with several gaps.
   * Each value must still match the number the layouts were built with. Editing one here alone
   * makes lookups with this field return a different view or null.
   */
  public static int tv_confirm = 0x7f0b077b;
  public static int tv_content = 0x7f0b077c;
  public static int tv_corner_mark = 0x7f0b077e;
  public static int tv_count = 0x7f0b077f;
  public static int tv_data = 0x7f0b0780;
  public static int tv_delete = 0x7f0b0782;
  public static int tv_description = 0x7f0b0784;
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
  public static int tv_name = 0x7f0b079c;
  public static int tv_next_step = 0x7f0b079d;
  public static int tv_no_invoice = 0x7f0b079f;
  public static int tv_password_management = 0x7f0b07a2;
  public static int tv_payment_title = 0x7f0b07a3;
  public static int tv_permission_tips = 0x7f0b07a4;
  public static int tv_preferential_rate = 0x7f0b07a7;
  public static int tv_price = 0x7f0b07a8;
  public static int tv_privacy_management = 0x7f0b07aa;
  public static int tv_protocol_tips = 0x7f0b07ab;
  public static int tv_psw_differ = 0x7f0b07ac;
  public static int tv_psw_format = 0x7f0b07ad;
  public static int tv_recommend_title = 0x7f0b07b1;
  public static int tv_save = 0x7f0b07b8;
  public static int tv_search_title = 0x7f0b07bc;
  public static int tv_skip = 0x7f0b07bf;
  public static int tv_sn = 0x7f0b07c0;
  public static int tv_sub_title = 0x7f0b07c1;
  public static int tv_subtitle = 0x7f0b07c3;
  public static int tv_tax_number = 0x7f0b07c6;
  public static int tv_text = 0x7f0b07c7;
  public static int tv_tips = 0x7f0b07c8;
  public static int tv_title = 0x7f0b07c9;
  public static int tv_total_count = 0x7f0b07cc;
  public static int tv_unit = 0x7f0b07cd;
  public static int tv_version = 0x7f0b07ce;
  public static int v_bottom_line = 0x7f0b07e3;
  public static int v_dot = 0x7f0b07e5;
  public static int v_top_line = 0x7f0b07e7;
  public static int value2 = 0x7f0b07ea;
  public static int value3 = 0x7f0b07eb;
  public static int value4 = 0x7f0b07ec;
  public static int vat = 0x7f0b07f2;
  public static int vertial_line = 0x7f0b07f6;
  public static int vf = 0x7f0b07fa;
  public static int video_window = 0x7f0b07fd;
  public static int viewPager = 0x7f0b07ff;
  /**
   * Field names are used exactly as written. The value and its place in the order follow the
   * name's characters, so renaming this field would move its expected position in the sequence.
   */
  public static int viewPager_lalalala = 0x7f0b0801;
  public static int view_detail = 0x7f0b0804;
  public static int view_divider = 0x7f0b0806;
  public static int view_order_detail = 0x7f0b080a;
  /**
   * viewPager and view_pager are separate ids, 0x07ff and 0x080b. They do not refer to the same
   * view, and a lookup with one never returns a view tagged with the other.
   */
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
   * This is the highest entry in the class: 0x084f, which is entry 2127. The entry part has 16
   * bits, so it can go no higher than 0xFFFF before it would run into the type byte.
   */
  public static int zhong_chou_order_submitted_icon = 0x7f0b084f;
}
