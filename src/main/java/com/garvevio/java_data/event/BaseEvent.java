/*
 * Generic event with an int type code and a payload of type T. It can be built from an EventType,
 * a raw int, a payload alone, or nothing.
 */
package com.garvevio.java_data.event;

public class BaseEvent<T> {

    public int type;
    public T data;

    /**
     * A null eventType returns early, leaving type 0 and data null even when data was passed.
     */
    public BaseEvent(EventType eventType, T data) {
        if (eventType == null) {
            return;
        }
        this.type = eventType.val;
        this.data = data;
    }

    public BaseEvent(int eventType, T data) {
        this.type = eventType;
        this.data = data;
    }


    public BaseEvent(int eventType) {
        this.type = eventType;
    }

    public BaseEvent(EventType eventType) {
        if (eventType == null) {
            return;
        }
        this.type = eventType.val;
    }

    /**
     * Type stays 0 here, the same as when no type is given at all.
     */
    public BaseEvent(T data) {
        this.data = data;
    }

    public BaseEvent() {

    }

    @Override
    public String toString() {

        return "BaseEvent{" +
                "type=" + type +
                ", data=" + data +
                '}';
    }

}
