/*
 * Plain enumeration of four constants with no fields or behavior.
 */
package com.garvevio.java_data.entity;

public enum InvokeType {
    xin_zeng_ping_lun,
    xin_zeng_er_ji_ping_lun,
    xin_zeng_san_ji_ping_lun,
    xin_zeng_yi_ji_ping_lun,
}
