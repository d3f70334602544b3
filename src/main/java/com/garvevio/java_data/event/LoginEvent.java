/*
 * Enumerates login sources whose position in the list is the number they are looked up by.
 */
package com.garvevio.java_data.event;

public enum LoginEvent {
    temp_0,
    temp_1,
    temp_2,
    temp_3,
    login_from_product_detail,
    login_from_h5,
    ;

    /**
     * Maps an int to the constant at that ordinal. For example, 4 gives login_from_product_detail,
     * while 6 or -1 gives null. Adding or reordering constants changes the results.
     */
    public static LoginEvent getLoginEvent(int from) {
        if (from < 0) {
            return null;
        }
        LoginEvent[] list = LoginEvent.values();
        if (from >= list.length) {
            return null;
        }

        return list[from];
    }
}
