/*
 * Gathers colour resource ids into one class as static fields, each named after its resource.
 * Every field is initialised from the R.color field of the same name, so each one holds exactly
 * the id the app's resources assign. The class is abstract and has only static members, so callers
 * read the fields through the class and never create an instance.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * Colour ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class ColorRes {
    /**
     * Like every field below, this one copies the matching R.color id. To change a colour, edit
     * the colour resource itself; these fields only repeat its id.
     */
    public static final int _70percent_line = R.color._70percent_line;
    public static final int _976f4c = R.color._976f4c;
    public static final int background = R.color.background;
    public static final int black = R.color.black;
    public static final int black_222222 = R.color.black_222222;
    public static final int day_black_night_green = R.color.day_black_night_green;
    public static final int day_night_same_black = R.color.day_night_same_black;
    public static final int day_night_same_black_1B1A1A = R.color.day_night_same_black_1B1A1A;
    public static final int day_night_same_gray_999999 = R.color.day_night_same_gray_999999;
    public static final int day_night_same_gray_cccccc = R.color.day_night_same_gray_cccccc;
    public static final int day_night_same_white = R.color.day_night_same_white;
    public static final int day_night_same_white_eeeeee = R.color.day_night_same_white_eeeeee;
    public static final int day_night_same_white_f9f9f9 = R.color.day_night_same_white_f9f9f9;
    public static final int divider = R.color.divider;
    public static final int gold_E7B555 = R.color.gold_E7B555;
    public static final int gold_e9bf72 = R.color.gold_e9bf72;
    public static final int gold_edd184 = R.color.gold_edd184;
    public static final int gold_F1BF0A = R.color.gold_F1BF0A;
    public static final int gold_F8dd8f = R.color.gold_F8dd8f;
    public static final int gray1_666666 = R.color.gray1_666666;
    public static final int gray2_999999 = R.color.gray2_999999;
    public static final int gray3_cccccc = R.color.gray3_cccccc;
    public static final int gray_898989 = R.color.gray_898989;
    public static final int gray_9e9ea7 = R.color.gray_9e9ea7;
    public static final int green_67AA06 = R.color.green_67AA06;
    public static final int green_E6FACC = R.color.green_E6FACC;
    public static final int line = R.color.line;
    public static final int orange_3c6c08 = R.color.orange_3c6c08;
    public static final int orange_f17c15 = R.color.orange_f17c15;
    public static final int orange_fa3c00 = R.color.orange_fa3c00;
    public static final int placeholder_f9f9f9 = R.color.placeholder_f9f9f9;
    public static final int product_ranking_title_bar_bg = R.color.product_ranking_title_bar_bg;
    public static final int red_error = R.color.red_error;
    public static final int red_text = R.color.red_text;
    public static final int theme_green = R.color.theme_green;
    public static final int theme_green_30_percent = R.color.theme_green_30_percent;
    public static final int theme_green_8_percent = R.color.theme_green_8_percent;
    public static final int translate = R.color.translate;
    public static final int white = R.color.white;
    public static final int white_70percent = R.color.white_70percent;
}
