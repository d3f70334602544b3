/*
 * Maps dimension names to integer resource ids as public static fields, some given as literal
 * numbers and some copied from R.dimen.
 */
package unnamed;

/**
 * Holds only static fields and is abstract, so it cannot be instantiated directly; the fields are
 * not final, so any code may overwrite an id and every later reader sees the new value.
 */
public abstract class DimenIds {
    public static int _375_activity_title = 2131165189;
    public static int _375_body = 2131165190;
    public static int _375_error_message = 2131165191;
    public static int _375_small_body_1 = 2131165192;
    public static int _375_small_body_2 = 2131165193;
    public static int _375_small_body_3 = 2131165194;
    public static int _375_title = 2131165195;
    public static int activity_title = 2131165280;
    public static int biggest = 2131165287;
    public static int body = 2131165288;
    public static int default_round = 2131165326;
    /**
     * This name starts with two underscores, unlike _23 and the names after it; references must
     * use the exact spelling.
     */
    public static int __16 = 2131165198;
    public static int _23 = 2131165184;
    public static int _26 = 2131165185;
    public static int _30 = 2131165186;
    public static int _375_24 = 2131165187;
    public static int _375_9 = 2131165188;
    public static int _38 = 2131165196;
    public static int _43 = 2131165197;
    /**
     * Values from here on are mostly taken from R.dimen rather than written as literals, so they
     * follow the generated resource class, while each literal id in this class changes only when
     * edited here.
     */
    public static int edit_text_height = R.dimen.edit_text_height;
    public static int error_message = 2131165381;
    public static int half_radio_button_size = R.dimen.half_radio_button_size;
    public static int home_card_margin = R.dimen.home_card_margin;
    public static int home_nav_bar_height = R.dimen.home_nav_bar_height;
    public static int home_tab_brand_logo_height = R.dimen.home_tab_brand_logo_height;
    public static int mai_dian_padding_and_stroke_width = R.dimen.mai_dian_padding_and_stroke_width;
    public static int mai_dian_stroke_width = R.dimen.mai_dian_stroke_width;
    public static int margin_horizontal = 2131166141;
    public static int page_title = R.dimen.page_title;
    public static int product_detail_navigator_height = R.dimen.product_detail_navigator_height;
    public static int product_title = 2131166402;
    public static int radio_button_size = R.dimen.radio_button_size;
    public static int shun_shou_mai_dialog_pic = R.dimen.shun_shou_mai_dialog_pic;
    public static int small_body_1 = 2131166408;
    public static int small_body_2 = 2131166409;
    public static int small_body_3 = 2131166410;
    public static int tab_layout_height = R.dimen.tab_layout_height;
    public static int text = R.dimen.text;
    public static int text_size_10 = 2131166417;
    public static int text_size_15 = 2131166420;
    public static int text_size_16 = 2131166421;
    public static int title = 2131166425;
    /**
     * Each R.dimen reference is read when DimenIds is initialized, so reassigning this field later
     * does not change R.dimen itself.
     */
    public static int video_play_button_size = R.dimen.video_play_button_size;
}
