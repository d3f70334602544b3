/*
 * Gives code in this package one place to read view ids from, as public static int fields of an
 * abstract class that is never instantiated here. There are no methods, so callers read and may
 * assign the fields directly. A field's value depends only on its own initialiser, not on any
 * other field.
 */
package unnamed;

/**
 * Holds copies of the view ids from com.transsion.optimize.R.id, then further view ids written as
 * numbers. Each field is filled in once, when this class is first initialised, and is then read
 * like an ordinary variable.
 */
public abstract class ViewIdConstants {
   
    
    /**
     * Each R-backed line reads its field from the R.id class during static initialisation, in
     * source order. If that R class cannot be initialised, this class fails with
     * ExceptionInInitializerError, and later uses get NoClassDefFoundError.
     */
    public static int account_number = com.transsion.optimize.R.id.account_number;
    
    /**
     * Each field name matches the R.id field it copies. A new id in that R class can only be read
     * through this class once a line of the same shape is added.
     */
    public static int action = com.transsion.optimize.R.id.action;
    
    public static int action_line = com.transsion.optimize.R.id.action_line;
    
    public static int activities = com.transsion.optimize.R.id.activities;
    
    public static int af_icon_1 = com.transsion.optimize.R.id.af_icon_1;
    
    public static int af_icon_2 = com.transsion.optimize.R.id.af_icon_2;
    
    public static int af_icon_3 = com.transsion.optimize.R.id.af_icon_3;
    
    public static int af_icon_4 = com.transsion.optimize.R.id.af_icon_4;
    
    public static int amount = com.transsion.optimize.R.id.amount;
    
    public static int avatar = com.transsion.optimize.R.id.avatar;
    
    public static int balance = com.transsion.optimize.R.id.balance;
    
    public static int balance_line = com.transsion.optimize.R.id.balance_line;
    
    public static int balance_value = com.transsion.optimize.R.id.balance_value;
    
    public static int bank_name = com.transsion.optimize.R.id.bank_name;
    
    public static int banner = com.transsion.optimize.R.id.banner;
    
    public static int bg = com.transsion.optimize.R.id.bg;
    
    public static int bottom_edge = com.transsion.optimize.R.id.bottom_edge;
    
    public static int bottom_space = com.transsion.optimize.R.id.bottom_space;
    
    public static int button_top = com.transsion.optimize.R.id.button_top;
    
    public static int cancel = com.transsion.optimize.R.id.cancel;
    
    public static int cancel_group = com.transsion.optimize.R.id.cancel_group;
    
    public static int capture = com.transsion.optimize.R.id.capture;
    
    public static int chart = com.transsion.optimize.R.id.chart;
    
    public static int chart_bg = com.transsion.optimize.R.id.chart_bg;
    
    public static int checkbox = com.transsion.optimize.R.id.checkbox;
    
    public static int close = com.transsion.optimize.R.id.close;
    
    public static int code = com.transsion.optimize.R.id.code;
    
    public static int code_line = com.transsion.optimize.R.id.code_line;
    
    public static int content = com.transsion.optimize.R.id.content;
    
    public static int copy_icon = com.transsion.optimize.R.id.copy_icon;
    
    public static int copy_text = com.transsion.optimize.R.id.copy_text;
    
    public static int countdown_affiliate_activity = com.transsion.optimize.R.id.countdown_affiliate_activity;
    
    public static int create_time = com.transsion.optimize.R.id.create_time;
    
    public static int create_time_bg = com.transsion.optimize.R.id.create_time_bg;
    
    public static int cur_amount = com.transsion.optimize.R.id.cur_amount;
    
    /**
     * day1 to day3, like hour1 and hour2 further down, are separate fields, not an array, so code
     * needing all of them must name each one.
     */
    public static int day1 = com.transsion.optimize.R.id.day1;
    
    public static int day2 = com.transsion.optimize.R.id.day2;
    
    public static int day3 = com.transsion.optimize.R.id.day3;
    
    public static int email = com.transsion.optimize.R.id.email;
    
