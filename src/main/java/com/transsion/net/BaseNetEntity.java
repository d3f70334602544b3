/*
 * Generic serializable envelope that pairs a status code, message and elapsed value with a payload
 * of type T; toString prints all four fields.
 */
package com.transsion.net;

import java.io.Serializable;

public class BaseNetEntity<T> implements Serializable {
    public int code;
    public String message;
    public float elapsed;
    public T data;

    @Override
    public String toString() {
        return "BaseNetEntity{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", elapsed=" + elapsed +
                ", data=" + data +
                '}';
    }
}
