/*
 * Empty-state row that only reports the zhong_chou_empty view type.
 */
package com.garvevio.java_data.entity;

public class ZhongChouEmpty implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.zhong_chou_empty;
    }
}
