/*
 * A generic page of list results plus page-level extras such as banner, title, points and campaign
 * timestamps, filled by Gson from a response. Banner turns its string size into a display ratio.
 */
package com.garvevio.java_data;

import com.google.gson.annotations.SerializedName;
import com.garvevio.java_data.entity.response.InviteInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.List;

public class BasePageableEntity<T> implements Serializable {
    public String updated_at;

    public int owned_qty;
    public int best_seller_qty;
    public String my_owned_share_url;
    public String my_owned_help_url;

    public String rule;
    public String category_name;
    public String description;
    /**
     * Gson fills this from either current_page or page.
     */
    @SerializedName(
            value = "current_page",
            alternate = {"page"}
    )
    public int current_page;
    public int total;
    /**
     * Gson reads the list from whichever of these keys is present, so one class can hold lists
     * sent under different names.
     */
    @SerializedName(
            value = "data",
            alternate = {"products", "point_products", "rank_list", "feedbacks", "messages"}
    )
    public List<T> data;

    public Banner banner;
    public String title;
    public String icon;

    //总积分
    public String grand_total;
    //当前时间
    public long current_timestamp;
    //开始时间
    public long start_timestamp;
    //结束时间
    public long end_timestamp;
    //个人签到排名奖励
    public long reward_point;
    //排名 banner
    public InviteInfo.InviteBannerObject rank_banner_object;


    /// 自定义字段，并不会赋值
    public boolean frontendRespondHasMore;
    public long frontendTimestamp;
    public boolean frontendRespondRefresh;
    public Serializable frontendRequestParam;

    public HashSet<Integer> frontendRating;

    public static class Banner {
        public String url;
        public String width;
        public String height;

        /**
         * Height-to-width ratio rounded half up to two decimals; for example, width 750 and height
         * 400 give 0.53. A missing value, a value the pattern rejects (signs, exponents, blanks)
         * or a zero width gives the default 0.53333336.
         */
        public Float getRatio() {
            if (width == null || !width.matches("[0-9]+(\\.[0-9]+)?"))
                return 0.53333336F;
            if (height == null || !height.matches("[0-9]+(\\.[0-9]+)?"))
                return 0.53333336F;
            BigDecimal b1 = new BigDecimal(width);
            if (b1.compareTo(BigDecimal.ZERO) == 0)
                return 0.53333336F;
            BigDecimal b2 = new BigDecimal(height);
            return b2.divide(b1, 2, RoundingMode.HALF_UP).floatValue();
        }
    }
}
