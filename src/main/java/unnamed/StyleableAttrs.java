/*
 * Holds index tables for custom view attributes. Each int array lists attribute resource IDs in
 * ascending order, and each int constant that shares its prefix gives a zero-based position in
 * that array. Positions follow the attribute names in alphabetical order, so a constant is
 * meaningful only for the array carrying its own prefix. Every field is public and static but not
 * final, so all code shares the same array objects and the same index values.
 */
package unnamed;

public abstract class StyleableAttrs {

    /**
     * Indices 1 to 3 address the last three entries of AsteriskTextView; index 0, for
     * show_asterisk, is declared after the array.
     */
    public static int AsteriskTextView_title = 1;
    public static int AsteriskTextView_title_color = 2;
    public static int AsteriskTextView_title_size = 3;

    /**
     * Four entries, so valid indices run from 0 to 3; e.g. AsteriskTextView_title_size = 3 selects
     * the last one. Reordering the entries without renumbering the constants would point each
     * constant at a different attribute.
     */
    public static int[] AsteriskTextView = {
            2130969986,
            2130970251,
            2130970267,
            2130970269,
    };

    /**
     * show_asterisk sorts before the three title names, so it takes index 0 and selects the first
     * and smallest entry.
     */
    public static int AsteriskTextView_show_asterisk = 0;
    /**
     * BubbleText has a single entry, so 0 is its only valid index.
     */
    public static int BubbleText_triangleDirection = 0;

    public static int[] BubbleText = {
            2130970316
    };

    /**
     * Declared out of order: radius_middle_corner is 3 because it sorts after the three bg_color
     * names (0 to 2) and before the three stroke_color names (4 to 6).
     */
    public static int CouponView_radius_middle_corner = 3;
    public static int CouponView_bg_color_disabled = 0;
    public static int CouponView_bg_color_enabled = 1;
    public static int CouponView_bg_color_selected = 2;
    public static int CouponView_stroke_color_disabled = 4;
    public static int CouponView_stroke_color_enabled = 5;
    public static int CouponView_stroke_color_selected = 6;

    /**
     * Seven entries in ascending order; e.g. CouponView_radius_middle_corner = 3 selects the
     * fourth entry, between the bg_color group and the stroke_color group.
     */
    public static int[] CouponView = {
            2130968733,
            2130968734,
            2130968735,
            2130969876,
            2130970073,
            2130970074,
            2130970075,
    };

    /**
     * disabled sorts before enabled, so it takes index 0 and enabled takes 1.
     */
    public static int Line_color_disabled = 0;
    public static int Line_color_enabled = 1;

    /**
     * Two entries, matching Line_color_disabled and Line_color_enabled in that order.
     */
    public static int[] Line = {
            2130968948,
            2130968949,
    };

    /**
     * default_showing sorts before show_loading_bg and takes index 0.
     */
    public static int Loading_default_showing = 0;
    public static int Loading_show_loading_bg = 1;

    /**
     * Two ascending entries, read at indices 0 and 1.
     */
    public static int[] Loading = {
            2130969068,
            2130969990,
    };

    /**
     * button_hint sorts before button_text, so it takes index 0.
     */
    public static int LoadingButton_button_hint = 0;
    public static int LoadingButton_button_text = 1;

    /**
     * Two entries; index 1 selects the second, the one for button_text.
     */
    public static int[] LoadingButton = {
            2130968780,
            2130968781,
    };

    /**
     * The single entry of MaxHeightFrameLayout sits at index 0.
     */
    public static int MaxHeightFrameLayout_maxHeight = 0;

    public static int[] MaxHeightFrameLayout = {
            2130969686
    };

    /**
     * Sixteen positions, 0 to 15: color_array sorts first and is declared last with index 0, and
     * without_left_corner sorts last at 15.
     */
    public static int RoundCorner_corner_config = 1;
    public static int RoundCorner_inner_stroke = 2;
    public static int RoundCorner_round_color = 3;
    public static int RoundCorner_round_color_name = 4;
    public static int RoundCorner_round_end_color = 5;
    public static int RoundCorner_round_end_color_name = 6;
    public static int RoundCorner_round_gradient_orientation = 7;
    public static int RoundCorner_round_half_round = 8;
    public static int RoundCorner_round_radius = 9;
    public static int RoundCorner_round_radius_array = 10;
    public static int RoundCorner_round_stroke_color = 11;
    public static int RoundCorner_round_stroke_color_name = 12;
    public static int RoundCorner_round_stroke_width = 13;
    public static int RoundCorner_without_bottom_corner = 14;
    public static int RoundCorner_without_left_corner = 15;
    public static int RoundCorner_color_array = 0;

