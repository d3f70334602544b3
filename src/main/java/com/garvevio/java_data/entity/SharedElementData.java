/*
 * Immutable pair of a list position and a holder hash code string, set once in the constructor.
 */
package com.garvevio.java_data.entity;

public class SharedElementData {
    public final int position;
    public final String holderHashcode;
    public SharedElementData(int position, String holderHashcode) {
        this.position = position;
        this.holderHashcode = holderHashcode;
    }
}
