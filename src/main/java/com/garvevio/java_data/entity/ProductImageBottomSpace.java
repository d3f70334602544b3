/*
 * Field-less row that returns the view type for the space below the description images.
 */
package com.garvevio.java_data.entity;

//详情的说明书，底部加一行空位，让 描绘能展示完全 不要被底部的tab挡住了
public class ProductImageBottomSpace implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_description_image_bottom;
    }
}
