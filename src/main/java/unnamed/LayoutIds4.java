package unnamed;

/**
 * Layout resource IDs, set once in the static block. Every value must equal the ID of the
 * same-named layout in the app's resources. Otherwise LayoutInflater inflates the wrong layout or
 * fails to find one.
 */
public abstract class LayoutIds4
{
    /**
     * The fields are not final, so they are not compile-time constants. Callers read the current
     * value at run time.
     */
    public static int activity_apply_success;
    public static int affiliate_activity_submit_order_success;
    public static int countdown_2_affiliate_activity;
    public static int countdown_affiliate_activity;
    public static int dialog_affiliate_member;
    public static int dialog_bank_list;
    public static int fragment_activity_detail;
    public static int fragment_apply;
    public static int fragment_order_center;
    public static int fragment_order_list;
    public static int fragment_subordinate_list;
    public static int fragment_user_detail;
    public static int fragment_withdraw;
    public static int fragment_withdraw_history;
    public static int item_activity_rank;
    public static int item_affiliate_activity;
    public static int item_affiliate_activity_rank;
    public static int item_affiliate_bank;
    public static int item_affiliate_order;
    public static int item_affiliate_order_sku;
    public static int item_affiliate_subordinate;
    public static int item_affiliate_task;
    public static int item_apply_form;
    public static int item_cash_flow;
    public static int item_point_cash_flow;
    public static int item_withdraw_form;
    public static int item_withdraw_history;
    public static int item_withdraw_title;
    public static int layout_user_detail_subordinate;
    
    static {
        // Assignment order has no effect here. Reading any field runs this block first, so no
        // field is seen as 0 from outside the class.
        LayoutIds4.layout_user_detail_subordinate = 2131624432;
        LayoutIds4.item_affiliate_task = 2131624268;
        LayoutIds4.item_affiliate_subordinate = 2131624267;
        LayoutIds4.item_affiliate_order_sku = 2131624266;
        LayoutIds4.item_affiliate_order = 2131624265;
        LayoutIds4.item_affiliate_bank = 2131624264;
        LayoutIds4.item_affiliate_activity_rank = 2131624263;
        LayoutIds4.item_affiliate_activity = 2131624262;
        LayoutIds4.item_activity_rank = 2131624260;
        LayoutIds4.item_apply_form = 2131624269;
        LayoutIds4.item_cash_flow = 2131624278;
        LayoutIds4.item_point_cash_flow = 2131624342;
        LayoutIds4.item_withdraw_title = 2131624399;
        LayoutIds4.item_withdraw_form = 2131624397;
        LayoutIds4.item_withdraw_history = 2131624398;
        LayoutIds4.fragment_activity_detail = 2131624188;
        LayoutIds4.fragment_apply = 2131624189;
        LayoutIds4.fragment_order_center = 2131624212;
        LayoutIds4.fragment_subordinate_list = 2131624226;
        LayoutIds4.fragment_user_detail = 2131624228;
        LayoutIds4.fragment_withdraw = 2131624229;
        LayoutIds4.fragment_withdraw_history = 2131624230;
        LayoutIds4.fragment_order_list = 2131624214;
        LayoutIds4.activity_apply_success = 2131623970;
        LayoutIds4.affiliate_activity_submit_order_success = 2131624048;
        LayoutIds4.dialog_affiliate_member = 2131624120;
        LayoutIds4.dialog_bank_list = 2131624123;
        LayoutIds4.countdown_2_affiliate_activity = 2131624094;
        LayoutIds4.countdown_affiliate_activity = 2131624095;
    }
    public static int item_mine_why = 2131624328;
    public static int load_more_2 = R.layout.load_more_2;
}
