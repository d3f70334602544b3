package com.garvevio.java_data.entity;

/**
 * Append new constants at the end. Inserting or reordering shifts the ordinal of every later
 * constant.
 */
public enum RVViewType {

    /**
     * 产品详情专用
     *
     */

    product_detail_header,

    Product_detail_select,
    /**
     * Returned by ProductZhongChouSelect for the crowdfunding installment row.
     */
    Product_detail_zhong_chou_select,//众筹

    Product_detail_secure,
    Product_detail_you_m_a_l,

    product_detail_description,
    Product_detail_description_youtube,
    Product_detail_description_image,
    Product_detail_description_image_bottom,

    product_detail_review_header,
    product_detail_review,
    Product_detail_review_image,
    product_detail_review_footer,

    product_detail_comment_header,
    product_detail_comment,
    product_detail_comment_footer,

    Product_detail_faq_title,
    Product_detail_faq,

    end,//end
    Space,//半个item高度
    load_more,//加载中
    invalid,

    /**
     * 积分Fragment专用
     */

    PointHomeTitle,
    PointHomeHeader,
    PointHomeCheckIn, // 主页中签到部分
    PointHomeTask, // 完成任务
    PointHomeFilter, // 切换服饰等
    PointHomeViewPager,
    /**
     * PointHomeProduct is returned by both PointProduct and PointItemDataProduct.
     */
    PointHomeProduct, // 积分商品

    /**
     * 积分产品详情页面用到
     */
    PointProDetailHeader,
    PointProDetailSellingPoint,
    PointProDetailTip,
    PointProDetailDescHeader,
    PointProDetailDesc,
    PointProDetailDescFooter,
    //==============================================================================
    coupon,
    //完成任务的，全部
    Point_task_normal,
    /**
     * Point_task_more is returned for the fold toggle row, and Point_task_normal for real tasks.
     */
    Point_task_more,
    //积分的 兑换历史
    Point_history_item_exchange,
    /**
     * Returned by PointHistoryItemOrder. PointsItemInfo reuses Point_history_item_exchange
     * instead.
     */
    Point_history_item_order,
    Product_grid_item,
    Imperfect_countdown,
    Imperfect_banner,
    Affiliate_order,
    Affiliate_cash_flow,
    Affiliate_point_cash_flow,
    Affiliate_activity,
    Affiliate_withdraw_form,
    Affiliate_withdraw_history,
    Affiliate_subordinate_invite_info,
    Affiliate_withdraw_bank,
    Affiliate_subordinate,
    Affiliate_activity_rank,
    Mine_activity,
    /**
     * 邀请排行榜
     */
    Invite_rank_banner,
    Invite_rank_list,
    Invite_rank_item,
    Invite_reward_summary_item,
    Invite_reward_item,
    Affiliate_activity_banner,

    /**
     * 购物车用到
     */
    Cart_13_vertical_gap,
    Cart_17_vertical_top_gap,
    Cart_17_vertical_bottom_gap,

    //必须一样长度的控件 分组用 32默认  第一个 高度选中后 显示纯色条的高度为 6 其余高度为 9
    Cart_group_space_13,//32  select
    Cart_group_space_bottom,//6 13  9 32 根据在群组里面的位置 显示
    Cart_group_space_9,//9dp 隐藏

    //积分 规则
    FaqTitleItem,
    FaqItem,
    StarLevelItem,

    //系统消息 在msg里面也有相同的
    SystemFaq,
    //积分页面的 签到
    CheckInItem,
    //通用的no data
    NoData,

    //建议提交页面
    SuggestionItem,

    /**
     * 用户反馈item
     */
    Feedback,

    /**
     * 收藏
     */
    Collection_list_header,
    Collection_list_normal_item,
    Collection_dialog_column_2,
    Collection_dialog_column_3,

    //众筹页面的 已抢完赠品 ,数据都是 Product_grid_item 差不多 直接复用了卡片
    Free_product_item,//单行产品显示 而不是 两行
    Product_ad, //产品详情广告

    //购物车页面 获得赠品
    Cart_item_entry,//点赠品 跳购物车
    Cart_reach_gift,

    //消息中心
    msg_center_little_card,
    msg_center_item,
    msg_center_y_m_a_l_title,
    msg_center_recommend,

    /**
     * 众筹列表  header | viewPager(刷新、加载更多)
     * 众筹列表 viewPager  | item
     */
    crowdfunding_list_header,
    crowdfunding_list_view_pager,
    crowdfunding_list_view_rules,

    crowdfunding_view_pager_item,
    crowdfunding_tab_layout,
    crowdfunding_view_pager_more,
    crowdfunding_view_pager_bottom,
    crowdfunding_view_pager_loading,
    /**
     * 二级评论式样 second item
     */
    second_comment_main,
    second_comment_reply,
    second_comment_more,//查看	更多二级评论
    /**
     * 众筹页面 无数据模式
     */
    zhong_chou_empty,

    empty,
    /**
     * NewHomeFragment 首页 新布局
     */
    home_banner,
    home_king_kong,
    home_middle_image,
    home_title,
    home_product,
    home_fans,

    /**
     * Returned by ProductManual.
     */
    Product_detail_manual,
    Product_ranking_item,
    Product_ranking_banner,
}
