package com.garvevio.java_data.entity;

/**
 * A list row of a mixed list: its row type and the data it shows.
 */
public class MultiTypeDataModel {
    public final int type;
    public final Object data;

    public MultiTypeDataModel(int type) {
        this(type, null);
    }

    public MultiTypeDataModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
