/*
 * Maps player layout names to integer resource ids. The fields are not final, so code reads their
 * current values at run time instead of constants fixed at compile time.
 */
package unnamed;

public abstract class PlayerLayoutIds
{
  public static int exo_legacy_player_control_view = 2131624176;
  public static int exo_list_divider = 2131624177;
  public static int exo_player_control_ffwd_button = 2131624178;
  public static int exo_player_control_rewind_button = 2131624179;
  public static int exo_player_control_view = 2131624180;
  public static int exo_player_view = 2131624181;
  public static int exo_styled_settings_list = 2131624182;
  public static int exo_styled_settings_list_item = 2131624183;
  public static int exo_styled_sub_settings_list_item = 2131624184;
  public static int exo_track_selection_dialog = 2131624185;
}
