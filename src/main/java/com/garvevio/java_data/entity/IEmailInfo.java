/*
 * Exposes one email string through a single getter for implementing classes.
 */
package com.garvevio.java_data.entity;

public interface IEmailInfo {
    String getEmail();
}
