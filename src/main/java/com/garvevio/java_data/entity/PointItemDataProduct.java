package com.garvevio.java_data.entity;

/**
 * Product card on the points home, shown with the PointHomeProduct view type.
 */
public class PointItemDataProduct implements RVData, RVWeight {
    public long qty;//商品库存
    public long point_product_id;//积分商品id
    public long exchange_point;//兑换所需的积分数
    public String sku;//商品sku
    public String main_image;//商品图片
    public String full_title;//商品标题
    public String point_label;//标签
    public String start_time;//开始时间
    public String end_time;//结束时间

    //===============
    public String frontendLastPageType;//	来源页类型 上一页的
    public String frontendLastPageName;//	来源页名称 上一页的
    public String frontendPageType;//	页面类型
    public String frontendPageName;//	页面名称
    public String frontendSectionType;//	板块类型
    public String frontendSectionName;//	板块名称

    //权重只是为了 瀑布流 显示 占满两列 ,其它的值都填1设置为 半页显示
    @Override
    public int getWeight() {
        return 1;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeProduct;
    }

}
