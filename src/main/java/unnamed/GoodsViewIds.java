/*
 * Gathers the int ids that goods-item code uses for views and view tags as static constants on an
 * abstract class, so callers read them from here and the class is never instantiated. Entries are
 * either fixed literals or copies of R.id fields, and callers use both kinds as plain ints.
 */
package unnamed;

import com.transsion.oraimostore.R;

/**
 * View ids (and view tag keys), by name: the number another holder gives the name where there is one, else the
 * app's R value.
 */
public abstract class GoodsViewIds {
    /**
     * A literal keeps this exact value whatever the build assigns in R.
     */
    public static final int flash_sale_bar = 0x7f0b02c7;
    /**
     * Copied from R.id, so it follows the build's generated id for layout_score.
     */
    public static final int layout_score = R.id.layout_score;
    public static final int layout_shipping_fee = R.id.layout_shipping_fee;
    public static final int likeButton = R.id.likeButton;
    public static final int points_return_icon = R.id.points_return_icon;
    public static final int points_return_label = 0x7f0b0566;
    public static final int points_return_value = 0x7f0b0567;
    public static final int price_bottom_edge = R.id.price_bottom_edge;
    public static final int price_icon = R.id.price_icon;
    public static final int price_line = R.id.price_line;
    public static final int rank_tag = 0x7f0b05a0;
    public static final int rv_selling_point = R.id.rv_selling_point;
    public static final int score_bar = 0x7f0b062b;
    public static final int score_or_rank_bottom_edge = R.id.score_or_rank_bottom_edge;
    public static final int selling_point_bg = R.id.selling_point_bg;
    public static final int stock_area = 0x7f0b06bb;
    public static final int temp_id_4 = 0x7f0b0700;
    public static final int tv_name = 0x7f0b079c;
    public static final int tv_price = 0x7f0b07a8;
    public static final int tv_price_invalid = 0x7f0b07a9;
    public static final int tv_score_count = 0x7f0b07ba;
    public static final int tv_score_value = R.id.tv_score_value;
}
