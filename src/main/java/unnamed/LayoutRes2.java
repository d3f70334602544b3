package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class LayoutRes2 {
    public static final int activity_address_edit = R.layout.activity_address_edit;
    public static final int activity_delete_account_instruction = R.layout.activity_delete_account_instruction;
    public static final int activity_instruction = R.layout.activity_instruction;
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_pay_pay_reference_order_generated_success = R.layout.activity_pay_pay_reference_order_generated_success;
    public static final int activity_product_detail = R.layout.activity_product_detail;
    public static final int activity_review_center = R.layout.activity_review_center;
    public static final int activity_setting = R.layout.activity_setting;
    public static final int activity_skin_control = R.layout.activity_skin_control;
    public static final int activity_submit_order = R.layout.activity_submit_order;
    public static final int cart_17_bottom_gap = R.layout.cart_17_bottom_gap;
    public static final int cart_17_top_gap = R.layout.cart_17_top_gap;
    public static final int cart_group_space_13 = R.layout.cart_group_space_13;
    public static final int cart_group_space_9 = R.layout.cart_group_space_9;
    public static final int fragment_category = R.layout.fragment_category;
    public static final int fragment_category_secondary = R.layout.fragment_category_secondary;
    public static final int fragment_order = R.layout.fragment_order;
    public static final int include_layout_fans = R.layout.include_layout_fans;
    public static final int item_cart_reach_gift = R.layout.item_cart_reach_gift;
    public static final int item_home_middle_picture = R.layout.item_home_middle_picture;
    public static final int item_invoice = R.layout.item_invoice;
    public static final int item_popular_search = R.layout.item_popular_search;
    public static final int item_search_record = R.layout.item_search_record;
    public static final int item_shun_shou_mai = 0x7f0e01c4;
    public static final int item_title = R.layout.item_title;
    public static final int layout_search_popular_words = R.layout.layout_search_popular_words;
}
