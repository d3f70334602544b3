/*
 * Base holder of a numeric id and a name; id defaults to 0 and name to null.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class BaseData implements Serializable {
    public long id;
    public String name;

    public BaseData(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public BaseData(String name) {
        this.name = name;
    }

    public BaseData() {

    }
}
