/*
 * Node in a tree of point filter tags that carries its own product-list paging state.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.List;

public class PointFilterItemData implements Serializable {
    public long id;
    public long frontendParentId;
    /**
     * These are single-element arrays: the reference is final, but the page index (starting at 1)
     * and the last count (starting at 0) change in place.
     */
    public final int [] pointProductListIndex = new int[]{1};
    public final int [] pointProductListLastCount = new int[]{0};
    public String name;
    public List<PointFilterItemData> children;
    public boolean frontendSelected;
    public boolean frontendFetching;
    public boolean frontendHasNoMore;
    public String frontendParentName;
}
