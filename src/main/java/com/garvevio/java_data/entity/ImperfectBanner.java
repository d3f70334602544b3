/*
 * List row that wraps a banner and reports the Imperfect_banner view type to the list.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.BasePageableEntity;

public class ImperfectBanner implements RVData {
    public BasePageableEntity.Banner banner;
    @Override
    public RVViewType getViewType() {
        return RVViewType.Imperfect_banner;
    }
}
