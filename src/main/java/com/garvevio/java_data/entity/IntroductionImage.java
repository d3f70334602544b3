/*
 * Image row in a product description list whose pixel dimensions let the view scale it to a target
 * width while keeping its aspect ratio.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class IntroductionImage implements Serializable, RVData {
    public int width;
    public int height;
    public String url;

    public IntroductionImage(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_description_image;
    }

    /**
     * Invalid when the url is empty or either dimension is zero or negative.
     */
    public boolean invalid() {
        return StringUtils.isEmpty(url) || width <= 0 || height <= 0;
    }

    /**
     * 避免宽度为 0 的情况，{@link #invalid()} 方法保证了该情况不会发生
     *
     * @param targetWidth 期望设置到 ImageView 上面的宽度
     * @return 期望设置到 ImageView 上面的高度
     */
    public int widgetH(int targetWidth) {
        if (width <= 0) return 0;
        // Example: width 720, height 360, target 1080 gives round(1080 * 360 / 720.0) = 540; the
        // float divisor stops integer truncation.
        return Math.round(targetWidth * height / (width * 1.F));
    }
}
