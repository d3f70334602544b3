/*
 * Immutable email record for IEmailInfo that can also carry social, social_id and a verification
 * code. The three constructors take email only, email with the two social fields, or all four; any
 * field not passed is null.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class ThirdPartyBindEmail implements IEmailInfo, Serializable {
    public final String email;
    public final String social, social_id;
    public final String verificationCode;

    public ThirdPartyBindEmail(String email) {
        this.email = email;
        this.social = null;
        this.social_id = null;
        this.verificationCode = null;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public ThirdPartyBindEmail(String email, String social, String social_id) {
        this.email = email;
        this.social = social;
        this.social_id = social_id;
        this.verificationCode = null;
    }

    public ThirdPartyBindEmail(String email, String social, String social_id, String verificationCode) {
        this.email = email;
        this.social = social;
        this.social_id = social_id;
        this.verificationCode = verificationCode;
    }
}
