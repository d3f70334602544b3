/*
 * Header row of the point home list with marquee text, a value and the rule link.
 */
package com.garvevio.java_data.entity;

public class PointItemDataHeader implements RVData {

    public String marqueeText;//头部滚动文字
    public int value;

    //积分规则链接
    public String ruleUrl;

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeHeader;
    }
}
