/*
 * Holds integer ids as public static int fields, each set by a number literal. None is final, so
 * they are not compile-time constants: readers load the current value at runtime and any code can
 * reassign one. The numbers are also not copied into other classes when those compile. The values
 * rise with every declaration from first to last, so no two fields here hold the same number. Many
 * names also appear in LayoutIds with identical values, but the activity_feedback__ names appear
 * there with different ones.
 */
package unnamed;

public abstract class ViewIds3 {
	/**
	 * A new field placed between two neighbours needs a number between theirs to keep the rising
	 * order; the order is only a property of the listing and no code here depends on it.
	 */
	public static int above_qr_code_text = 2131427346;

	public static int accept_task = 2131427348;

	public static int account = 2131427382;

	/**
	 * activity_feedback__1 to __3 are 2131427415 to 2131427417 here but 2131623993 to 2131623995
	 * in LayoutIds, so the same name gives a different number depending on the class it is read
	 * from.
	 */
	public static int activity_feedback__1 = 2131427415;

	public static int activity_feedback__2 = 2131427416;

	public static int activity_feedback__3 = 2131427417;

	/**
	 * activity_title and the avatar_ fields below match the LayoutIds fields of the same names,
	 * for example 2131427494 for avatar in both.
	 */
	public static int activity_title = 2131427420;

	public static int activity_title_bar = 2131427421;

	public static int add = 2131427423;

	public static int add_image_title = 2131427426;

	public static int address_bottom_edge = 2131427431;

	public static int alarm_icon = 2131427442;

	public static int animation_view = 2131427459;

	public static int app_logo = 2131427462;

	public static int apply_button = 2131427466;

	public static int area_code = 2131427468;

	public static int arrow = 2131427473;

	public static int arrow3 = 2131427474;

	public static int arrow_left = 2131427476;

	public static int arrow_right = 2131427477;

	public static int avatar = 2131427494;

	public static int avatar_circle = 2131427496;

	public static int avatar_click_area = 2131427497;

	public static int avatar_hint = 2131427498;

	public static int avatar_hint_arrow_icon = 2131427499;

	public static int avatar_label = 2131427500;

	public static int back = 2131427502;

	public static int back_bg = 2131427503;

	public static int back_to_shop = 2131427504;

	public static int banner = 2131427512;

	public static int banner_parent = 2131427515;

	public static int bg = 2131427528;

	public static int big_icon = 2131427530;

	public static int big_reward_date = 2131427531;

	public static int big_reward_icon = 2131427532;

	public static int big_reward_value = 2131427533;

	public static int big_star = 2131427534;

	public static int big_white_title = 2131427535;

	public static int bottom_barrier = 2131427547;

	public static int bottom_bg = 2131427548;

	public static int bottom_container = 2131427551;

	public static int bottom_edge = 2131427552;

	public static int bottom_edge_barrier = 2131427553;

	public static int bottom_group = 2131427554;

	public static int bottom_space = 2131427557;

	public static int bottom_space_2 = 2131427558;

	public static int bottom_text = 2131427561;

	public static int bubble = 2131427587;

	public static int button = 2131427589;

	public static int buttonOtherWays = 2131427590;

	public static int button_bg = 2131427593;

	public static int button_group = 2131427597;

	public static int button_left = 2131427598;

	public static int card = 2131427613;

	public static int card_checkout_address = 2131427618;

	public static int cb_all = 2131427626;

	public static int center_big_star = 2131427637;

	public static int check_coupon = 2131427651;

	public static int check_logistics = 2131427654;

	public static int close = 2131427680;

	public static int code = 2131427684;

	public static int code_bg = 2131427691;

	public static int code_container = 2131427692;

	public static int code_prefix = 2131427697;

	/**
	 * color_1, color_2 and color_mid, 2131427705 to 2131427707, and content further down repeat
	 * the LayoutIds values.
	 */
	public static int color_1 = 2131427705;

	public static int color_2 = 2131427706;

	public static int color_mid = 2131427707;

