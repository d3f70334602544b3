/*
 * Immutable event with a contextHashcode int, aid and oid longs, and a main_thumb_image string,
 * all fixed at construction.
 */
package com.garvevio.java_data.event;

public class OptionSelected {
    public final int contextHashcode;
    public final long aid;
    public final long oid;
    public final String main_thumb_image;

    public OptionSelected(int contextHashcode,long aid, long oid, String main_thumb_image) {
        this.contextHashcode = contextHashcode;
        this.aid = aid;
        this.oid = oid;
        this.main_thumb_image = main_thumb_image;
    }
}
