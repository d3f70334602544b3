/*
 * Pairs an email with vCode; the email is stored through toString, so a null email throws.
 */
package com.garvevio.java_data.entity;

public class Temp {
    public final String email;
    public final String vCode;

    public Temp(CharSequence email, String vCode) {
        this.email = email.toString();
        this.vCode = vCode;
    }
}
