/*
 * Adds a navigation target to the id and name: target_type holds one of the TYPE_ codes, and
 * keyword carries the value that type uses.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class BaseJumpableEntity extends BaseData implements Serializable, Cloneable {
    public int target_type;
    public String keyword;

    public static final int TYPE_H5 = 2;
    public static final int TYPE_PRODUCT_DETAIL = 3;
    public static final int TYPE_SEARCH_KEYWORD = 4;
    public static final int TYPE_TAG_ID = 5;
    public static final int TYPE_CATEGORY_ID = 6;
    public static final int TYPE_COPY = 7;
    public static final int TYPE_CATEGORY_ID_WITHOUT_SORT_WIDGET = 8;
    public static final int TYPE_HOME_PAGE = 9;

    public BaseJumpableEntity(int target_type, String keyword) {
        this.target_type = target_type;
        this.keyword = keyword;
    }

    public BaseJumpableEntity() {

    }

    /**
     * The class implements Cloneable, so Object.clone copies every field. The catch branch would
     * keep only target_type and keyword, dropping id and name.
     */
    @Override
    public BaseJumpableEntity clone() {
        try {
            return (BaseJumpableEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            return new BaseJumpableEntity(target_type, keyword);
        }
    }
}
