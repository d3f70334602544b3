/*
 * Cancellation reason id and title, plus front-end selection, typed input, list position and order
 * identifiers.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class CancelOrderReason implements Serializable {
    public long id;
    public String title;
    public String frontendReasonInput;
    public boolean frontendSelected;
    public int frontendPosition;
    public String frontendOrderToken;
    public String frontendOrderSn;
}
