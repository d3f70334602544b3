/*
 * Message center data: the overview items and the list tabs for the menus.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.MsgCenterItem;
import com.garvevio.java_data.entity.MsgListTab;

import java.util.List;

public class MsgCenter {
    public List<MsgCenterItem> overviews;
    public List<MsgListTab> menus;
}
