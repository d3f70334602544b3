/*
 * Contract for list items that report an int weight.
 */
package com.garvevio.java_data.entity;

public interface RVWeight {
    int getWeight();
}
