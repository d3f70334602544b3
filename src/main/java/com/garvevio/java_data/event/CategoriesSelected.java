/*
 * Event whose selectedCid starts as an empty list; the field reference is final, but the list
 * itself can still be filled.
 */
package com.garvevio.java_data.event;

import java.util.ArrayList;
import java.util.List;

public class CategoriesSelected {
    public final List<Long> selectedCid;

    public CategoriesSelected() {
        selectedCid = new ArrayList<>();
    }
}
