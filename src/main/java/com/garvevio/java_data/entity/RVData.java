/*
 * Contract for list items: each one must report one RVViewType value.
 */
package com.garvevio.java_data.entity;

public interface RVData {
    RVViewType getViewType();
}
