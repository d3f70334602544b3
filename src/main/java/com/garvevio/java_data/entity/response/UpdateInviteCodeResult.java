/*
 * Declares no fields or methods, so an instance conveys nothing beyond its type.
 */
package com.garvevio.java_data.entity.response;

public class UpdateInviteCodeResult {
}
