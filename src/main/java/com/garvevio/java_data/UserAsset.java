package com.garvevio.java_data;

/**
 * 用户资产
 */
public class UserAsset extends UserInfo {
    /**
     * Inherits all UserInfo fields, so one parsed object carries both profile and asset counts.
     */
    public long owned_qty;//已购产品数量
    public long wish_qty;//愿望列表数量
    public long coupon_qty;//优惠券数量
    public long points_left;//积分余额
    public int not_view_review_qty;//待评论数量
    public int affiliate_type;//分销者属性
    public int show_affiliate_entrance;//分销者账户是否使用
    public int is_show_my_reference;//分销相关参数
}
