package unnamed;

/**
 * These ints are static but not final, so each use reads the field at run time instead of a copy
 * inlined at compile time. Changing one changes what every reader receives.
 */
public abstract class LayoutIds2 {
    public static int activity_category_product_list = 2131623973;
    public static int activity_evaluate_product = 2131623990;
    public static int activity_evaluate_product_list = 2131623991;
    public static int activity_my_comment = 2131624018;
    public static int activity_order_detail = 2131624021;
    public static int activity_payment = 2131624023;
    public static int activity_wishlist = 2131624040;
    public static int bar_wishlist_edit = 2131624058;
    public static int dialog_cancel_order_reason = 2131624126;
    public static int dialog_free_product = 2131624144;
    public static int dialog_item_cancel_order_reason = 2131624147;
    public static int dialog_new_user_gift = 2131624152;
    public static int empty_wishlist = 2131624174;
    public static int item_comment_3 = 2131624286;
    public static int item_evaluate_product = 2131624302;
    public static int item_free_product = 2131624308;
    public static int item_my_review_2 = 2131624333;
    public static int item_picture_with_delete = 2131624339;
    public static int order_item_empty = 2131624520;
    public static int you_m_a_l = R.layout.you_m_a_l;
}
