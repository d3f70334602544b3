/*
 * Result of applying an invite, returning only the inviter's email.
 */
package com.garvevio.java_data.entity.response;

public class ApplyInviteResult {

    /**
     * invite_user_email : XXX
     */

    public String invite_user_email;
}
