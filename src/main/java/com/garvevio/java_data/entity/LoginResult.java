/*
 * Carries the name of an H5 callback function as one string.
 */
package com.garvevio.java_data.entity;

public class LoginResult {
    public String h5CallbackFunctionName;
}
