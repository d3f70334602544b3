package unnamed;

/**
 * Holds copies of the view ids from com.transsion.optimize.R.id. Each field is filled in once,
 * when this class is first initialised, and is then read like an ordinary variable.
 */
public abstract class ViewIdConstants {
   
    
    /**
     * These fields are not final, so none of them is a compile-time constant. They cannot be used
     * as switch case labels, and assigning one at run time changes the id every later reader gets.
     */
    public static int account_number = com.transsion.optimize.R.id.account_number;
    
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
    
    /**
     * Every field keeps the exact name of the R.id entry it copies. Renaming a field here does not
     * rename the id in the layouts.
     */
    public static int i_want = com.transsion.optimize.R.id.i_want;
    
    public static int icon = com.transsion.optimize.R.id.icon;
    
    public static int image = com.transsion.optimize.R.id.image;
    
    public static int income = com.transsion.optimize.R.id.income;
    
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
    
    public static int tv_finish = com.transsion.optimize.R.id.tv_finish;
    
    public static int tv_sn = com.transsion.optimize.R.id.tv_sn;
    
    public static int tv_title = com.transsion.optimize.R.id.tv_title;
    
    public static int value = com.transsion.optimize.R.id.value;
    
    public static int value_available = com.transsion.optimize.R.id.value_available;
    
    public static int value_balance = com.transsion.optimize.R.id.value_balance;
    
    public static int value_minimum_payout = com.transsion.optimize.R.id.value_minimum_payout;
    
    public static int viewPager = com.transsion.optimize.R.id.viewPager;
    
    /**
     * view_detail and view_details are two separate ids even though the names differ by one
     * letter. A lookup using the wrong one finds a different view, or none.
     */
    public static int view_detail = com.transsion.optimize.R.id.view_detail;
    
    public static int view_details = com.transsion.optimize.R.id.view_details;
    
    public static int which_level = com.transsion.optimize.R.id.which_level;
    public static int fragment_container = 2131428055;
    public static int reason = 2131428780;
}
