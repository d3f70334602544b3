/*
 * One page of point products for a tag, marked with the request time, a view holder hash and a
 * refresh flag.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;
import java.util.List;

public class PointProductData {
    public final long point_tag_id;
    public final long requestTimestamp;
    public final int vhHashcode;
    public final ArrayList<RVData> dataList = new ArrayList<>();
    public final boolean refresh;

    public PointProductData(long point_tag_id, long requestTimestamp, int vhHashcode, List<? extends RVData> newDataList, boolean refresh) {
        this.point_tag_id = point_tag_id;
        this.requestTimestamp = requestTimestamp;
        this.vhHashcode = vhHashcode;
        // Items are copied into a list this object owns; a null input leaves the list empty
        // instead of failing.
        if (newDataList != null) {
            this.dataList.addAll(newDataList);
        }
        this.refresh = refresh;
    }
}
