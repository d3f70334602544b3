/*
 * Pairs an event payload with the hash code of the context it is tied to.
 */
package com.garvevio.java_data.entity;

public class EventOwner<T> {
    public final int contextHashcode;
    public final T eventEntity;

    public EventOwner(int contextHashcode, T eventEntity) {
        this.contextHashcode = contextHashcode;
        this.eventEntity = eventEntity;
    }
}
