/*
 * Empty class; an instance carries no data beyond its type.
 */
package com.garvevio.java_data.event;

public class RefreshMessageCenter {
}
