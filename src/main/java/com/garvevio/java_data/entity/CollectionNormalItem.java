/*
 * List row for a collection item whose view type defaults to the normal collection item.
 * setItemViewType overrides that type, and passing null restores the default.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class CollectionNormalItem implements RVData, Serializable {
    @Override public RVViewType getViewType() {
        if (mRvViewType != null) {
            return mRvViewType;
        }
        return RVViewType.Collection_list_normal_item;
    }

    public void setItemViewType(RVViewType viewType) {
        mRvViewType = viewType;
    }

    private RVViewType mRvViewType;

    //const items
    public String full_title;
    public String main_title;
    public String main_image;
    public String detail_url;

    public String[] attribute;

    //use data
    public int sale_rank;
    public String sale_rank_title;
    public long product_id;
    public String created_date;
}
