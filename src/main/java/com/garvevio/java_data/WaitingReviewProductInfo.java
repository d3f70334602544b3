/*
 * Serializable record of a purchased product awaiting review, carrying its order number, price
 * text, SKU and chosen attribute strings.
 */
package com.garvevio.java_data;

import java.io.Serializable;
import java.util.List;

public class WaitingReviewProductInfo implements Serializable {
    public String full_title;
    public String main_thumb_image;
    public String order_sn;//订单号
    public List<String> attribute;
    public String order_currency_symbol;//$
    public String order_unit_price;//23.99
    public String sku;
    public long product_id;
}
