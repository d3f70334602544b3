/*
 * Generic callback that takes two arguments and returns a typed result.
 */
package com.garvevio.java_data.listener;

public interface BiCallback<Return, P1, P2> {

    Return onCall(P1 p1, P2 p2);
}
