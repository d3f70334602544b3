/*
 * Product details row for the ZhongChou selector. It holds the product, the selected SKU, whether
 * to show the option and the shipping days, all fixed once built.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductInfo;

//众筹
//产品信息的 布局前方右侧 显示  要众筹的分期期数  距离产品详情 出货 几天
public class ProductZhongChouSelect implements RVData {
    public final ProductInfo productInfo;
    public final ProductInfo.MainProductEntity skuSelected;
    public final boolean showSelect;//要不要显示 三期众筹这种选项
    public final int estimated_shipping_days;//要众筹的日子 距离产品详情 出货的天数

    /**
     * No checks are made: a null product or negative days are stored as passed.
     */
    public ProductZhongChouSelect(ProductInfo productInfo, ProductInfo.MainProductEntity skuSelected, boolean showSelect, int estimated_shipping_days) {
        this.productInfo = productInfo;
        this.skuSelected = skuSelected;
        this.showSelect = showSelect;
        this.estimated_shipping_days = estimated_shipping_days;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_zhong_chou_select;
    }
}
