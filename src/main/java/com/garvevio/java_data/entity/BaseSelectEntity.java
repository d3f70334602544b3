/*
 * Serializable base holding one selected flag, false by default, which AddressEntity inherits.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class BaseSelectEntity implements Serializable {
    public boolean selected;
}
