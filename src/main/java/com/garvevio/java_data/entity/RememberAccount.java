/*
 * Holds an email and password pair, both final and set at construction.
 */
package com.garvevio.java_data.entity;

public class RememberAccount {
    public final String email;
    public final String password;

    public RememberAccount(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
