package com.garvevio.java_data.entity;

//只用来显示标题 ， 显示 PointFragment页面下的 各个不同模块的 标题
public class PointItemDataTitle implements RVData {
    /**
     * Section heading text, shown with the PointHomeTitle view type.
     */
    public String title;

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeTitle;
    }

}
