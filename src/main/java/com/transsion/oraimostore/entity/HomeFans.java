/*
 * Wraps a fans story so it can appear as a list item, and always reports the home_fans view type
 * to the list adapter.
 */
package com.transsion.oraimostore.entity;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class HomeFans implements RVData {
    public final HomeDataEntity.FansStory fansStory;

    public HomeFans(HomeDataEntity.FansStory fansStory) {
        this.fansStory = fansStory;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.home_fans;
    }
}
