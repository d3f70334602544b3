/*
 * Filter row in the point home list that carries the tag list, a scroll value and a force-refresh
 * flag.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PointItemDataFilter implements RVData, Serializable {
    public ArrayList<PointFilterItemData> dataList;

    public int frontendScrollX;
    public boolean frontendForceRefresh;//用来双击 回到顶部并 刷新当前产品列表

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeFilter;
    }
}
