package unnamed;

/**
 * Integer IDs keyed by name. The fields are public and not final, so they are not inlined into
 * callers at compile time and any code can reassign them. No two fields share a value.
 */
public abstract class StyleIds {
  public static int Anim_Activity = 2132017154;

  public static int Anim_Activity_Alpha = 2132017155;

  public static int Anim_Activity_RTL = 2132017156;

  public static int FadeWindowAnimation = 2132017496;

  public static int GlobalEditTextStyle = 2132017498;

  public static int GlobalTextViewStyle = 2132017499;

  public static int Theme_OraimoStore = 2132018073;

  public static int Widget_Design_AppBarLayout = 2132018313;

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
}
