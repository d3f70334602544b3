/*
 * Chat setting with an on or off flag and a link.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class ChatInfo implements Serializable {
    /**
     * 1 or 0
     */
    public int has_config_chat;
    public String link;

    /**
     * True only when the flag is exactly 1 and the link is non-empty. Example: flag 1 with an
     * empty link gives false.
     */
    public boolean valid() {
        if (has_config_chat != 1) {
            return false;
        }
        return StringUtils.isNotEmpty(link);
    }
}
