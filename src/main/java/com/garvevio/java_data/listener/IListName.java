/*
 * Supplies a list name string to whoever needs it.
 */
package com.garvevio.java_data.listener;

public interface IListName {
    String getListName();
}
