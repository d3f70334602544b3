/*
 * Single no-argument callback that passes no order data to its listener.
 */
package com.garvevio.java_data;

public interface OnOrderCancelListener {

    void onOrderStateChanged();
}
