/*
 * Copies layout resource ids from an R.layout class under the same names, as public static int
 * fields of an abstract class. Each field takes its value when this class is first initialised.
 * Because the fields are not final, any later assignment changes what every reader sees.
 */
package unnamed;

public abstract class LayoutResourceIds {
   
   /**
    * Reading R.layout here ties this class's initialisation to that R class. If that R class fails
    * to initialise, this class cannot be used either.
    */
   public static int ayp_default_player_ui = com.transsion.transvod.R.layout.ayp_default_player_ui;
   
   public static int ayp_menu_item = com.transsion.transvod.R.layout.ayp_menu_item;
   
   public static int ayp_player_menu = com.transsion.transvod.R.layout.ayp_player_menu;
   
   public static int custom_dialog = com.transsion.transvod.R.layout.custom_dialog;
   
   public static int ime_base_split_test_activity = com.transsion.transvod.R.layout.ime_base_split_test_activity;
   
   public static int ime_secondary_split_test_activity = com.transsion.transvod.R.layout.ime_secondary_split_test_activity;
   
   public static int notification_action = com.transsion.transvod.R.layout.notification_action;
   
   public static int notification_action_tombstone = com.transsion.transvod.R.layout.notification_action_tombstone;
   
   public static int notification_template_custom_big = com.transsion.transvod.R.layout.notification_template_custom_big;
   
   public static int notification_template_icon_group = com.transsion.transvod.R.layout.notification_template_icon_group;
   
   public static int notification_template_part_chronometer = com.transsion.transvod.R.layout.notification_template_part_chronometer;
   
   public static int notification_template_part_time = com.transsion.transvod.R.layout.notification_template_part_time;
}
