/*
 * Holds four int arrays, each paired with index constants named after the array plus a suffix.
 * Each index gives a position in its array, and each array has exactly as many indexes as entries:
 * ScrollViewIndicator 7, ShadowLayout 34, SmartLoadingView 8, SwitchButton 9. The indexes are
 * numbered from 0 in the character order of their names, so an array and its indexes must be
 * changed together.
 */
package unnamed;

public abstract class StyleableIds {

    /**
     * Entries ascend, as in every array here. Android's obtainStyledAttributes expects a sorted
     * attribute array, so a new entry must go in its sorted place, and every index after it shifts
     * up by one.
     */
    public static int[] ScrollViewIndicator = {
            2130969310,
            2130969312,
            2130969317,
            2130969335,
            2130969336,
            2130969337,
            2130969352};
    /**
     * Index 0 picks 2130969310, the first entry, and hl_showDuration at 6 picks the last,
     * 2130969352. These fields are not final, so reassigning one would break the pairing.
     */
    public static int ScrollViewIndicator_hl_alwaysShow = 0;
    public static int ScrollViewIndicator_hl_animalDuration = 1;
    public static int ScrollViewIndicator_hl_background_round = 2;
    public static int ScrollViewIndicator_hl_indicatorBackground = 3;
    public static int ScrollViewIndicator_hl_indicatorColor = 4;
    public static int ScrollViewIndicator_hl_indicatorLength = 5;
    public static int ScrollViewIndicator_hl_showDuration = 6;
    /**
     * Thirty-four entries. The first, 2130968854, sits well below the rest, and the array stays
     * ascending with it at the front.
     */
    public static int[] ShadowLayout = {
            2130968854,
            2130969311,
            2130969318,
            2130969321,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969334,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
            2130969342,
            2130969343,
            2130969344,
            2130969345,
            2130969346,
            2130969347,
            2130969348,
            2130969349,
            2130969350,
            2130969351,
            2130969353,
            2130969354,
            2130969355,
            2130969356,
            2130969357,
            2130969358,
            2130969359,
            2130969360,
            2130969361,
            2130969362};
    /**
     * clickable takes index 0 because it sorts before every hl_ name. The hl_ indexes then run
     * from 1 to 33 in character order, so hl_text_true is 33 and picks 2130969362.
     */
    public static int ShadowLayout_clickable = 0;
    public static int ShadowLayout_hl_angle = 1;
    public static int ShadowLayout_hl_bindTextView = 2;
    public static int ShadowLayout_hl_centerColor = 3;
    public static int ShadowLayout_hl_cornerRadius = 4;
    public static int ShadowLayout_hl_cornerRadius_leftBottom = 5;
    public static int ShadowLayout_hl_cornerRadius_leftTop = 6;
    public static int ShadowLayout_hl_cornerRadius_rightBottom = 7;
    public static int ShadowLayout_hl_cornerRadius_rightTop = 8;
    public static int ShadowLayout_hl_endColor = 9;
    public static int ShadowLayout_hl_layoutBackground = 10;
    public static int ShadowLayout_hl_layoutBackground_clickFalse = 11;
    public static int ShadowLayout_hl_layoutBackground_true = 12;
    public static int ShadowLayout_hl_shadowColor = 13;
    public static int ShadowLayout_hl_shadowHidden = 14;
    public static int ShadowLayout_hl_shadowHiddenBottom = 15;
    public static int ShadowLayout_hl_shadowHiddenLeft = 16;
    public static int ShadowLayout_hl_shadowHiddenRight = 17;
    public static int ShadowLayout_hl_shadowHiddenTop = 18;
    public static int ShadowLayout_hl_shadowLimit = 19;
    public static int ShadowLayout_hl_shadowOffsetX = 20;
    public static int ShadowLayout_hl_shadowOffsetY = 21;
    public static int ShadowLayout_hl_shadowSymmetry = 22;
    public static int ShadowLayout_hl_shapeMode = 23;
    public static int ShadowLayout_hl_startColor = 24;
    public static int ShadowLayout_hl_strokeColor = 25;
    public static int ShadowLayout_hl_strokeColor_true = 26;
    public static int ShadowLayout_hl_strokeWith = 27;
    public static int ShadowLayout_hl_stroke_dashGap = 28;
    public static int ShadowLayout_hl_stroke_dashWidth = 29;
    public static int ShadowLayout_hl_text = 30;
    public static int ShadowLayout_hl_textColor = 31;
    public static int ShadowLayout_hl_textColor_true = 32;
    public static int ShadowLayout_hl_text_true = 33;
    /**
     * Eight entries, paired with indexes 0 to 7. hl_unEnabled_background at 7 picks 2130969365.
     */
    public static int[] SmartLoadingView = {
            2130969313,
            2130969314,
            2130969315,
            2130969320,
            2130969329,
            2130969331,
            2130969332,
            2130969365};
    public static int SmartLoadingView_hl_animaled_background = 0;
    public static int SmartLoadingView_hl_animaled_text = 1;
    public static int SmartLoadingView_hl_animaled_textColor = 2;
    public static int SmartLoadingView_hl_button_type = 3;
    public static int SmartLoadingView_hl_corners_radius = 4;
    public static int SmartLoadingView_hl_ellipsize = 5;
    public static int SmartLoadingView_hl_ellipsize_speed = 6;
    public static int SmartLoadingView_hl_unEnabled_background = 7;
    /**
     * Nine entries, paired with indexes 0 to 8. hl_uncheck_color at 8 picks the last, 2130969366.
     */
    public static int[] SwitchButton = {
            2130969316,
            2130969319,
            2130969322,
            2130969323,
            2130969330,
            2130969333,
            2130969363,
            2130969364,
            2130969366};
    public static int SwitchButton_hl_background = 0;
    public static int SwitchButton_hl_border_width = 1;
    public static int SwitchButton_hl_checked = 2;
    public static int SwitchButton_hl_checked_color = 3;
    public static int SwitchButton_hl_duration = 4;
    public static int SwitchButton_hl_enable_animal = 5;
    public static int SwitchButton_hl_thumb_checked_color = 6;
    public static int SwitchButton_hl_thumb_color = 7;
    public static int SwitchButton_hl_uncheck_color = 8;
}
