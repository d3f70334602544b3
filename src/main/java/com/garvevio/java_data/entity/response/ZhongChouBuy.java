/*
 * Mutable holder of an int qty, an int quanKuan and a long pid.
 */
package com.garvevio.java_data.entity.response;

public class ZhongChouBuy {
    public int qty;
    public int quanKuan;
    public long pid;
}
