/*
 * Point home page data with task, check-in, tag and tip lists, plus a helper that joins the tips
 * into one line.
 */
package com.garvevio.java_data.entity;

import java.util.List;

public class PointHome {
    public String point_rule_url;
    public long points_left;
    public long total_point;
    public List<PointTaskItem> tasks;
    public PointItemDataCheckIn check_in;
    public List<PointFilterItemData> point_tags;
    public List<String> tips;
    public int need_update;

    public boolean frontendRefreshTask;

    //头部的滚动跑马灯文
    public String getMarqueeText() {
        // Null or empty tips give ""; otherwise each tip is followed by a space, so ["a","b"]
        // gives "a b " with a trailing space.
        if (tips != null && !tips.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (String tip : tips) {
                builder.append(tip).append(" ");
            }
            return builder.toString();
        } else {
            return "";
        }
    }
}
