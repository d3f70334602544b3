package unnamed;

/**
 * These ids are mutable static ints, not constants, so they cannot be switch case labels.
 */
public abstract class LayoutIds {

	public static int dialog_impl = 2131624146;

	public static int dialog_loading = 2131624148;

	public static int view_loading = 2131624556;
	public static int activity_barcode_scanner = R.layout.activity_barcode_scanner;
	public static int activity_change_password = R.layout.activity_change_password;
	public static int activity_notification = 2131624019;
	public static int activity_title = 2131427420;
	public static int avatar = 2131427494;
	public static int avatar_circle = 2131427496;
	public static int avatar_click_area = 2131427497;
	public static int avatar_hint = 2131427498;
	public static int avatar_hint_arrow_icon = 2131427499;
	public static int avatar_label = 2131427500;
	public static int card_product_detail_header = R.layout.card_product_detail_header;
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
	public static int middle_of_avatar = 2131428472;
	public static int right_top = 2131428838;
	public static int setting = 2131428957;
	public static int status_bar_placeholder = 2131429047;
	public static int vip = 2131429400;
}
