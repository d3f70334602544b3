package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Gift product data. final_price is text, so parse it before doing any arithmetic.
 */
public class ReachGift implements Serializable {
    public long gift_product_id;//赠品id
    public String sku;//商品sku
    public String main_image;//商品图片
    public String full_title;//商品标题
    public String main_title;//商品标题
    public String final_price;//商品价格
    public String free_gift_tip;//赠品提示
    public List<String> attribute;//商品规格
    public int qty;//商品数量
    public String detail_url;//商品详情跳转地址
}
