/*
 * Pair of callbacks marking the start and end of loading.
 */
package com.garvevio.java_data.listener;

public interface Loading {

    void start();

    void end();
}
