/*
 * Receives the group, item index and entity of a selected banner item.
 */
package com.garvevio.java_data.listener;

import com.garvevio.java_data.entity.RecommendEntity;

public interface HomeBannerSwiped {

    void onSelected(int group, int itemIndex, RecommendEntity entity);
}
