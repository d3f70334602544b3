/*
 * List row that groups a list of message types into the msg_center_little_card view.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;

public class MsgCenterFirstData implements RVData {
    public ArrayList<MsgType> todoHanrongDataList;

    @Override
    public RVViewType getViewType() {
        return RVViewType.msg_center_little_card;
    }
}