    /**
     * The same sixteen entries, in the same order, recur in the SkinButton, SkinConstraintLayout,
     * SkinEditText, SkinImageView and SkinTextView arrays, so an index from any of these six
     * groups selects the same entry in every one of their arrays; e.g. index 9, the round_radius
     * position, is the tenth entry in all six.
     */
    public static int[] RoundCorner = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * backgroundColor sorts first at 0, then max, progress and progressColor take 1 to 3.
     */
    public static int RoundedProgressBar_max = 1;
    public static int RoundedProgressBar_progress = 2;
    public static int RoundedProgressBar_progressColor = 3;
    public static int RoundedProgressBar_backgroundColor = 0;

    /**
     * Four entries; RoundedProgressBar_progressColor = 3 selects the last.
     */
    public static int[] RoundedProgressBar = {
            2130968662,
            2130969681,
            2130969865,
            2130969868,
    };

    /**
     * editable sorts first and takes 0, then max_score through star_width fill 1 to 8.
     */
    public static int ScoreBar_max_score = 1;
    public static int ScoreBar_min_score_editable = 2;
    public static int ScoreBar_score = 3;
    public static int ScoreBar_star_height = 4;
    public static int ScoreBar_star_hollow = 5;
    public static int ScoreBar_star_margin = 6;
    public static int ScoreBar_star_solid = 7;
    public static int ScoreBar_star_width = 8;
    public static int ScoreBar_editable = 0;

    /**
     * Nine entries, indices 0 to 8; e.g. ScoreBar_star_height = 4 selects the fifth entry.
     */
    public static int[] ScoreBar = {
            2130969116,
            2130969693,
            2130969707,
            2130969916,
            2130970041,
            2130970042,
            2130970043,
            2130970044,
            2130970045,
    };

    /**
     * Same positions as the RoundCorner group: 0 for color_array through 15 for
     * without_left_corner.
     */
    public static int SkinButton_corner_config = 1;
    public static int SkinButton_inner_stroke = 2;
    public static int SkinButton_round_color = 3;
    public static int SkinButton_round_color_name = 4;
    public static int SkinButton_round_end_color = 5;
    public static int SkinButton_round_end_color_name = 6;
    public static int SkinButton_round_gradient_orientation = 7;
    public static int SkinButton_round_half_round = 8;
    public static int SkinButton_round_radius = 9;
    public static int SkinButton_round_radius_array = 10;
    public static int SkinButton_round_stroke_color = 11;
    public static int SkinButton_round_stroke_color_name = 12;
    public static int SkinButton_round_stroke_width = 13;
    public static int SkinButton_without_bottom_corner = 14;
    public static int SkinButton_without_left_corner = 15;
    public static int SkinButton_color_array = 0;

    /**
     * Same content and order as RoundCorner, so RoundCorner indices select the same entries here.
     */
    public static int[] SkinButton = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * Positions match RoundCorner and SkinButton one for one.
     */
    public static int SkinConstraintLayout_corner_config = 1;
    public static int SkinConstraintLayout_inner_stroke = 2;
    public static int SkinConstraintLayout_round_color = 3;
    public static int SkinConstraintLayout_round_color_name = 4;
    public static int SkinConstraintLayout_round_end_color = 5;
    public static int SkinConstraintLayout_round_end_color_name = 6;
    public static int SkinConstraintLayout_round_gradient_orientation = 7;
    public static int SkinConstraintLayout_round_half_round = 8;
    public static int SkinConstraintLayout_round_radius = 9;
    public static int SkinConstraintLayout_round_radius_array = 10;
    public static int SkinConstraintLayout_round_stroke_color = 11;
    public static int SkinConstraintLayout_round_stroke_color_name = 12;
    public static int SkinConstraintLayout_round_stroke_width = 13;
    public static int SkinConstraintLayout_without_bottom_corner = 14;
    public static int SkinConstraintLayout_without_left_corner = 15;
    public static int SkinConstraintLayout_color_array = 0;

