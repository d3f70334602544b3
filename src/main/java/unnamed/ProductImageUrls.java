/*
 * Turns relative image and video paths into full URLs on the channel's image host and prepares a
 * product's gallery list. The host prefix is kept in the shared static cachedBaseUrl. It is filled
 * from ChannelRegistry whenever a call finds it blank, and a trailing slash is stripped from it.
 * Every resolver reads it and may rewrite it. buildPictureList uses resolveVideoUrls to rewrite
 * the video entry that it puts at the front of the gallery.
 */
package unnamed;

import android.text.TextUtils;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ProductImageUrls {
    /**
     * Image host prefix shared by every resolver. Blank means not loaded yet, and the resolvers
     * store it back without its trailing slash.
     */
    public static String cachedBaseUrl;

    ///图片地址添加默认IMG
    public static void resolveVideoUrls(ProductInfo.MainProductEntity.Video video) {
        if (video == null) {
            return;
        }
        video.video_image = resolveImageUrl(video.video_image);
        video.video_webm = resolveImageUrl(video.video_webm);
        video.video_mp4 = resolveImageUrl(video.video_mp4);
    }

    ///图片地址添加默认IMG
    public static String resolveImageUrl(String mMainImageUrl) {
        // Empty input and paths that already form a complete URL are returned unchanged.
        if (StringUtils.isEmpty(mMainImageUrl)) {
            return mMainImageUrl;
        }

        if (ProductItemView.isCompleteUrl(mMainImageUrl)) {
            return mMainImageUrl;
        }

        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
            if (channelInfo != null) {
                cachedBaseUrl = channelInfo.image_base_url;
            }
        }

        // If the host is still blank after asking the registry, the result is an empty string
        // rather than a relative path.
        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            return "";
        }

        // Both slashes are normalised so the join adds exactly one: base B/ and path /p.jpg give
        // B/p.jpg.
        if (cachedBaseUrl.endsWith("/")) {
            cachedBaseUrl = cachedBaseUrl.substring(0, cachedBaseUrl.length() - 1);
        }
        if (mMainImageUrl.startsWith("/")) {
            mMainImageUrl = mMainImageUrl.substring(1);
        }
        if (mMainImageUrl.endsWith("gif")) {
            return String.format("%s/%s", cachedBaseUrl.trim(), mMainImageUrl);
        }
        return String.format("%s/%s", cachedBaseUrl.trim(), mMainImageUrl);
    }


    public static String resolveSizedImageUrl(String mMainImageUrl, ImageSize size) {
        if (StringUtils.isEmpty(mMainImageUrl)) {
            return mMainImageUrl;
        }

        if (ProductItemView.isCompleteUrl(mMainImageUrl)) {
            return mMainImageUrl;
        }

        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
            if (channelInfo != null) {
                cachedBaseUrl = channelInfo.image_base_url;
            }
        }

        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            return "";
        }

        if (cachedBaseUrl.endsWith("/")) {
            cachedBaseUrl = cachedBaseUrl.substring(0, cachedBaseUrl.length() - 1);
        }
        if (mMainImageUrl.startsWith("/")) {
            mMainImageUrl = mMainImageUrl.substring(1);
        }
        if (mMainImageUrl.endsWith("gif")) {
            return String.format("%s/%s", cachedBaseUrl.trim(), mMainImageUrl);
        }
        // Non-gif images get a fit-in segment carrying size.size between host and path, as in
        // B/fit-in/<size>/p.jpg; gif paths skip it.
        return String.format("%s/fit-in/%s/%s", cachedBaseUrl.trim(), size.size, mMainImageUrl);
    }

    /**
     * Builds a fit-in URL whose width is size.width and whose height keeps the caller's
     * width-to-height ratio.
     */
    public static String resolveScaledImageUrl(String mMainImageUrl, ImageSize size, int width, int height) {
        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
            if (channelInfo != null) {
                cachedBaseUrl = channelInfo.image_base_url;
            }
        }

        if (TextUtils.isEmpty(cachedBaseUrl) || TextUtils.isEmpty(cachedBaseUrl.trim())) {
            return "";
        }

        if (cachedBaseUrl.endsWith("/")) {
            cachedBaseUrl = cachedBaseUrl.substring(0, cachedBaseUrl.length() - 1);
        }
        if (mMainImageUrl.startsWith("/")) {
            mMainImageUrl = mMainImageUrl.substring(1);
        }

        // Example: size.width 300, width 600 and height 400 give scale 2.0 and scaleHeight 200, so
        // the size segment is 300x200. A width of 0 gives scale 0 and the plain sized URL instead.
        float scale = width  * 1.0f / size.width;
        if (scale == 0) {
            return resolveSizedImageUrl(mMainImageUrl, size);
        }

        int scaleHeight = Math.round(height * 1.0f / scale);
        String scaleSize = String.format("%sx%s", size.width, scaleHeight);

        return String.format("%s/fit-in/%s/%s", cachedBaseUrl.trim(), scaleSize, mMainImageUrl);
    }

    /**
     * Refreshes the front of a gallery list in place. Old video and sku-first entries are dropped,
     * then the main image and the video are inserted at index 0, leaving the video first and the
     * main image second. Returns how many entries were added, from 0 to 2; a null entity returns 0
     * and leaves the list untouched.
     */
    public static int buildPictureList(List<BigPicture> productList, ProductInfo.MainProductEntity mainProductEntity) {
        List<BigPicture> pictures = productList == null ? new ArrayList<BigPicture>() : productList;
        int videoAdded = 0;
        if (mainProductEntity == null) {
            return videoAdded;
        }

        mainProductEntity.videoExists();

        /**
         *  清除已有的视频图和sku首图
         */
        for (int i=pictures.size() - 1; i>=0; i--) {
            BigPicture bigPicture = pictures.get(i);
            if (null == bigPicture) {
                continue;
            }

            if (bigPicture.video()) {
                pictures.remove(i);
                continue;
            }

            if (bigPicture.sku_first_picture) {
                pictures.remove(i);
            }
        }


        if (StringUtils.isNotEmpty(mainProductEntity.main_image)) {
            videoAdded = videoAdded + 1;
            BigPicture priceSkuImgEntity = new BigPicture();
            priceSkuImgEntity.sku_first_picture = true;
            priceSkuImgEntity.picture_url = mainProductEntity.main_image;
            pictures.add(0, priceSkuImgEntity);
        }

        if (mainProductEntity.videoExists()) {
            videoAdded = videoAdded + 1;
            BigPicture videoPicture = new BigPicture();
            videoPicture.video = mainProductEntity.video;
            if (videoPicture.video != null) {
                resolveVideoUrls(videoPicture.video);
            }

            // Inserted after the main image, so it ends up ahead of it at index 0.
            pictures.add(0, videoPicture);
        }

        return videoAdded;
    }
}
