package com.garvevio.java_data.entity;

/**
 * One appearance record with its own id, a dialog_id and a timestamp.
 */
public class DialogAppearHistory {
    public long dialog_id;
    public long id;
    public long timestamp;
}
