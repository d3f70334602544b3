package unnamed;

import com.transsion.oraimostore.R;

/**
 * Layout ids, by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class LayoutIds3 {
    public static final int card_product_detail_review = R.layout.card_product_detail_review;
    public static final int comment_footer = R.layout.comment_footer;
    public static final int dialog_product_detail_share2 = R.layout.dialog_product_detail_share2;
    public static final int fragment_comment_second_list = R.layout.fragment_comment_second_list;
    public static final int item_crowdfunding_bottom_intro = R.layout.item_crowdfunding_bottom_intro;
    public static final int item_product_manual = R.layout.item_product_manual;
    public static final int item_you_m_a_l = R.layout.item_you_m_a_l;
    public static final int zhong_chou_select = R.layout.zhong_chou_select;
}
