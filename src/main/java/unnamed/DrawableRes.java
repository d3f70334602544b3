package unnamed;

public abstract class DrawableRes {
    /**
     * A mutable static, so it is not a compile-time constant.
     */
    public static int img_skeleton_picture = 2131755027;
    public static int bg_product_ranking_card = R.drawable.bg_product_ranking_card;
    public static int bg_product_ranking_top_gradient_top1 = R.drawable.bg_product_ranking_top_gradient_top1;
    public static int bg_product_ranking_top_gradient_top2 = R.drawable.bg_product_ranking_top_gradient_top2;
    public static int bg_product_ranking_top_gradient_top3 = R.drawable.bg_product_ranking_top_gradient_top3;
    public static int big_error = 2131231074;
    public static int big_warn = 2131231075;
    public static int checkbox_no = 2131231095;
    public static int checkbox_yes = 2131231096;
    public static int empty_new_reviews = 2131231182;
    public static int order_submitted = 2131231575;
    public static int shape_comm_dialog_bg = R.drawable.shape_comm_dialog_bg;
    public static int shape_loading_bg = 2131231615;
    public static int union = 2131231640;
}
