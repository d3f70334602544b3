package unnamed;

/**
 * Holds view id constants. The fields are static but not final, so any code can reassign them at
 * runtime. The class is abstract and has only static members, so it is never instantiated through
 * itself. The entries are in name order by plain character comparison, which puts uppercase before
 * underscore, and the values rise with that order. Keep both orders when adding entries.
 */
public abstract class ViewIds6 {
  public static int activity_title = 2131427420;

  public static int add_cart_animation = 2131427424;

  public static int add_to_cart = 2131427428;

  public static int all_loading_widget = 2131427448;

  public static int app_logo = 2131427462;

  public static int area_code = 2131427468;

  public static int area_code_line = 2131427469;

  public static int arrow = 2131427473;

  public static int arrow_text = 2131427480;

  public static int attribute = 2131427483;

  public static int banner = 2131427512;

  public static int bg = 2131427528;

  public static int big_container = 2131427529;

  public static int black = 2131427539;

  public static int bottom_space = 2131427557;

  public static int bottom_triangle = 2131427562;

  /**
   * camelCase and snake_case names sit side by side. Callers refer to these exact field names, so
   * rename none of them.
   */
  public static int btnUpdateCart = 2131427576;

  public static int btnViewCart = 2131427577;

  public static int button = 2131427589;

  public static int button_sign_in = 2131427599;

  public static int buy_now = 2131427602;

  public static int card_container = 2131427619;

  public static int clear = 2131427669;

  public static int click_proxy = 2131427676;

  public static int close = 2131427680;

  public static int close_when_zoom_out = 2131427681;

  public static int comm_loading_view = 2131427720;

  public static int constraint = 2131427730;

  public static int container = 2131427732;

  public static int content = 2131427733;

  public static int content_container = 2131427742;

  public static int coupon_line = 2131427771;

  public static int dialog_title = 2131427829;

  public static int error = 2131427906;

  public static int et = 2131427919;

  public static int et_bottom = 2131427925;

  public static int eye_close = 2131428000;

  public static int eye_group = 2131428001;

  public static int eye_open = 2131428002;

  public static int first_name_container = 2131428025;

  public static int first_name_delete = 2131428026;

  public static int first_name_et = 2131428027;

  public static int first_name_label = 2131428028;

  public static int heavy = 2131428101;

  public static int hsv = 2131428127;

  public static int icon = 2131428129;

  public static int icon1 = 2131428130;

  public static int icon2 = 2131428131;

  public static int icon3 = 2131428132;

  public static int image1 = 2131428150;

  public static int image2 = 2131428151;

  public static int image3 = 2131428152;

  public static int imageView = 2131428153;

  public static int image_container = 2131428159;

  public static int imgProduct = 2131428164;

  public static int index_info = 2131428202;

  public static int indicator = 2131428203;

  public static int iv_banner = 2131428261;

  public static int iv_img = 2131428276;

  public static int label = 2131428308;

  public static int label1 = 2131428309;

  public static int label2 = 2131428310;

  public static int label3 = 2131428311;

  public static int light = 2131428380;

  public static int line = 2131428387;

  public static int line2 = 2131428389;

  public static int listContainer = 2131428394;

  public static int loading_bg = 2131428403;

  public static int nested_scrolling_rv = 2131428533;

  public static int nested_scrolling_tab_layout = 2131428534;

  public static int nested_scrolling_vp = 2131428535;

  public static int one_button = 2131428568;

  public static int phone_number_container = 2131428662;

  public static int phone_number_delete = 2131428663;

  public static int phone_number_error = 2131428664;

  public static int phone_number_et = 2131428665;

  public static int phone_number_label = 2131428666;

  public static int phone_number_line = 2131428667;

  public static int playerView = 2131428677;

  /**
   * This name and the one after it share a prefix. Both stay as they are, since each holds its own
   * distinct value.
   */
  public static int player_not_ready_or_is_set_null = 2131428678;

  public static int player_not_ready_play_button = 2131428679;

  public static int product_name = 2131428734;

  public static int progress_bar = 2131428738;

  public static int qr_code = 2131428748;

  public static int recycler_view = 2131428785;

  public static int remind_me_later = 2131428791;

  public static int reward_left = 2131428825;

  public static int reward_right = 2131428826;

  public static int reward_title = 2131428829;

  public static int root = 2131428841;

  public static int rv = 2131428858;

  public static int save = 2131428895;

  public static int shadow = 2131428958;

  public static int shadowLayout = 2131428959;

  public static int share_image = 2131428961;

  public static int space = 2131429002;

  public static int space_1 = 2131429007;

  public static int space_2 = 2131429008;

  public static int space_3 = 2131429009;

  public static int subtitle = 2131429066;

  public static int text = 2131429127;

  public static int text1 = 2131429128;

  public static int text2 = 2131429129;

  public static int text_container = 2131429153;

  public static int text_key = 2131429158;

  public static int text_value = 2131429161;

  public static int time_middle = 2131429174;

  public static int title = 2131429177;

  public static int title_bottom = 2131429181;

  public static int triangle = 2131429212;

  public static int tvProductName = 2131429214;

  public static int tvQty = 2131429215;

  public static int tvStockWarning = 2131429217;

  public static int tvSubText = 2131429218;

  public static int tvTitle = 2131429219;

  public static int tv_asterisk = 2131429235;

  public static int tv_text = 2131429319;

  public static int two_button = 2131429328;

  public static int update = 2131429337;

  public static int update_content = 2131429341;

  public static int value = 2131429352;

  public static int value1 = 2131429353;

  public static int value2 = 2131429354;

  public static int value3 = 2131429355;

  public static int version_name = 2131429365;

  public static int vp = 2131429408;

  public static int white_bg = 2131429417;

  public static int yes = 2131429437;

  public static int yes_group = 2131429438;

  public static int zoom_out = 2131429461;
}
