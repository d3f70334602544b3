/*
 * Point counts held as plain ints; nothing here checks that left, used and expired add up to
 * total.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class PointsSummaryEntity implements Serializable {

    public int total;
    public int points_left;
    public int points_used;
    public int points_expired;
}