    public static int entry_bg = com.transsion.optimize.R.id.entry_bg;
    
    public static int entry_bottom_space = com.transsion.optimize.R.id.entry_bottom_space;
    
    public static int entry_icon_bottom_edge = com.transsion.optimize.R.id.entry_icon_bottom_edge;
    
    public static int entry_id_1 = com.transsion.optimize.R.id.entry_id_1;
    
    public static int entry_id_2 = com.transsion.optimize.R.id.entry_id_2;
    
    public static int entry_id_3 = com.transsion.optimize.R.id.entry_id_3;
    
    public static int entry_id_4 = com.transsion.optimize.R.id.entry_id_4;
    
    /**
     * The error_, et_ and label_ fields form sets sharing a suffix such as account_number. Adding
     * or removing one field does not change the others in its set.
     */
    public static int error_account_number = com.transsion.optimize.R.id.error_account_number;
    
    public static int error_amount = com.transsion.optimize.R.id.error_amount;
    
    public static int error_avatar = com.transsion.optimize.R.id.error_avatar;
    
    public static int error_bank_name = com.transsion.optimize.R.id.error_bank_name;
    
    public static int error_log_in_email = com.transsion.optimize.R.id.error_log_in_email;
    
    public static int error_name = com.transsion.optimize.R.id.error_name;
    
    public static int error_phone_number = com.transsion.optimize.R.id.error_phone_number;
    
    public static int error_social_media_handle = com.transsion.optimize.R.id.error_social_media_handle;
    
    public static int error_social_media_link = com.transsion.optimize.R.id.error_social_media_link;
    
    public static int estimated_income = com.transsion.optimize.R.id.estimated_income;
    
    public static int et_account_number = com.transsion.optimize.R.id.et_account_number;
    
    public static int et_amount = com.transsion.optimize.R.id.et_amount;
    
    public static int et_bank_name = com.transsion.optimize.R.id.et_bank_name;
    
    public static int et_bank_name_mask = com.transsion.optimize.R.id.et_bank_name_mask;
    
    public static int et_log_in_email = com.transsion.optimize.R.id.et_log_in_email;
    
    public static int et_name = com.transsion.optimize.R.id.et_name;
    
    public static int et_phone_number = com.transsion.optimize.R.id.et_phone_number;
    
    public static int et_social_media_handle = com.transsion.optimize.R.id.et_social_media_handle;
    
    public static int et_social_media_link = com.transsion.optimize.R.id.et_social_media_link;
    
    public static int form = com.transsion.optimize.R.id.form;
    
    public static int head_bg = com.transsion.optimize.R.id.head_bg;
    
    public static int head_card_bottom_space = com.transsion.optimize.R.id.head_card_bottom_space;
    
    public static int hour1 = com.transsion.optimize.R.id.hour1;
    
    public static int hour2 = com.transsion.optimize.R.id.hour2;
    
    public static int i_want = com.transsion.optimize.R.id.i_want;
    
    public static int icon = com.transsion.optimize.R.id.icon;
    
    public static int image = com.transsion.optimize.R.id.image;
    
    public static int income = com.transsion.optimize.R.id.income;
    
    /**
     * Like every field here, this is a plain int. Nothing checks that the view it names exists in
     * a given layout, so a lookup with it can come back null.
     */
    public static int inflated_id_subordinate = com.transsion.optimize.R.id.inflated_id_subordinate;
    
    public static int invite_content = com.transsion.optimize.R.id.invite_content;
    
    public static int invite_now = com.transsion.optimize.R.id.invite_now;
    
    public static int invite_title = com.transsion.optimize.R.id.invite_title;
    
    public static int item_apply_form = com.transsion.optimize.R.id.item_apply_form;
    
    public static int iv_img = com.transsion.optimize.R.id.iv_img;
    
    public static int join = com.transsion.optimize.R.id.join;
    
    public static int key = com.transsion.optimize.R.id.key;
    
    public static int label_account_number = com.transsion.optimize.R.id.label_account_number;
    
    public static int label_amount = com.transsion.optimize.R.id.label_amount;
    
