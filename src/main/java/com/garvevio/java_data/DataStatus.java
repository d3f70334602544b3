/*
 * Four load states declared in the order initial, requesting, request_failed, received.
 */
package com.garvevio.java_data;

public enum DataStatus {
    initial,

    requesting,

    request_failed,

    received;
}