	public static int compose_empty_with_recommend = 2131427723;

	public static int confirm = 2131427727;

	public static int container = 2131427732;

	public static int content = 2131427733;

	public static int content_container = 2131427742;

	public static int content_text = 2131427743;

	public static int coordinatorLayout = 2131427748;

	public static int copy = 2131427749;

	/**
	 * copy, copy1 and copy2 are consecutive numbers, 2131427749 to 2131427751, and copy_icon skips
	 * one to 2131427753.
	 */
	public static int copy1 = 2131427750;

	public static int copy2 = 2131427751;

	public static int copy_icon = 2131427753;

	public static int count = 2131427756;

	public static int coupon_card = 2131427766;

	public static int coupon_title = 2131427772;

	public static int cs = 2131427778;

	public static int cs_barrier = 2131427779;

	public static int cs_icon_container = 2131427781;

	public static int cs_temp = 2131427782;

	public static int data_exists_bg = 2131427793;

	public static int date = 2131427794;

	public static int ddd = 2131427802;

	public static int delete_container = 2131427814;

	public static int delete_icon = 2131427815;

	public static int detailed_rules_text = 2131427826;

	public static int dialog_title = 2131427829;

	public static int ear_left = 2131427860;

	public static int ear_right = 2131427861;

	public static int earn_point_amount = 2131427863;

	/**
	 * editTextReferCode, editTextReferCode_bg, editTextReferLink and editTextReferLink_bg are four
	 * consecutive values, 2131427870 to 2131427873.
	 */
	public static int editTextReferCode = 2131427870;

	public static int editTextReferCode_bg = 2131427871;

	public static int editTextReferLink = 2131427872;

	public static int editTextReferLink_bg = 2131427873;

	public static int email = 2131427879;

	public static int error_message = 2131427912;

	public static int et = 2131427919;

	public static int et_bg = 2131427924;

	public static int et_container = 2131427927;

	public static int event = 2131427943;

	/**
	 * fang_wei and faq equal their LayoutIds namesakes, 2131428004 and 2131428005.
	 */
	public static int fang_wei = 2131428004;

	public static int faq = 2131428005;

	public static int font_count = 2131428048;

	public static int form_title = 2131428054;

	public static int fragment_container = 2131428055;

	public static int friend_label = 2131428062;

	public static int friends_invited = 2131428063;

	public static int go_shopping = 2131428076;

	public static int gray_bg = 2131428085;

	public static int header = 2131428097;

	public static int header_bg = 2131428098;

	public static int hint = 2131428107;

	public static int hint_2 = 2131428108;

	public static int history_entry_arrow = 2131428109;

	public static int home = 2131428110;

	public static int icon = 2131428129;

	/**
	 * icon1, icon2 and icon3 are consecutive, 2131428130 to 2131428132, while plain icon sits one
	 * below at 2131428129.
	 */
	public static int icon1 = 2131428130;

	public static int icon2 = 2131428131;

	public static int icon3 = 2131428132;

	public static int icon_bg = 2131428136;

	public static int icon_bottom_edge = 2131428137;

	public static int icon_coupon = 2131428138;

	public static int icon_plus = 2131428141;

	public static int icon_point = 2131428142;

	public static int image = 2131428149;

	public static int imageView = 2131428153;

	public static int image_bg = 2131428155;

	public static int image_bg_bottom_space = 2131428157;

	public static int image_container = 2131428159;

	public static int image_count = 2131428160;

	public static int image_list = 2131428161;

	public static int include_earn_rewards = 2131428173;

	public static int include_invitation_process = 2131428176;

	public static int include_layout_network_unavailable = 2131428180;

	public static int include_share_points = 2131428190;

	public static int include_start_sharing = 2131428191;

	public static int include_total_rank = 2131428194;

	public static int inflatedIdPin = 2131428205;

	public static int inflated_id_button_group = 2131428206;

	public static int inflated_id_image_list = 2131428209;

	public static int inflated_id_more_activities = 2131428211;

