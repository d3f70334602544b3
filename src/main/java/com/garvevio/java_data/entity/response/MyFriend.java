/*
 * Holder for a single invited user's email address string.
 */
package com.garvevio.java_data.entity.response;

public class MyFriend {

    public String invite_user_email;
}
