/*
 * Option of a SKU; aid and optionId form its identifier string.
 */
package com.garvevio.java_data.option_utils;

public interface IOption {
    String key();

    long aid();

    long optionId();
}
