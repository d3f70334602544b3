/*
 * One gallery entry, either an image or a video, plus helpers that turn URL lists into galleries.
 * An entry counts as a video only when its video object reports that it exists. getVideoUrl
 * prefers webm over mp4, and genHashcode joins each entry's video or picture URL into one key.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigPicture implements Serializable {
    public String picture_url;
    public String picture_name;
    public Float picture_ratio;
    public ProductInfo.MainProductEntity.Video video;
    public boolean sku_first_picture;

    /**
     * Picks the first non-empty URL, webm before mp4. Example: webm "" and mp4 set returns the mp4
     * URL; both empty, or no video, returns null.
     */
    public String getVideoUrl() {
        if (video == null) {
            return null;
        }
        if (StringUtils.isNotEmpty(video.video_webm)) {
            return video.video_webm;
        }
        if (StringUtils.isNotEmpty(video.video_mp4)) {
            return video.video_mp4;
        }
        return null;
    }

    /**
     * A null video gives false; otherwise the answer comes from the video's own videoExists check.
     */
    public boolean video() {
        return video == null ? false : video.videoExists();
    }

    public ProductInfo.MainProductEntity frontendSkuSelected;
    public ProductEntity.Gift frontendBuyOneGetOneFree;

    /**
     * A null or empty list gives an empty builder, and null entries are skipped. URLs are joined
     * with no separator. A video entry whose URLs are both empty passes null to append, which
     * writes the text "null".
     */
    public static StringBuilder genHashcode(List<BigPicture> list) {
        if (list == null || list.isEmpty()) {
            return new StringBuilder();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (BigPicture bigPicture : list) {
            if (bigPicture == null) {
                continue;
            }
            if (bigPicture.video()) {
                stringBuilder.append(bigPicture.getVideoUrl());
            } else {
                stringBuilder.append(bigPicture.picture_url);
            }
        }
        return stringBuilder;
    }

    /**
     * Makes one entry per string, null strings included; every other field keeps its default.
     */
    public static List<BigPicture> generateList(List<String> imageList) {
        List<BigPicture> data = new ArrayList<>();
        if (imageList == null || imageList.isEmpty()) {
            return data;
        }
        for (String s : imageList) {
            BigPicture bigPicture = new BigPicture();
            bigPicture.picture_url = s;

            data.add(bigPicture);
        }
        return data;
    }

    /**
     * Names are matched to URLs by index. Example: three URLs and two names leave the third
     * entry's picture_name null, and extra names are ignored.
     */
    public static List<BigPicture> generateList(List<String> urls, List<String> names) {
        List<BigPicture> bigImageList = new ArrayList<>();
        if (urls == null || urls.isEmpty()) {
            return bigImageList;
        }
        final int size = urls.size();
        for (int i = 0; i < size; i++) {
            final String url = urls.get(i);
            BigPicture bigPicture = new BigPicture();
            bigPicture.picture_url = url;
            if (names != null && names.size() > 0 && i < names.size()) {
                bigPicture.picture_name = names.get(i);
            }
            bigImageList.add(bigPicture);
        }

        return bigImageList;
    }
}
