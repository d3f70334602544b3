package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Coupon row in a list. The frontend flags stay false until set.
 */
public class Coupon implements RVData, Serializable {
    // 第一级
    public String code; // Coupon rule ID
    public String name; // 优惠券名称
    public String details; //* 折扣详情
    public String validate; //* 有效期描述
    public String platforms; // 平台
    public List<String> restrict; // 优惠券用途
    public String token; // 选中了优惠券后，下单的时候需要传入参数

    public boolean frontendSelected;
    public boolean frontendDisabled;

    // 第二级
    public String url_key; // go 后面参数
    public boolean frontendUnfold;

    @Override
    public RVViewType getViewType() {
        return RVViewType.coupon;
    }
}
