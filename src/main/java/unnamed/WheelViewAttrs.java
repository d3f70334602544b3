/*
 * Attribute table for the wheel view: pickerview holds seven attribute resource ids. Each named
 * int is the index of its attribute in that array, from dividerColor, which defaults to 0, up to
 * textSize at 6.
 */
package unnamed;

public abstract class WheelViewAttrs {

    public static int pickerview_wheelview_dividerColor;
    public static int pickerview_wheelview_dividerWidth = 1;
    public static int pickerview_wheelview_gravity = 2;
    public static int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static int pickerview_wheelview_textColorCenter = 4;
    public static int pickerview_wheelview_textColorOut = 5;
    public static int pickerview_wheelview_textSize = 6;

    public static int[] pickerview = {2130970358, 2130970359, 2130970360, 2130970361, 2130970362, 2130970363,
            2130970364};
}
