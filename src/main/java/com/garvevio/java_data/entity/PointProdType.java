/*
 * Point product types, each carrying a fixed int code from 1 to 5.
 */
package com.garvevio.java_data.entity;

public enum PointProdType {
    OnSale(1),
    /**
     * 周边
     */
    Peripheral(2),
    Coupon(3),
    /**
     * 表盘
     */
    WatchFace(4),
    /**
     * 第三方授权码
     */
    ThirdPartyCode(5),
    ;

    /**
     * Compare against this code, not ordinal(), which starts at 0.
     */
    public final int type;

    PointProdType(int type) {
        this.type = type;
    }
}
