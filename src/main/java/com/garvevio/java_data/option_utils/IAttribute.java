package com.garvevio.java_data.option_utils;

import java.util.List;

/**
 * desc :属性= 》有多项Option
 */

public interface IAttribute {
    /**
     * 属性唯一标识id
     */
    long id();

    /**
     * 每个属性的所有可选项
     */
    List<? extends IOptionWidget> options();

    /**
     * 允许修正数据
     */
    boolean dataValid(boolean stretch);

    /**
     * 当前属性的选项发生改变
     *
     * @param optionId 属性的 optionId
     */
    void selected(long optionId);
}
