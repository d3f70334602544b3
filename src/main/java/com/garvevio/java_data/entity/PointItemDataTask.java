/*
 * Task row of the point home list, holding the task items and whether the section is unfolded.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;

//点击积分Fragment的：完成任务 的按钮
public class PointItemDataTask implements RVData {

    public boolean frontendUnfold;
    public ArrayList<PointTaskItem> frontendDataList;

    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeTask;
    }
}
