/*
 * Holds integer ids as static fields, set in three ways: number literals, copies of R.layout
 * fields, and assignments in a static initializer block. Java runs field initializers and that
 * block in source order when the class is first initialized, so each field reads 0 until its own
 * assignment has run. Because most fields are not final, any code may overwrite them at runtime,
 * and readers always see the latest value. Several entries share both their name and their value
 * with fields in ViewIds3.
 */
package unnamed;

/**
 * These ids are mutable static ints, not constants, so they cannot be switch case labels; only
 * card_product_detail_review to zhong_chou_select are final.
 */
public abstract class LayoutIds {

	/**
	 * dialog_impl, dialog_loading and view_loading are plain literals, so every reader gets these
	 * numbers unless some code reassigns the fields.
	 */
	public static int dialog_impl = 2131624146;

	public static int dialog_loading = 2131624148;

	public static int view_loading = 2131624556;
	/**
	 * Fields set from R.layout copy the int that R.layout holds when this class initializes; a
	 * later assignment to either field does not reach the other.
	 */
	public static int activity_barcode_scanner = R.layout.activity_barcode_scanner;
	public static int activity_change_password = R.layout.activity_change_password;
	public static int activity_notification = 2131624019;
	/**
	 * activity_title through avatar_label hold the same numbers as the ViewIds3 fields of the same
	 * names, for example 2131427420 for activity_title in both classes.
	 */
	public static int activity_title = 2131427420;
	public static int avatar = 2131427494;
	public static int avatar_circle = 2131427496;
	public static int avatar_click_area = 2131427497;
	public static int avatar_hint = 2131427498;
	public static int avatar_hint_arrow_icon = 2131427499;
	public static int avatar_label = 2131427500;
	public static int card_product_detail_header = R.layout.card_product_detail_header;
	/**
	 * color_1, color_2, color_mid and content also equal their ViewIds3 namesakes; each class
	 * keeps its own copy, so editing one leaves the other unchanged.
	 */
	public static int color_1 = 2131427705;
	public static int color_2 = 2131427706;
	public static int color_mid = 2131427707;
	public static int content = 2131427733;
	public static int dialog_self_pick_up_man = R.layout.dialog_self_pick_up_man;
	public static int fang_wei = 2131428004;
	public static int faq = 2131428005;
	public static int fragment_product_ranking_list = R.layout.fragment_product_ranking_list;
	public static int item_affiliate_subordinate = 2131624267;
	public static int item_crowdfunding_more = R.layout.item_crowdfunding_more;
	public static int item_faq2 = 2131624305;
	public static int item_mine_service = 2131624327;
	public static int item_order_product = R.layout.item_order_product;
	/**
	 * middle_of_avatar, right_top, setting, status_bar_placeholder and vip likewise repeat the
	 * ViewIds3 values, such as 2131429400 for vip.
	 */
	public static int middle_of_avatar = 2131428472;
	public static int right_top = 2131428838;
	public static int setting = 2131428957;
	public static int status_bar_placeholder = 2131429047;
	public static int vip = 2131429400;
	/**
	 * From activity_category_product_list down to order_item_empty the values rise with each
	 * declaration, from 2131623973 to 2131624520, so none of these nineteen fields share a number.
	 */
	public static int activity_category_product_list = 2131623973;
	public static int activity_evaluate_product = 2131623990;
	public static int activity_evaluate_product_list = 2131623991;
	public static int activity_my_comment = 2131624018;
	public static int activity_order_detail = 2131624021;
	public static int activity_payment = 2131624023;
	public static int activity_wishlist = 2131624040;
	public static int bar_wishlist_edit = 2131624058;
	public static int dialog_cancel_order_reason = 2131624126;
	public static int dialog_free_product = 2131624144;
	public static int dialog_item_cancel_order_reason = 2131624147;
	public static int dialog_new_user_gift = 2131624152;
	public static int empty_wishlist = 2131624174;
	public static int item_comment_3 = 2131624286;
	public static int item_evaluate_product = 2131624302;
	public static int item_free_product = 2131624308;
	public static int item_my_review_2 = 2131624333;
	public static int item_picture_with_delete = 2131624339;
	public static int order_item_empty = 2131624520;
	public static int you_m_a_l = R.layout.you_m_a_l;
	/**
	 * These final fields cannot be reassigned. Where the initializer is a constant expression, as
	 * with the literal on dialog_discount_details, javac copies the value into each class that
	 * reads it, so changing it means recompiling those readers.
	 */
	public static final int card_product_detail_review = R.layout.card_product_detail_review;
	public static final int comment_footer = R.layout.comment_footer;
	public static final int dialog_discount_details = 0x7f0e00cd;
	public static final int dialog_product_detail_share2 = R.layout.dialog_product_detail_share2;
	public static final int fragment_comment_second_list = R.layout.fragment_comment_second_list;
	public static final int item_crowdfunding_bottom_intro = R.layout.item_crowdfunding_bottom_intro;
	public static final int item_product_manual = R.layout.item_product_manual;
	public static final int item_you_m_a_l = R.layout.item_you_m_a_l;
	public static final int zhong_chou_select = R.layout.zhong_chou_select;
	/**
	 * These fields have no initializer, so they hold 0 until the static block below assigns them;
	 * any code run earlier in this class's initialization would read 0.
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
	public static int item_affiliate_task;
	public static int item_apply_form;
	public static int item_cash_flow;
	public static int item_point_cash_flow;
	public static int item_withdraw_form;
	public static int item_withdraw_history;
	public static int item_withdraw_title;
	public static int layout_user_detail_subordinate;

	static {
		// Each statement sets one field and reads none of the others, so the order of assignments
		// here does not matter.
		LayoutIds.layout_user_detail_subordinate = 2131624432;
		LayoutIds.item_affiliate_task = 2131624268;
		LayoutIds.item_affiliate_order_sku = 2131624266;
		LayoutIds.item_affiliate_order = 2131624265;
		LayoutIds.item_affiliate_bank = 2131624264;
		LayoutIds.item_affiliate_activity_rank = 2131624263;
		LayoutIds.item_affiliate_activity = 2131624262;
		LayoutIds.item_activity_rank = 2131624260;
		LayoutIds.item_apply_form = 2131624269;
		LayoutIds.item_cash_flow = 2131624278;
		LayoutIds.item_point_cash_flow = 2131624342;
		LayoutIds.item_withdraw_title = 2131624399;
		LayoutIds.item_withdraw_form = 2131624397;
		LayoutIds.item_withdraw_history = 2131624398;
		LayoutIds.fragment_activity_detail = 2131624188;
		LayoutIds.fragment_apply = 2131624189;
		LayoutIds.fragment_order_center = 2131624212;
		LayoutIds.fragment_subordinate_list = 2131624226;
		LayoutIds.fragment_user_detail = 2131624228;
		LayoutIds.fragment_withdraw = 2131624229;
		LayoutIds.fragment_withdraw_history = 2131624230;
		LayoutIds.fragment_order_list = 2131624214;
		// Each of the 28 fields declared without an initializer above is set exactly once in this
		// block.
		LayoutIds.activity_apply_success = 2131623970;
		LayoutIds.affiliate_activity_submit_order_success = 2131624048;
		LayoutIds.dialog_affiliate_member = 2131624120;
		LayoutIds.dialog_bank_list = 2131624123;
		LayoutIds.countdown_2_affiliate_activity = 2131624094;
		LayoutIds.countdown_affiliate_activity = 2131624095;
	}
	/**
	 * Fields from here on are initialized after the static block, because static initializers run
	 * in source order; the block does not read them, so this order does not change their values.
	 */
	public static int item_mine_why = 2131624328;
	public static int load_more_2 = R.layout.load_more_2;
	/**
	 * From activity_authentication to tab_custom the values rise with each declaration, from
	 * 2131623971 to 2131624549, so no two of these fields are equal.
	 */
	public static int activity_authentication = 2131623971;
	public static int activity_dark_mode_setting = 2131623983;
	public static int activity_edit_phone_number = 2131623989;
	public static int activity_feedback = 2131623992;
	/**
	 * activity_feedback__1 to __3 are 2131623993 to 2131623995 here, while ViewIds3 has fields of
	 * the same names set to 2131427415 to 2131427417, so the class a reader names decides which
	 * number it gets.
	 */
	public static int activity_feedback__1 = 2131623993;
	public static int activity_feedback__2 = 2131623994;
	public static int activity_feedback__3 = 2131623995;
	public static int activity_feedback_image_item = 2131623996;
	public static int activity_feedback_list_item = 2131623997;
	public static int activity_feedback_list_picture_item = 2131623998;
	public static int activity_feedback_success = 2131623999;
	public static int activity_invite_result = 2131624006;
	public static int activity_msg_center = 2131624015;
	public static int activity_msg_list = 2131624016;
	public static int activity_my_collection_list = 2131624017;
	public static int activity_point_order_submitted = 2131624024;
	public static int activity_share_earn = 2131624032;
	public static int activity_test = 2131624038;
	public static int activity_your_suggestion = 2131624042;
	public static int activity_your_suggestion_item = 2131624043;
	public static int dialog_authentication_result = 2131624122;
	public static int dialog_check_in_success = 2131624128;
	public static int dialog_check_in_success_coupon = 2131624129;
	public static int dialog_customize_ur_code = 2131624137;
	public static int dialog_my_collection_list = 2131624150;
	public static int dialog_share_invite_2 = 2131624164;
	public static int dialog_sug_subject_list = 2131624168;
	public static int fragment_coupon_center = 2131624196;
	public static int fragment_coupon_list = 2131624197;
	public static int fragment_faq = 2131624199;
	public static int fragment_input_reference_code = 2131624204;
	public static int fragment_invite_rank = 2131624205;
	public static int fragment_me = 2131624206;
	public static int fragment_me_down_part = 2131624207;
	public static int fragment_msg_list = 2131624208;
	public static int fragment_order_detail = 2131624213;
	public static int fragment_order_submitted = 2131624215;
	public static int fragment_point_checkout = 2131624216;
	public static int fragment_point_history = 2131624217;
	public static int fragment_point_history_parent2 = 2131624218;
	public static int fragment_point_history_parent_header = 2131624219;
	public static int fragment_point_order_list = 2131624220;
	public static int fragment_point_product_detail = 2131624221;
	public static int fragment_point_test = 2131624222;
	public static int holder_desc = 2131624231;
	public static int invite_reward_history = 2131624259;
	public static int item_collection = 2131624281;
	public static int item_collection_3_column = 2131624282;
	public static int item_collection_header = 2131624283;
	public static int item_faq_title2 = 2131624307;
	public static int item_honor = 2131624316;
	public static int item_honor_old = 2131624317;
	public static int item_invite_history = 2131624320;
	public static int item_invite_history_summary = 2131624321;
	public static int item_invite_rank = 2131624322;
	public static int item_invite_rank_banner = 2131624323;
	public static int item_invite_rank_list = 2131624324;
	public static int item_more_activity = 2131624329;
	public static int item_msg = 2131624330;
	public static int item_point_desc_footer = 2131624343;
	public static int item_point_desc_header = 2131624344;
	public static int item_point_filter = 2131624345;
	public static int item_point_filter_2 = 2131624346;
	public static int item_point_header = 2131624347;
	public static int item_point_history = 2131624348;
	public static int item_point_order = 2131624349;
	public static int item_point_order_desc = 2131624350;
	public static int item_point_order_sku = 2131624351;
	public static int item_point_product = 2131624352;
	public static int item_point_recycler_view = 2131624353;
	public static int item_point_task = 2131624354;
	public static int item_point_task_item = 2131624355;
	public static int item_point_task_more = 2131624356;
	public static int item_point_tip = 2131624357;
	public static int item_point_title = 2131624358;
	public static int item_selling_point = 2131624384;
	public static int item_selling_point_2 = 2131624385;
	public static int item_space = 2131624389;
	public static int layout_earn_rewards = 2131624411;
	public static int layout_invitation_process = 2131624417;
	public static int layout_more_activities = 2131624420;
	public static int layout_share_points = 2131624427;
	public static int layout_start_sharing = 2131624430;
	public static int layout_total_rank = 2131624431;
	public static int msg_center_little_card_container = 2131624469;
	public static int no_coupon = 2131624503;
	public static int point_check_in_card = 2131624524;
	public static int point_checkout_item_sku = 2131624525;
	public static int point_home_check_in_item = 2131624526;
	public static int point_order_detail_pin = 2131624527;
	public static int point_order_submitted_pin = 2131624528;
	public static int point_view_pager = 2131624529;
	public static int point_view_pager_group = 2131624530;
	public static int tab_custom = 2131624549;
}
