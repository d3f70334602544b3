/*
 * Serializable pair of a source string and a serializable payload of generic type.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class PageData <T extends Serializable> implements Serializable {
    public String source;
    public T data;

    public PageData(String source, T data) {
        this.source = source;
        this.data = data;
    }
}
