/*
 * Receives the list of selected ids when a selection happens.
 */
package com.garvevio.java_data.listener;

import java.util.List;

public interface ISelect {

    void onSelect(List<Long> selectedList);
}
