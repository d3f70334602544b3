/*
 * Data-free list row reported as the msg_center_y_m_a_l_title view type.
 */
package com.garvevio.java_data.entity;

public class MsgCenterYMAL implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.msg_center_y_m_a_l_title;
    }
}
