/*
 * Serializable feedback result that holds only an int point value.
 */
package com.garvevio.java_data.entity.response;

import java.io.Serializable;

public class FeedbackResult implements Serializable {
    public int point;
}
