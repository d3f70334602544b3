/*
 * Declares no members, so instances carry no state beyond their type.
 */
package com.garvevio.java_data;

public class PointCheckout {
}