    public static int label_available = com.transsion.optimize.R.id.label_available;
    
    public static int label_balance = com.transsion.optimize.R.id.label_balance;
    
    public static int label_bank_name = com.transsion.optimize.R.id.label_bank_name;
    
    public static int label_log_in_email = com.transsion.optimize.R.id.label_log_in_email;
    
    public static int label_minimum_payout = com.transsion.optimize.R.id.label_minimum_payout;
    
    public static int label_name = com.transsion.optimize.R.id.label_name;
    
    public static int label_phone_number = com.transsion.optimize.R.id.label_phone_number;
    
    public static int label_social_media_handle = com.transsion.optimize.R.id.label_social_media_handle;
    
    public static int label_social_media_link = com.transsion.optimize.R.id.label_social_media_link;
    
    public static int label_social_media_performance = com.transsion.optimize.R.id.label_social_media_performance;
    
    public static int level = com.transsion.optimize.R.id.level;
    
    /**
     * line and line2 are independent copies and may be read or reassigned separately.
     */
    public static int line = com.transsion.optimize.R.id.line;
    
    public static int line2 = com.transsion.optimize.R.id.line2;
    
    public static int loading = com.transsion.optimize.R.id.loading;
    
    public static int m1 = com.transsion.optimize.R.id.m1;
    
    public static int m2 = com.transsion.optimize.R.id.m2;
    
    public static int name = com.transsion.optimize.R.id.name;
    
    public static int next_level = com.transsion.optimize.R.id.next_level;
    
    public static int nickname = com.transsion.optimize.R.id.nickname;
    
    public static int order_number = com.transsion.optimize.R.id.order_number;
    
    public static int order_sn = com.transsion.optimize.R.id.order_sn;
    
    public static int order_status = com.transsion.optimize.R.id.order_status;
    
    public static int picture = com.transsion.optimize.R.id.picture;
    
    public static int privacy = com.transsion.optimize.R.id.privacy;
    
    public static int privacy_click_area = com.transsion.optimize.R.id.privacy_click_area;
    
    public static int profile_bottom = com.transsion.optimize.R.id.profile_bottom;
    
    public static int progress = com.transsion.optimize.R.id.progress;
    
    public static int rank_bg = com.transsion.optimize.R.id.rank_bg;
    
    public static int rank_rv = com.transsion.optimize.R.id.rank_rv;
    
    public static int recyclerView = com.transsion.optimize.R.id.recyclerView;
    
    public static int rule = com.transsion.optimize.R.id.rule;
    
    public static int rule_content = com.transsion.optimize.R.id.rule_content;
    
    public static int rule_line = com.transsion.optimize.R.id.rule_line;
    
    public static int rule_title = com.transsion.optimize.R.id.rule_title;
    
    /**
     * rv, srl and recyclerView are copied as they stand.
     */
    public static int rv = com.transsion.optimize.R.id.rv;
    
    public static int s1 = com.transsion.optimize.R.id.s1;
    
    public static int s2 = com.transsion.optimize.R.id.s2;
    
    public static int share_now = com.transsion.optimize.R.id.share_now;
    
    public static int space1 = com.transsion.optimize.R.id.space1;
    
    public static int space2 = com.transsion.optimize.R.id.space2;
    
    public static int srl = com.transsion.optimize.R.id.srl;
    
    public static int start_in = com.transsion.optimize.R.id.start_in;
    
    public static int status = com.transsion.optimize.R.id.status;
    
    public static int submit = com.transsion.optimize.R.id.submit;
    
    public static int subordinate = com.transsion.optimize.R.id.subordinate;
    
    public static int symbol1 = com.transsion.optimize.R.id.symbol1;
    
    public static int symbol2 = com.transsion.optimize.R.id.symbol2;
    
    public static int symbol3 = com.transsion.optimize.R.id.symbol3;
    
    public static int tabLayout = com.transsion.optimize.R.id.tabLayout;
    
    public static int text = com.transsion.optimize.R.id.text;
    
