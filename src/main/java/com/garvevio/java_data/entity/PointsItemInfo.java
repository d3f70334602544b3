/*
 * One row of points history, shown with the exchange-history view type. The four-argument
 * constructor sets amount, action, title and date, and the other fields keep their initializers.
 * The empty constructor keeps every initializer, such as amount "+2" and points_left 1111.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class PointsItemInfo  implements Serializable, RVData {
    public long id;

    public String amount = "+2";
    /**
     * 动作
     */
    public String action = "action";

    public String titleRemaining;

    /**
     * 剩余积分
     */
    public int points_left = 1111;

    /**
     * 	创建时间
     */
    public String action_date = "2023/12/07 12:28:03";


    public int user_id;

    /**
     * 是否有效
     */
    public int active;

    public String comment;

    public String express_time;

    public int is_positive;

    public int points_used;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Point_history_item_exchange;
    }

    public PointsItemInfo(String amount, String action, String titleRemaining, String action_date) {
        this.amount = amount;
        this.action = action;
        this.titleRemaining = titleRemaining;
        this.action_date = action_date;
    }

    public PointsItemInfo() {
    }
}
