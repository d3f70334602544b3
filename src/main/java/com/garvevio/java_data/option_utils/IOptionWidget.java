/*
 * Option shown for selection; reports selected state and identifier, receives availability from
 * AttributeUtils.
 */
package com.garvevio.java_data.option_utils;

/**
 * subject : 属性的具体选项
 */

public interface IOptionWidget {
    boolean selected();

    void setFrontendAvailable(boolean available);

    void setSelected(boolean selected);

    /**
     * 与skuOption aid-option_id 是一个，一致唯一
     */
    String optionIdentify();

    long id();

    //属性ID
    long aid();
}
