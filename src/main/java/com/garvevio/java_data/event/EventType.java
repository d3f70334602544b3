/*
 * Enumerates app-wide event types, each bound to a fixed int code exposed as val. BaseEvent copies
 * that code into its type field when built from a constant. Three codes, 102 to 104, sit apart
 * from the series starting at 1000000001. No constant uses 1000000022 or 1000000023. The
 * documented constants state in their comments what their event data holds, such as an aid.
 */
package com.garvevio.java_data.event;

/**
 * App全局总线事件类型，事件数据请参考类中的注释说明
 */
public enum EventType {

    /**
     * The enum does not check that codes are unique, so a new constant must choose a number that
     * no other constant uses.
     */
    m_pe_sa_dialog_number_applied(102),

    /**
     * 已评论
     * data: EvaluateSuccessDialog 里的 finished_buyer_show_task, finished_share_task
     */
    reviewed(103),
    Point_Filter_item_click(104),

    /**
     * Proceed dialog 里的redeem.
     */
    Redeem(1000000001),
    Address_deleted(1000000002),

    /**
     * 商品详情，秒杀结束，data:aid
     */
    Product_detail_imperfect_count_down_end(1000000003),
    /**
     * 商品详情，秒杀开始，data:aid
     */
    Product_detail_imperfect_count_down_started(1000000004),
    /**
     * 商品详情，定时刷新，data:aid
     */
    Product_detail_count_down_end(1000000005),
    Product_detail_count_down_started(1000000006),
    Login_successfully(1000000007),
    Register_successfully(1000000008),
    Affiliate_bank_selected(1000000009),
    Affiliate_cancel_withdraw(1000000010),

    /**
     * 商品详情页，点击customize 按钮，data 是简化的product entity， 没有moq，stock，skuscore
     */
    OnCustomizeClick(1000000011),
    Product_detail_banner_scroll_position(1000000012),
    /**
     * 登出了？
     */
    Logout(1000000013),
    Product_detail_add_sku_2_cart(1000000014),
    Product_detail_add_sku_2_checkout(1000000015),
    Wish_add_cart_click(1000000016),
    Wish_dialog_add_cart_click(1000000017),
    Cart_change_sku_option_quantity_click(1000000018),
    Cart_dialog_change_sku_option_quantity_click(1000000019),
    /**
     * 规格选择完毕，会有个选中的规格，为null表示没有选择，只是会弹出dialog
     */
    OptionSelected(1000000020),
    Cou_dan_add_sku_dialog_confirm_button(1000000021),

    /**
     * 新商详的评论
     */
    SharedElementProductDetailReview(1000000024),
    /**
     * 个人评论界面提交后的点赞
     */
    SharedElementProductDetailReviewIndividual(1000000025),
    /**
     * 恢复Switch状态
     */
    RestoreSwitch(1000000026),

    /**
     * 切换Switch成功
     */
    SwitchSuccess(1000000027),
    Notification_permission_granted(1000000028),

    PointInnerChildRemoved(1000000029),
    SharedElementProfileReview(1000000030),
    SharedElementPointProductDetailBanner(1000000031),
    SharedElementFeedback(1000000032),
    IsRegistered(1000000033),
    close_order_detail_activity(1000000034),
    //最后一个id

    ;
    /**
     * val is the numeric code, separate from ordinal(). Code that matches events by int must
     * compare against val, because reordering the constants changes ordinals but not codes.
     */
    public final int val;

    EventType(int eventType) {
        this.val = eventType;
    }
}