	public static int intro = 2131428225;

	public static int item_container = 2131428239;

	public static int item_dark = 2131428240;

	public static int item_follow = 2131428243;

	public static int item_light = 2131428245;

	public static int iv = 2131428253;

	public static int key_value_layout = 2131428306;

	public static int label = 2131428308;

	/**
	 * label_1 to label_4 run from 2131428313 to 2131428316, one apart, and lan1 to lan4 below do
	 * the same from 2131428334 to 2131428337.
	 */
	public static int label_1 = 2131428313;

	public static int label_2 = 2131428314;

	public static int label_3 = 2131428315;

	public static int label_4 = 2131428316;

	public static int label_invitation_code = 2131428323;

	public static int label_invite = 2131428324;

	public static int lan1 = 2131428334;

	public static int lan2 = 2131428335;

	public static int lan3 = 2131428336;

	public static int lan4 = 2131428337;

	public static int layout_combo_reward = 2131428348;

	public static int layout_comm_title = 2131428349;

	public static int line = 2131428387;

	/**
	 * line2 is 2131428389 and line_2 is 2131428391; the names differ only by an underscore yet
	 * hold different ids.
	 */
	public static int line2 = 2131428389;

	public static int line_2 = 2131428391;

	public static int linearLayout = 2131428393;

	public static int loading = 2131428402;

	public static int logo = 2131428412;

	public static int marqueeGroup = 2131428433;

	public static int mask = 2131428434;

	public static int materialup_appbar = 2131428459;

	public static int middle_name = 2131428471;

	/**
	 * middle_of_avatar, 2131428472, matches LayoutIds, while middle_name and middle_part on either
	 * side do not appear there.
	 */
	public static int middle_of_avatar = 2131428472;

	public static int middle_part = 2131428473;

	public static int more_activities_bottom_edge = 2131428486;

	public static int name = 2131428515;

	public static int nav_acquired = 2131428519;

	public static int nav_all = 2131428520;

	public static int nav_bg = 2131428521;

	public static int nav_consumed = 2131428522;

	public static int nested_scrolling_rv = 2131428533;

	public static int nested_scrolling_tab_layout = 2131428534;

	public static int nested_scrolling_vp = 2131428535;

	public static int notification_bg = 2131428554;

	public static int notification_switch = 2131428557;

	public static int nsv = 2131428561;

	public static int o_switch = 2131428562;

	public static int optional = 2131428589;

	public static int order_arrow_right = 2131428595;

	public static int order_bg = 2131428596;

	/**
	 * order_bg_1 to _4 (2131428597 to 2131428600), order_icon_1 to _4 (2131428603 to 2131428606)
	 * and order_label_1 to _4 (2131428608 to 2131428611) each form runs of four consecutive
	 * numbers.
	 */
	public static int order_bg_1 = 2131428597;

	public static int order_bg_2 = 2131428598;

	public static int order_bg_3 = 2131428599;

	public static int order_bg_4 = 2131428600;

	public static int order_bottom_space = 2131428601;

	public static int order_click_title = 2131428602;

	public static int order_icon_1 = 2131428603;

	public static int order_icon_2 = 2131428604;

	public static int order_icon_3 = 2131428605;

	public static int order_icon_4 = 2131428606;

	public static int order_info = 2131428607;

	public static int order_label_1 = 2131428608;

	public static int order_label_2 = 2131428609;

	public static int order_label_3 = 2131428610;

	public static int order_label_4 = 2131428611;

	public static int order_sn = 2131428613;

	public static int order_title = 2131428617;

	public static int others_bg = 2131428621;

	public static int others_bottom_space = 2131428622;

	public static int others_rv = 2131428623;

	public static int others_title = 2131428624;

	public static int out_of_stock_text = 2131428626;

	public static int pinViewStub = 2131428673;

	public static int plan = 2131428674;

	public static int plan_reward = 2131428675;

	public static int playerView = 2131428677;

	public static int plus = 2131428683;

