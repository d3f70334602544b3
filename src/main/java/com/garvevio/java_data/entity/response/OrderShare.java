/*
 * Serializable share card built from a product. generateBy copies the title, image, attributes and
 * URL and falls back to a given rank title. attributeText joins the attribute array for display.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.CollectionNormalItem;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class OrderShare implements Serializable {
    public int sale_rank;
    public String sale_rank_title;
    public String main_title;
    public String main_image;
    public String[] attribute;
    public String detail_url;

    /**
     * Empty entries are skipped, and each kept value is followed by a space, so ["Red", "", "XL"]
     * gives "Red XL " with a trailing space. A null or empty array gives "".
     */
    public String attributeText() {
        if (attribute != null && attribute.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : attribute) {
                if (!StringUtils.isEmpty(s)) {
                    sb.append(s);
                    sb.append(" ");
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * A null product returns null instead of an empty card.
     */
    public static OrderShare generateBy(CollectionNormalItem product, String defaultRankTitle) {
        if (product == null) return null;
        OrderShare orderShare = new OrderShare();
        orderShare.sale_rank = product.sale_rank;
        if (StringUtils.isEmpty(product.sale_rank_title)) {
            orderShare.sale_rank_title = defaultRankTitle;
        } else {
            orderShare.sale_rank_title = product.sale_rank_title;
        }
        orderShare.main_title = product.full_title;
        orderShare.main_image = product.main_image;
        orderShare.attribute = product.attribute;
        orderShare.detail_url = product.detail_url;

        return orderShare;
    }
}
