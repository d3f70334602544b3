/*
 * One page of search results with paging counts, names and products, plus the search word and the
 * applied filter id.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;

import java.io.Serializable;
import java.util.List;

public class SearchResultEntity implements Serializable {

    public int page;//当前页码
    public int page_size;//每页数量
    public int total;//总数量
    public String category_name;//分类名称
    public String tag_name;//标签名称
    public long cart_rule_id;
    public List<ProductEntity> products;//商品列表

    public String frontendSearchWord;//搜索时的关键字
    /**
     * The filter id is a boxed Integer, so it may be null, and unboxing a null into an int throws.
     */
    public Integer frontendApplyingFilterId;//选中的过滤选项的ID
}
