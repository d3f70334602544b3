/*
 * Records one appearance of a dialog, linked to it by dialog_id, with its timestamp.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class DialogAppearHistory implements Serializable {
    public long dialog_id;
    public long id;
    public long timestamp;
}
