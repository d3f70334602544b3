/*
 * Category node that adds a parent id to the jumpable id, name and target fields. The constructors
 * fill parent, id and name in growing subsets.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class BaseCategoryEntity extends BaseJumpableEntity implements Serializable {
    public long parent_id;

    /// 自定义属性
    public Integer frontend_city_tab_index;
    public String frontendAreaKey;

    public BaseCategoryEntity() {
    }

    public BaseCategoryEntity(long parent_id) {
        this.parent_id = parent_id;
    }

    public BaseCategoryEntity(long parent_id, String name) {
        this.parent_id = parent_id;
        this.name = name;
    }

    public BaseCategoryEntity(long parent_id, long id, String name) {
        this.id = id;
        this.parent_id = parent_id;
        this.name = name;
    }
}
