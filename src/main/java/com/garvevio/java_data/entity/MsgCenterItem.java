/*
 * Message type that is also a list row, adding display fields plus its card index, card count and
 * full message-type list.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;

public class MsgCenterItem extends MsgType implements RVData {
    public String title;
    public String image;
    public String created_at;
    public String icon;
    public int frontendCardIndex;
    public int frontendCardSize;
    public ArrayList<MsgType> frontendAllList;

    @Override
    public RVViewType getViewType() {
        return RVViewType.msg_center_item;
    }
}