    /**
     * Sixteen ascending entries, identical to the RoundCorner array.
     */
    public static int[] SkinConstraintLayout = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * Positions again run from 0 to 15, matching the other round-corner groups.
     */
    public static int SkinEditText_corner_config = 1;
    public static int SkinEditText_inner_stroke = 2;
    public static int SkinEditText_round_color = 3;
    public static int SkinEditText_round_color_name = 4;
    public static int SkinEditText_round_end_color = 5;
    public static int SkinEditText_round_end_color_name = 6;
    public static int SkinEditText_round_gradient_orientation = 7;
    public static int SkinEditText_round_half_round = 8;
    public static int SkinEditText_round_radius = 9;
    public static int SkinEditText_round_radius_array = 10;
    public static int SkinEditText_round_stroke_color = 11;
    public static int SkinEditText_round_stroke_color_name = 12;
    public static int SkinEditText_round_stroke_width = 13;
    public static int SkinEditText_without_bottom_corner = 14;
    public static int SkinEditText_without_left_corner = 15;
    public static int SkinEditText_color_array = 0;

    /**
     * The same sixteen entries as RoundCorner; e.g. SkinEditText_round_stroke_width = 13 selects
     * the fourteenth.
     */
    public static int[] SkinEditText = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * Numbered like RoundCorner, with color_array at 0 declared last.
     */
    public static int SkinImageView_corner_config = 1;
    public static int SkinImageView_inner_stroke = 2;
    public static int SkinImageView_round_color = 3;
    public static int SkinImageView_round_color_name = 4;
    public static int SkinImageView_round_end_color = 5;
    public static int SkinImageView_round_end_color_name = 6;
    public static int SkinImageView_round_gradient_orientation = 7;
    public static int SkinImageView_round_half_round = 8;
    public static int SkinImageView_round_radius = 9;
    public static int SkinImageView_round_radius_array = 10;
    public static int SkinImageView_round_stroke_color = 11;
    public static int SkinImageView_round_stroke_color_name = 12;
    public static int SkinImageView_round_stroke_width = 13;
    public static int SkinImageView_without_bottom_corner = 14;
    public static int SkinImageView_without_left_corner = 15;
    public static int SkinImageView_color_array = 0;

    /**
     * Same entries and order as the other five round-corner arrays.
     */
    public static int[] SkinImageView = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * Same numbering as RoundCorner; e.g. without_bottom_corner = 14 selects the fifteenth entry.
     */
    public static int SkinTextView_corner_config = 1;
    public static int SkinTextView_inner_stroke = 2;
    public static int SkinTextView_round_color = 3;
    public static int SkinTextView_round_color_name = 4;
    public static int SkinTextView_round_end_color = 5;
    public static int SkinTextView_round_end_color_name = 6;
    public static int SkinTextView_round_gradient_orientation = 7;
    public static int SkinTextView_round_half_round = 8;
    public static int SkinTextView_round_radius = 9;
    public static int SkinTextView_round_radius_array = 10;
    public static int SkinTextView_round_stroke_color = 11;
    public static int SkinTextView_round_stroke_color_name = 12;
    public static int SkinTextView_round_stroke_width = 13;
    public static int SkinTextView_without_bottom_corner = 14;
    public static int SkinTextView_without_left_corner = 15;
    public static int SkinTextView_color_array = 0;

    /**
     * Sixteen entries identical to RoundCorner, so indices 0 to 15 are valid.
     */
    public static int[] SkinTextView = {
            2130968947,
            2130969025,
            2130969409,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969907,
            2130969908,
            2130969909,
            2130969910,
            2130969911,
            2130969912,
            2130970376,
            2130970377,
    };

    /**
     * SoldOutMask has one attribute, at index 0.
     */
    public static int SoldOutMask_bottomRightAngle = 0;

    /**
     * A single entry, selected by SoldOutMask_bottomRightAngle.
     */
    public static int[] SoldOutMask = {
            2130968745
    };

    /**
     * ios sorts first and takes 0, then leftSwipe and swipeEnable take 1 and 2.
     */
    public static int SwipeMenuLayout_leftSwipe = 1;
    public static int SwipeMenuLayout_swipeEnable = 2;
    public static int SwipeMenuLayout_ios = 0;

    /**
     * Three ascending entries; SwipeMenuLayout_swipeEnable = 2 selects the last.
     */
    public static int[] SwipeMenuLayout = {
            2130969411,
            2130969549,
            2130970097,
    };

    /**
     * The single Triangle entry sits at index 0.
     */
    public static int Triangle_triangle_color = 0;

    public static int[] Triangle = {
            2130970317
    };

    /**
     * VerticalDashedLineView has one entry, read at index 0.
     */
    public static int VerticalDashedLineView_line_color = 0;

    /**
     * The trailing comma adds no element, so the array length is one.
     */
    public static int[] VerticalDashedLineView = {
            2130969556,
    };

}
