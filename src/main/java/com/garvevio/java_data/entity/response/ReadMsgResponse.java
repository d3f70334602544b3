/*
 * Immutable holder of an int message type and a list of long ids; the list reference is stored as
 * passed, without copying.
 */
package com.garvevio.java_data.entity.response;

import java.util.List;

public class ReadMsgResponse {
    public final int msgType;
    public final List<Long> ids;

    public ReadMsgResponse(int msgType, List<Long> ids) {
        this.msgType = msgType;
        this.ids = ids;
    }
}
