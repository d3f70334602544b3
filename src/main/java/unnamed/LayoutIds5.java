package unnamed;

/**
 * Integer IDs for layouts, read by name when inflating. FeedbackImageItemBinding passes
 * activity_feedback_image_item to LayoutInflater.inflate. The fields are public static and not
 * final, so callers read the current value at run time rather than a copy fixed at compile time.
 * Any code can reassign one, which changes what every later inflate loads.
 */
public abstract class LayoutIds5 {
  /**
   * Values rise with the names in alphabetical order and no two fields share one. A duplicate
   * would make two names inflate the same layout.
   */
  public static int activity_authentication = 2131623971;

  public static int activity_dark_mode_setting = 2131623983;

  public static int activity_edit_phone_number = 2131623989;

  public static int activity_feedback = 2131623992;

  /**
   * activity_feedback__1 to activity_feedback__3 hold IDs distinct from activity_feedback and from
   * each other, so each inflates its own layout.
   */
  public static int activity_feedback__1 = 2131623993;

  public static int activity_feedback__2 = 2131623994;

  public static int activity_feedback__3 = 2131623995;

  /**
   * The layout behind this ID must have a ConstraintLayout root and contain views add,
   * delete_container, delete_icon, image and mask. Otherwise FeedbackImageItemBinding.bind fails
   * at the first mismatch.
   */
  public static int activity_feedback_image_item = 2131623996;

  public static int activity_feedback_list_item = 2131623997;

  public static int activity_feedback_list_picture_item = 2131623998;

  public static int activity_feedback_success = 2131623999;

  public static int activity_invite_result = 2131624006;

  public static int activity_msg_center = 2131624015;

  public static int activity_msg_list = 2131624016;

  public static int activity_my_collection_list = 2131624017;

  public static int activity_notification = 2131624019;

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

  public static int item_faq2 = 2131624305;

  public static int item_faq_title2 = 2131624307;

  public static int item_honor = 2131624316;

  public static int item_honor_old = 2131624317;

  public static int item_invite_history = 2131624320;

  public static int item_invite_history_summary = 2131624321;

  public static int item_invite_rank = 2131624322;

  public static int item_invite_rank_banner = 2131624323;

  public static int item_invite_rank_list = 2131624324;

  public static int item_mine_service = 2131624327;

  public static int item_mine_why = 2131624328;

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
