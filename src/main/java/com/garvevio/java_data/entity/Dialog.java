/*
 * Describes a pop-up image with an end time and per-day and total display limits, plus frontend
 * counters and a record of each appearance. The history list is final and starts empty rather than
 * null.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Dialog implements Serializable {
    public long id;
    public String image;
    public long end_timestamp;
    public int max_times_per_day;
    public int max_times;
    public int target_type; // 0 none
    public String keyword;
    public int width;
    public int height;

    public int frontend_show_count;
    public long frontend_insert_timestamp;

    public final List<DialogAppearHistory> appearHistory = new ArrayList<>();
}
