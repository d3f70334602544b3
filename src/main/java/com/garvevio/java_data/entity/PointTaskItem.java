/*
 * A point task row, or a "more" toggle row, in the task section. Type codes 1 to 6 are gathered in
 * TASK_TYPES. getMoreInstance builds a row with no task data, and getViewType picks the layout
 * from frontendMoreType alone. getTestInstance fills the icon, title and counts from RandomUtils.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.RandomUtils;

public class PointTaskItem implements RVData {
    public static final int TASK_TYPE_CART = 1;
    public static final int TASK_TYPE_SUBSCRIBE = 2;
    public static final int TASK_TYPE_REVIEW = 3;
    public static final int NOTIFICATION = 4;
    public static final int LIKE = 5;
    public static final int COMPLETE_BIRTHDAY_PHONE = 6;
    public static final int[] TASK_TYPES = {TASK_TYPE_CART, TASK_TYPE_SUBSCRIBE, TASK_TYPE_REVIEW, NOTIFICATION, LIKE, COMPLETE_BIRTHDAY_PHONE};

    public int task_type;       //任务类型
    public String icon;         // 任务图标缩略图
    public String title;        // 任务标题
    public String description;  // 任务描述
    public String operate_name; //操作名称
    public int is_finish;       // 是否全完成 0 未完成 1 已完成
    // 进度值
    public int allCount;        // 总值
    public int finishedCount;    // 完成值

    public boolean frontendMoreType;
    public boolean frontendFold;

    /**
     * Only the two frontend flags are set; task_type stays 0, which is not one of TASK_TYPES.
     */
    public static PointTaskItem getMoreInstance(boolean fold) {
        PointTaskItem item = new PointTaskItem();
        item.frontendMoreType = true;
        item.frontendFold = fold;
        return item;
    }

    public static PointTaskItem getTestInstance() {
        PointTaskItem item = new PointTaskItem();
        item.icon = RandomUtils.getTestIconLink();
        item.title = RandomUtils.getText();
        item.allCount = RandomUtils.getNumber();
        item.finishedCount = RandomUtils.getNumber();
        return item;
    }

    /**
     * 任务是否都完成了
     */
    public boolean allFinished() {
        // Only exactly 1 counts as finished; 0 or any other value returns false, and the progress
        // counts are not consulted.
        return this.is_finish == 1;
    }

    @Override
    public RVViewType getViewType() {
        // A "more" row gets Point_task_more whatever its task fields hold; every other row gets
        // Point_task_normal.
        if (frontendMoreType) {
            return RVViewType.Point_task_more;
        } else {
            return RVViewType.Point_task_normal;
        }
    }
}
