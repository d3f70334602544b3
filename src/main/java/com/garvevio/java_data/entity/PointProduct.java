/*
 * Row with no fields that reports the point product view type.
 */
package com.garvevio.java_data.entity;

//积分页面 积分商品的item
public class PointProduct implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeProduct;
    }
}
