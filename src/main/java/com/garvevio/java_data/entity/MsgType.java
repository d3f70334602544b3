/*
 * Serializable base message category with a name, int type and unread count.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class MsgType implements Serializable {
    public String name;
    public int type;
    public int not_read_count;
}
