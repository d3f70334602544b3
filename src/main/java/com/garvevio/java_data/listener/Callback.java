package com.garvevio.java_data.listener;

/**
 * Varargs parameter: implementations receive an array, empty when called with no arguments.
 */
public interface Callback<Return, C> {

    Return onCall(C... entity);

    <T> T getFirst(T... array);
}
