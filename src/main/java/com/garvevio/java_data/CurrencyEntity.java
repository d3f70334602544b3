/*
 * A currency's code and display symbol, both included in toString.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class CurrencyEntity implements Serializable {
    public String code, symbol;

    @Override
    public String toString() {
        return "CurrencyEntity{" +
                "code='" + code + '\'' +
                ", symbol='" + symbol + '\'' +
                '}';
    }
}