	public static int point = 2131428684;

	public static int point_bg = 2131428686;

	public static int point_bg_part_1 = 2131428687;

	public static int point_bg_part_2 = 2131428688;

	public static int point_detail_entry_button = 2131428689;

	public static int point_earned = 2131428690;

	public static int point_entry = 2131428691;

	public static int point_entry_bottom_space = 2131428692;

	public static int point_hint = 2131428693;

	public static int point_label = 2131428695;

	public static int point_star = 2131428701;

	public static int points = 2131428706;

	public static int points_card = 2131428707;

	public static int points_label = 2131428708;

	public static int points_value = 2131428712;

	public static int price = 2131428717;

	public static int product_hint = 2131428730;

	public static int progress_bar = 2131428738;

	/**
	 * qr_code is 2131428748 and qrcode is 2131428750, each with its own _bg or _bottom_space
	 * neighbour, so the two spellings are separate ids.
	 */
	public static int qr_code = 2131428748;

	public static int qr_code_bg = 2131428749;

	public static int qrcode = 2131428750;

	public static int qrcode_bottom_space = 2131428751;

	public static int quantity = 2131428753;

	public static int rank = 2131428762;

	public static int rank_container = 2131428764;

	public static int rb_dark = 2131428773;

	public static int rb_light = 2131428775;

	public static int rb_sys = 2131428777;

	public static int reason = 2131428780;

	/**
	 * recyclerView is 2131428784 and recycler_view is 2131428785, so the two spellings are not
	 * aliases of each other.
	 */
	public static int recyclerView = 2131428784;

	public static int recycler_view = 2131428785;

	public static int recycler_view_container = 2131428786;

	public static int red_point = 2131428788;

	public static int redeem = 2131428789;

	public static int renaming_will_xxx = 2131428792;

	public static int reply_avatar = 2131428794;

	public static int reply_bottom_space = 2131428796;

	public static int reply_container = 2131428797;

	public static int reply_content = 2131428798;

	public static int reply_group = 2131428799;

	public static int reply_title = 2131428802;

	public static int reset = 2131428806;

	public static int review_red_point = 2131428814;

	public static int reward_1 = 2131428820;

	public static int reward_2 = 2131428821;

	public static int reward_bg = 2131428822;

	public static int reward_container = 2131428823;

	public static int right_edge = 2131428833;

	/**
	 * right_top, 2131428838, matches LayoutIds.right_top.
	 */
	public static int right_top = 2131428838;

	public static int root_container = 2131428843;

	public static int root_container2 = 2131428844;

	public static int rule = 2131428854;

	public static int rv = 2131428858;

	public static int rv_order_item = 2131428873;

	public static int s_icon1 = 2131428889;

	public static int s_icon2 = 2131428890;

	public static int save = 2131428895;

	public static int scanOrUseText = 2131428901;

	/**
	 * score_1 to score_4 are consecutive, 2131428903 to 2131428906, and score_bar follows at
	 * 2131428907.
	 */
	public static int score_1 = 2131428903;

	public static int score_2 = 2131428904;

	public static int score_3 = 2131428905;

	public static int score_4 = 2131428906;

	public static int score_bar = 2131428907;

	public static int scrollView = 2131428915;

	public static int secondary_container = 2131428932;

	public static int service_bg = 2131428952;

	public static int service_bottom_space = 2131428953;

	public static int service_group = 2131428954;

	public static int service_rv = 2131428955;

	public static int service_title = 2131428956;

	/**
	 * setting, 2131428957, equals LayoutIds.setting.
	 */
	public static int setting = 2131428957;

	public static int shadowLayout = 2131428959;

	public static int share = 2131428960;

	public static int share_image = 2131428961;

	public static int shipping_address = 2131428966;

	public static int sku_list = 2131428984;

	public static int space = 2131429002;

	public static int srl = 2131429026;

	public static int status = 2131429043;

	public static int status_bar = 2131429045;

