package unnamed;

/**
 * Holds style IDs as public static int fields, one per style name, with no instances since the
 * class is abstract. The fields are not final, so Java does not inline them as compile-time
 * constants. Every read fetches the current value, and any code can reassign a field, which every
 * later reader then sees.
 */
public abstract class StyleIds {
  /**
   * These three values are consecutive, running from 2132017154 to 2132017156.
   */
  public static int Anim_Activity = 2132017154;

  public static int Anim_Activity_Alpha = 2132017155;

  public static int Anim_Activity_RTL = 2132017156;

  /**
   * FadeWindowAnimation is 2132017496 and the next two are 2132017498 and 2132017499, so no field
   * here holds 2132017497.
   */
  public static int FadeWindowAnimation = 2132017496;

  public static int GlobalEditTextStyle = 2132017498;

  public static int GlobalTextViewStyle = 2132017499;

  public static int Theme_OraimoStore = 2132018073;

  public static int Widget_Design_AppBarLayout = 2132018313;

  /**
   * Declaration order does not follow value order: account_edit_text_style, at 2132018746, sits
   * directly after _f9f9f9, at 2132018745, which is declared further down.
   */
  public static int account_edit_text_style = 2132018746;

  public static int bottom_btn_style = 2132018756;

  public static int check_box_style = 2132018761;

  public static int comm_loading_view_style = 2132018774;

  public static int full_screen_activity = 2132018784;

  public static int gift_dialog_tabLayout_selected_style = 2132018785;

  public static int gift_dialog_tabLayout_style = 2132018786;

  public static int line_break = 2132018812;

  public static int review_reward = 2132018829;

  public static int tabLayout_selected_style = 2132018857;

  public static int tabLayout_selected_style_2 = 2132018858;

  public static int tabLayout_selected_style_in_crowdfunding = 2132018859;

  public static int tabLayout_style = 2132018860;

  public static int tabLayout_style_2 = 2132018861;

  public static int tabLayout_style_in_crowdfunding = 2132018862;

  public static int transparent_window = 2132018864;

  /**
   * PopupWindowStyle is out of numeric order: 2132017568 is lower than every value declared just
   * before it.
   */
  public static int PopupWindowStyle = 2132017568;

  /**
   * The leading underscore keeps names that would otherwise begin with a digit valid as Java
   * identifiers.
   */
  public static int _30black = 2132018742;

  public static int _375_green_stroke = 2132018743;

  public static int _375_white_down = 2132018744;

  public static int _f9f9f9 = 2132018745;

  public static int affiliate_activity_bg = 2132018747;

  public static int affiliate_count_down = 2132018748;

  public static int black_111111 = 2132018749;

  public static int black_80percent = 2132018750;

  public static int black_border = 2132018751;

  public static int black_button = 2132018752;

  public static int black_left_round = 2132018753;

  public static int black_tag = 2132018754;

  /**
   * bottom_card, at 2132018757, comes right after bottom_btn_style, at 2132018756, which is
   * declared far above, so the two lists interleave by value.
   */
  public static int bottom_card = 2132018757;

  public static int bottom_card_13 = 2132018758;

  public static int bottom_item = 2132018759;

  public static int check_in_dialog_card = 2132018763;

  public static int check_in_dialog_highlight = 2132018764;

  public static int checkout_button = 2132018765;

  public static int coupon_apply_button = 2132018775;

  public static int coupon_apply_et = 2132018776;

  public static int dialog_confirm_button = 2132018778;

  public static int dialog_copy_button = 2132018779;

  public static int disabled = 2132018780;

  public static int disabled_checkout_button = 2132018781;

  public static int edit_text_bg = 2132018782;

  public static int flaunt_share = 2132018783;

  /**
   * The seven gold_gradient fields run without gaps from 2132018787 to 2132018793.
   */
  public static int gold_gradient = 2132018787;

  public static int gold_gradient7 = 2132018788;

  public static int gold_gradient8 = 2132018789;

  public static int gold_gradient_2 = 2132018790;

  public static int gold_gradient_3 = 2132018791;

  public static int gold_gradient_5 = 2132018792;

  public static int gold_gradient_6 = 2132018793;

  public static int gradient_white_to_gray = 2132018794;

  public static int gray = 2132018795;

  public static int gray_2 = 2132018796;

  public static int gray_fafafa = 2132018797;

  public static int gray_round_bg = 2132018798;

  public static int gray_stroke_button = 2132018799;

  public static int gray_stroke_button_2 = 2132018800;

  public static int gray_stroke_button_3 = 2132018801;

  public static int gray_stroke_button_4 = 2132018802;

  public static int gray_stroke_button_5 = 2132018803;

  public static int green_border = 2132018804;

  public static int green_border_4 = 2132018805;

  public static int green_gradient = 2132018806;

  public static int green_gradient_2 = 2132018807;

  public static int green_tag = 2132018808;

  public static int half_round_button_green = 2132018809;

  public static int honor_bg = 2132018810;

  public static int item_review_filter = 2132018811;

  public static int obdeto_roundImageView = 2132018814;

  public static int obdeto_roundImageView_4 = 2132018815;

  public static int obdeto_roundImageView_6 = 2132018816;

  public static int order_button = 2132018817;

  public static int order_card = 2132018818;

  public static int order_card_2 = 2132018819;

  public static int order_subtitle = 2132018820;

  public static int pink_header = 2132018823;

  public static int point_bg = 2132018824;

  public static int product_add_cart_button = 2132018826;

  public static int product_bg_2 = 2132018827;

  public static int push_dialog_card = 2132018828;

  public static int review_reward_title_bg = 2132018830;

  public static int right_angle = 2132018831;

  public static int right_top_tag = 2132018832;

  public static int single_line_text_style = 2132018835;

  /**
   * The skin_ fields run without gaps from 2132018836 to 2132018855, twenty values in all.
   */
  public static int skin_black = 2132018836;

  public static int skin_black_111111 = 2132018837;

  public static int skin_black_111111_with_stroke = 2132018838;

  public static int skin_black_111111_with_stroke_13 = 2132018839;

  public static int skin_black_1B1A1A = 2132018840;

  public static int skin_black_1B1A1A_13 = 2132018841;

  public static int skin_black_1B1A1A_bottom_dialog = 2132018842;

  public static int skin_black_1B1A1A_with_stroke_half_round = 2132018843;

  public static int skin_gray_999999_2 = 2132018844;

  public static int skin_gray_cccccc = 2132018845;

  public static int skin_gray_eeeeee = 2132018846;

  public static int skin_gray_eeeeee2 = 2132018847;

  public static int skin_green = 2132018848;

  public static int skin_green_special = 2132018849;

  public static int skin_orange_gradient = 2132018850;

  public static int skin_white = 2132018851;

  public static int skin_white_13 = 2132018852;

  public static int skin_yellow_f8eecd = 2132018853;

  public static int skin_yellow_fbdda1_half_round = 2132018854;

  public static int skin_yellow_ffc86b = 2132018855;

  /**
   * stroke_black, at 2132018856, directly precedes tabLayout_selected_style, at 2132018857, which
   * is declared above.
   */
  public static int stroke_black = 2132018856;

  /**
   * No field holds 2132018865, which falls between transparent_window at 2132018864 and white_10
   * at 2132018866.
   */
  public static int white_10 = 2132018866;

  public static int white_4 = 2132018867;

  public static int white_stroke = 2132018868;

  public static int white_tag = 2132018869;

  /**
   * without_left_corner holds the largest value in the class, 2132018870.
   */
  public static int without_left_corner = 2132018870;
}
