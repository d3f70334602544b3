/*
 * Three delete types: ping_lun_yi_ji, ping_lun_er_ji and ping_lun_san_ji.
 */
package com.garvevio.java_data.entity;

public enum ZhongChouCommentDeleteType {
    ping_lun_yi_ji, ping_lun_er_ji, ping_lun_san_ji
}
