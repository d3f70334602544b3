/*
 * Serializable model of a home screen payload. It carries an advertisement, a side advertisement,
 * a banner list, series and category lists, and a fans story section. The fans story nests a list
 * of follow platform entries, which are also Parcelable so they can be passed through Android
 * parcels.
 */
package com.transsion.oraimostore.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.entity.RecommendEntity;

import java.io.Serializable;
import java.util.List;

public class HomeDataEntity implements Serializable {
    public RecommendEntity advertisement;
    public RecommendEntity side_advertisement;
    public List<RecommendEntity> banner;
    public List<CategoryEntity> series;
    public List<RecommendEntity> category;
    public FansStory fans_story;

    /**
     * Groups the fans section's text, social media logo and name, an image list and the
     * per-platform follow details.
     */
    public static class FansStory implements Serializable {
        public String description;
        public String follow_us;
        public String social_media_logo;
        public String social_media_name;
        public List<String> image;
        public List<FollowPlatformInfo> follow_detail;

        /**
         * One follow target, made of an icon, a name and a url; it supports both Java
         * serialization and Android parceling.
         */
        public static class FollowPlatformInfo implements Serializable, Parcelable {
            public String icon;
            public String name;
            public String url;

            /**
             * Fields are read in the same order writeToParcel writes them (icon, name, url);
             * changing one order without the other would swap the values.
             */
            public FollowPlatformInfo(Parcel in) {
                icon = in.readString();
                name = in.readString();
                url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(icon);
                dest.writeString(name);
                dest.writeString(url);
            }

            /**
             * Returning 0 declares that the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android uses this CREATOR to rebuild single instances and typed arrays when
             * unparceling.
             */
            public static final Creator<FollowPlatformInfo> CREATOR = new Creator<FollowPlatformInfo>() {
                @Override
                public FollowPlatformInfo createFromParcel(Parcel in) {
                    return new FollowPlatformInfo(in);
                }

                @Override
                public FollowPlatformInfo[] newArray(int size) {
                    return new FollowPlatformInfo[size];
                }
            };
        }

    }
}
