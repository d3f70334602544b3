/*
 * Immutable pair of an error message and an int emailSubscribed value, both fixed by the only
 * constructor.
 */
package com.garvevio.java_data.entity.response;

public class UpdateUserInfoFailed {
    public final String errorMessage;
    public final int emailSubscribed;

    public UpdateUserInfoFailed(String errorMessage, int emailSubscribed) {
        this.errorMessage = errorMessage;
        this.emailSubscribed = emailSubscribed;
    }
}
