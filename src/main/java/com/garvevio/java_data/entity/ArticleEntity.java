/*
 * Article entry with an image, title, url key and H5 URL, tagged at construction with a front-end
 * Type. The only constructor takes that Type, so there is no no-arg constructor.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class ArticleEntity implements Serializable {
    public Type frontendType;

    public Integer article_type;
    /**
     * 图片url
     */
    public String image;
    /**
     * 标题
     */
    public String title;
    /**
     * url key
     */
    public String url_key;
    /**
     * H5 URL;
     */
    public String h5_url;

    public ArticleEntity(Type type) {
        this.frontendType = type;
    }

    public enum Type {
        auth,
        feedback,
    }
}
