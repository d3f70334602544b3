/*
 * Image entry reused by several home sections. It extends BaseCategoryEntity and exposes the
 * target type, keyword and image through the IBanner getters. SMALL and BIG are icon type codes.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.BaseCategoryEntity;

import java.io.Serializable;

/**
 * 首页 king Kong
 * 以及 首页 中部banner
 * 以及 首页 专题
 * 复用
 */
public class RecommendEntity extends BaseCategoryEntity implements Serializable, Cloneable, IBanner {

    public static final int SMALL = 1;
    /**
     * 首页 king Kong 大图标
     */
    public static final int BIG = 2;

    public String image;
    /**
     * 图片的宽高
     */
    public int width;
    public int height;
    public int brand_color_mode;

    //首页king kong 图标展示类型
    public int home_category_icon_type;

    /**
     * Passes id to the parent constructor, then sets the inherited target_type and keyword
     * directly.
     */
    public RecommendEntity(long id, String image, int target_type, String keyword) {
        super(id);
        this.image = image;
        this.target_type = target_type;
        this.keyword = keyword;
    }

    public RecommendEntity() {
    }

    @Override
    public RecommendEntity clone() {
        // super.clone() makes a shallow copy; if it throws, the stack trace is printed and this
        // same object is returned, so a caller can get the original back.
        try {
            return (RecommendEntity) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return this;
        }
    }

    @Override
    public int getTargetType() {
        return target_type;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getImage() {
        return image;
    }
}
