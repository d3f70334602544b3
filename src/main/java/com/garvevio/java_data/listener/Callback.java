/*
 * Varargs callback returning a typed result; getFirst gives the first argument, or null.
 */
package com.garvevio.java_data.listener;

public interface Callback<Return, C> {

    Return onCall(C... entity);

    default <T> T getFirst(T... array) {
        return array == null || array.length == 0 ? null : array[0];
    }
}
