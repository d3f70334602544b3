package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a point exchange order: order number, type, points spent and left, time, description
 * and any redeem codes.
 */
public class PointGenerateOrderResponse implements Serializable {
    public String point_sn;//兑换订单号
    public int point_product_type;//兑换类型
    public long exchange_point;//消耗的积分数
    public long points_left;//当前剩余积分
    public String exchange_time;//兑换时间
    public String exchange_description;//兑换描述
    public List<String> redeem_codes;//兑换码
}
