/*
 * Immutable pair of an email and a verification code, both set once in the constructor.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class Register implements Serializable {
    public final String email;
    public final String verificationCode;

    public Register(String email, String verificationCode) {
        this.email = email;
        this.verificationCode = verificationCode;
    }
}
