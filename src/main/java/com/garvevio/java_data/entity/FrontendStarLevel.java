/*
 * Star-level choice row with a level and a selected flag.
 */
package com.garvevio.java_data.entity;

public class FrontendStarLevel implements RVData {
    public int level;
    public boolean selected;

    @Override
    public RVViewType getViewType() {
        return RVViewType.StarLevelItem;
    }
}
