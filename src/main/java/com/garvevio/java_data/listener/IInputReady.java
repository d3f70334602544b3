/*
 * Reports input text together with whether the input is ready.
 */
package com.garvevio.java_data.listener;

public interface IInputReady {
    void onReady(String text, boolean ready);
}
