/*
 * Holds named int ids as public static fields that are not final. Each name carries one fixed
 * number, and no code in this class reads or changes them.
 */
package unnamed;

public abstract class DrawableIds {

    public static int ar_cube = 2131755008;
    public static int check_in_big_reward = 2131755010;
    public static int fb = 2131755013;
    public static int flaunt_coloured_ribbon = 2131755014;
    public static int ic_clear = 2131755016;
    public static int ic_delete_picture = 2131755018;
    public static int ic_launcher = 2131755019;
    public static int ic_launcher_round = 2131755020;
    public static int img_empty = 2131755023;
    public static int img_no_data = 2131755025;
    public static int please_register_icon = 2131755030;
    public static int ranking_list_icon = 2131755032;
    public static int rice_ear_left = 2131755033;
    public static int rice_ear_right = 2131755034;
}