    public static int time = com.transsion.optimize.R.id.time;
    
    /**
     * The tv_ fields copied here sit next to literal tv_ fields further down. Where an id comes
     * from depends only on which group its line is in.
     */
    public static int tv_finish = com.transsion.optimize.R.id.tv_finish;
    
    public static int tv_sn = com.transsion.optimize.R.id.tv_sn;
    
    public static int tv_title = com.transsion.optimize.R.id.tv_title;
    
    public static int value = com.transsion.optimize.R.id.value;
    
    public static int value_available = com.transsion.optimize.R.id.value_available;
    
    public static int value_balance = com.transsion.optimize.R.id.value_balance;
    
    public static int value_minimum_payout = com.transsion.optimize.R.id.value_minimum_payout;
    
    public static int viewPager = com.transsion.optimize.R.id.viewPager;
    
    public static int view_detail = com.transsion.optimize.R.id.view_detail;
    
    public static int view_details = com.transsion.optimize.R.id.view_details;
    
    /**
     * Last field copied from R.id. From the next line on, values are integer literals.
     */
    public static int which_level = com.transsion.optimize.R.id.which_level;
    /**
     * From here on the values are literals written in this class, not reads of any R class.
     * Because they are not final, the compiler does not copy them into callers, who read the field
     * at run time, so assigning a new value changes what every later reader sees.
     */
    public static int fragment_container = 2131428055;
    /**
     * fragment_container and reason come before the alphabetical run that starts at
     * address_container. The order does not matter to readers, who reach each field by name.
     */
    public static int reason = 2131428780;

    /**
     * The remaining literal fields follow alphabetical order by name.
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

    public static int countdown_text = 2131427761;

    public static int delete = 2131427809;

    public static int dialog_title = 2131427829;

    public static int edit_bar = 2131427874;

    public static int et_content = 2131427928;

    public static int et_title = 2131427942;

    public static int go_shopping = 2131428076;

    public static int good_logo = 2131428079;

    public static int good_value = 2131428080;

    public static int include_layout_divider = 2131428178;

    public static int include_layout_network_unavailable = 2131428180;

    public static int include_layout_no_data = 2131428181;

    /**
     * The inflated_id_ literals sit next to inflated_id_subordinate, which is copied from R.id, so
     * the two kinds of source are mixed within this prefix.
     */
    public static int inflated_id_button_group = 2131428206;

    public static int inflated_id_edit_bar = 2131428208;

    public static int invalid_reason = 2131428227;

    public static int item_evaluate_product = 2131428242;

    public static int iv = 2131428253;

    public static int iv_delete = 2131428269;

    public static int layout_refresh = 2131428362;

    public static int order_info = 2131428607;

    public static int payment_method = 2131428654;

    public static int price = 2131428717;

    public static int progress_bar = 2131428738;

    public static int properties = 2131428741;

    public static int reply_bg = 2131428795;

    public static int reply_bottom_space = 2131428796;

    public static int reply_content = 2131428798;

    public static int reply_group = 2131428799;

    public static int reply_icon = 2131428800;

    public static int reply_title = 2131428802;

    public static int reward_bg = 2131428822;

    public static int reward_icon = 2131428824;

    public static int reward_text = 2131428827;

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

    /**
     * stub1 to stub6 are six separate fields with consecutive values. Code that walks them must
     * list each field, since nothing here groups them.
     */
    public static int stub1 = 2131429054;

    public static int stub2 = 2131429055;

    public static int stub3 = 2131429056;

    public static int stub4 = 2131429057;

    public static int stub5 = 2131429058;

    public static int stub6 = 2131429059;

    public static int temp_line = 2131429121;

    public static int temp_title = 2131429123;

    public static int text_number = 2131429159;

    /**
     * title and tv_title come from different sources: this one is a literal, the other is copied
     * from R.id.
     */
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

    public static int web_view = 2131429411;

    /**
     * Last field. A literal added after it is still set when the class is first initialised,
     * together with all the fields above.
     */
    public static int zhong_chou_mo_kuai = 2131429454;
}
