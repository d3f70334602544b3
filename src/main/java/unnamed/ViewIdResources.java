/*
 * Integer view ID resources held as public static, non-final fields of an abstract class, so they
 * are read straight from the class and can be reassigned.
 */
package unnamed;

public abstract class ViewIdResources {
	public static int action_container = 2131427399;
	public static int dashLine = 2131427792;
	public static int marquee = 2131428432;
	public static int pressed = 2131428716;
	public static int reverse = 2131428810;
	public static int ripple = 2131428839;
	public static int selected = 2131428935;
	public static int smart_button = 2131428990;
	public static int smart_full_screen = 2131428991;
	public static int smart_tick = 2131428992;
	public static int smart_tick_center_hide = 2131428993;
	public static int smart_tick_hide = 2131428994;
}
