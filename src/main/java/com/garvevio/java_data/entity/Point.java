/*
 * Holds one point-exchange option, either a fixed amount or a custom one, and picks which value a
 * request sends.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class Point implements Serializable {

    public int exchange_point;
    public String exchange_amount;

    public boolean custom;
    public String frontendCustomContent;

    public boolean frontendHighest;
    public boolean frontendSelected;

    public Point(int exchange_point, boolean custom) {
        this.exchange_point = exchange_point;
        this.custom = custom;
    }

    /**
     * A custom option returns frontendCustomContent, which is null if never set; otherwise
     * exchange_point is returned as text, so 500 becomes "500".
     */
    public String getRequestValue() {
        if (custom) {
            return frontendCustomContent;
        } else {
            return String.valueOf(exchange_point);
        }
    }
}
