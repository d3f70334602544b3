/*
 * Immutable generic key and value pair that also carries display styling: a text size in pixels
 * and an int color for the value.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class KeyValue<K, V> implements Serializable {
    public final K key;
    public final V value;
    /**
     * px 值
     */
    public final float textPxSize;
    public final int valueColor;

    public KeyValue(K key, V value, float textPxSize, int valueColor) {
        this.key = key;
        this.value = value;
        this.textPxSize = textPxSize;
        this.valueColor = valueColor;
    }
}
