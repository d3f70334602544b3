/*
 * Single no-argument callback; listeners get no details of the change.
 */
package com.garvevio.java_data;

public interface OnChannelInfoChangedListener {

    void onChannelInfoChanged();
}
