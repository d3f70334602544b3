/*
 * Message type extended with one icon string field.
 */
package com.garvevio.java_data.entity;

public class MsgListTab extends MsgType {
    public String icon;
}
