/*
 * Holds a single count of unread messages as an int.
 */
package com.garvevio.java_data.entity;

public class MsgInfo {
    public int not_read_count;
}
