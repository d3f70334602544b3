/*
 * Registration check result, kept as an int flag together with an email.
 */
package com.garvevio.java_data.entity.response;

public class IsRegisteredResult {

    /**
     * is_registered : true
     */

    public int is_registered;
    public String frontend_email;
}