	/**
	 * status_bar_placeholder equals LayoutIds.status_bar_placeholder at 2131429047; status_bar and
	 * status_bar_space on either side appear only here.
	 */
	public static int status_bar_placeholder = 2131429047;

	public static int status_bar_space = 2131429048;

	public static int status_space = 2131429049;

	public static int stub1 = 2131429054;

	public static int stub2 = 2131429055;

	public static int stub6 = 2131429059;

	public static int stub_pin = 2131429060;

	public static int submit = 2131429062;

	public static int submit_feedback = 2131429064;

	public static int subtitle = 2131429066;

	public static int summary_bg = 2131429069;

	public static int switch_text = 2131429075;

	public static int tabBg = 2131429085;

	/**
	 * tabLayout is 2131429086 and tab_layout is 2131429094, so the two names refer to different
	 * ids.
	 */
	public static int tabLayout = 2131429086;

	public static int tabLayoutBg = 2131429087;

	public static int tab_layout = 2131429094;

	public static int tab_title = 2131429097;

	public static int tag = 2131429098;

	public static int task_icon = 2131429115;

	public static int task_name = 2131429116;

	public static int temp = 2131429117;

	public static int temp_line = 2131429121;

	public static int temp_space = 2131429122;

	public static int test_widget = 2131429125;

	public static int text = 2131429127;

	public static int textView3 = 2131429135;

	public static int textViewEarnRewards = 2131429136;

	public static int textViewFriendsRegistration = 2131429137;

	public static int textViewInvitationProcess = 2131429138;

	public static int textViewInviteFriends = 2131429139;

	public static int textViewOr = 2131429140;

	public static int textViewReferCode = 2131429141;

	public static int textViewReferLink = 2131429142;

	public static int textViewSharePoints = 2131429143;

	public static int textViewStartSharing = 2131429144;

	public static int textViewViewDetails = 2131429145;

	public static int textView_for_friends = 2131429146;

	public static int textView_for_you = 2131429147;

	/**
	 * text is 2131429127, while text_1 and text_2 are 2131429148 and 2131429149, so the numbered
	 * ones are not offsets from text.
	 */
	public static int text_1 = 2131429148;

	public static int text_2 = 2131429149;

	public static int theLinkCanOnly = 2131429169;

	public static int time = 2131429171;

	public static int title = 2131429177;

	public static int title_bg = 2131429180;

	public static int title_bottom_edge = 2131429182;

	public static int title_icon = 2131429184;

	public static int tv_address_unable_to_deliver = 2131429227;

	public static int tv_tips = 2131429320;

	public static int update_arrow_right = 2131429338;

	public static int update_bg = 2131429339;

	public static int update_close = 2131429340;

	public static int update_text = 2131429342;

	public static int user_name = 2131429345;

	public static int vStubBottom = 2131429346;

	public static int value = 2131429352;

	public static int value_1 = 2131429357;

	public static int value_2 = 2131429358;

	public static int verify = 2131429364;

	public static int view = 2131429374;

	/**
	 * viewPager (2131429375), viewPager2 (2131429376) and view_pager (2131429387) are three
	 * distinct ids.
	 */
	public static int viewPager = 2131429375;

	public static int viewPager2 = 2131429376;

	public static int view_detail = 2131429380;

	public static int view_my_coupons = 2131429384;

	public static int view_pager = 2131429387;

	public static int view_stub_more_activities = 2131429388;

	/**
	 * vip equals LayoutIds.vip at 2131429400, and the vip_ fields after it take the five following
	 * numbers, 2131429401 to 2131429405.
	 */
	public static int vip = 2131429400;

	public static int vip_arrow = 2131429401;

	public static int vip_container = 2131429402;

	public static int vip_icon = 2131429403;

	public static int vip_line = 2131429404;

	public static int vip_text = 2131429405;

	/**
	 * why and why_group, 2131429418 and 2131429419, are the largest values in this class, so a
	 * field appended after them keeps the order only with a higher number.
	 */
	public static int why = 2131429418;

	public static int why_group = 2131429419;
}
