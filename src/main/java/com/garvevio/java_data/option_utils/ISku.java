/*
 * SKU whose options form a combination set unless soldOut returns true.
 */
package com.garvevio.java_data.option_utils;

import java.util.List;

/**
 * desc :Sku
 */

public interface ISku {
    /**
     * @return 每个SKU的所有选项
     */
    List<? extends IOption> optionCollection();

    boolean optionDataValid(boolean stretch);

    boolean soldOut();
}
