/*
 * Callbacks for reminding about a check-in day and for checking in.
 */
package com.garvevio.java_data.listener;

public interface ICheckIn {
    void remindCheckIn(int day);

    void checkIn();
}
