/*
 * Pairs a sort type with its display name; both are final and set in the constructor.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class FrontendItem implements Serializable {
    public FrontendItem(SortType sortType, String displayName) {
        this.sortType = sortType;
        this.displayName = displayName;
    }

    public final SortType sortType;
    public final String displayName;
}
