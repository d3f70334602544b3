/*
 * Empty class with no fields; an instance conveys nothing but its type.
 */
package com.garvevio.java_data.event;

public class SubmitOrderClicked {
}
