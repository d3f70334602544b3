// Written from its callers: the image picker's picked image (see com.transsion.imagepicker.ImagePicker).
package com.transsion.imagepicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Describes one picked picture. It is Parcelable so lists of it can travel in Intent extras. mUri
 * is transient, so Java serialization skips it, but the parcel still carries it.
 */
public class ImageItem implements Serializable, Parcelable {
    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    /** The picture's content or file Uri. */
    public transient Uri mUri;

    public ImageItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either method
     * alone shifts every later field.
     */
    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mimeType = in.readString();
        addTime = in.readLong();
        mUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mimeType);
        dest.writeLong(addTime);
        dest.writeParcelable(mUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this field to rebuild items from a parcel, for example when a caller reads the
     * picker's result list extra.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    /**
     * Two items are equal only when their paths match ignoring case and their addTime values
     * match. An item with a null path equals nothing, not even itself.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) return false;
        ImageItem item = (ImageItem) o;
        return path != null && path.equalsIgnoreCase(item.path) && addTime == item.addTime;
    }

    /**
     * Uses only the lower-cased path, so items that equals accepts always share a hash code.
     */
    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
