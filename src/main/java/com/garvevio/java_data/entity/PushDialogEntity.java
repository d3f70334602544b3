package com.garvevio.java_data.entity;

import java.io.Serializable;

/**
 * The texts of the prompt that asks to turn notifications on: a title and two lines.
 */
public class PushDialogEntity implements Serializable {
    public String title;
    public String content1;
    public String content2;

    public PushDialogEntity(String title, String content1, String content2) {
        this.title = title;
        this.content1 = content1;
        this.content2 = content2;
    }
}
