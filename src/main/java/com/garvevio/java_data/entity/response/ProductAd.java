/*
 * Ad image entry with an int width and height, extending BaseJumpableEntity. getViewType always
 * returns RVViewType.Product_ad.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class ProductAd extends BaseJumpableEntity implements RVData {
    /**
     * advertisement_id : XXX
     * image : XXX
     * width : 550
     * height : 550
     */

    public long advertisement_id;
    public String image;
    public int width;
    public int height;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_ad;
    }
}
