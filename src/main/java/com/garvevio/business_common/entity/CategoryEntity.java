/*
 * Category node that can be passed between Android components through a Parcel. It holds nested
 * child categories, a product list, an icon and an image, plus two front-end selection flags.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel is read back in exactly the order it was written. The id and name fields are inherited
 * from BaseCategoryEntity.
 */
package com.garvevio.business_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.ProductEntity;

import java.io.Serializable;
import java.util.List;

public class CategoryEntity extends BaseCategoryEntity implements Serializable, Parcelable {
    

    public List<CategoryEntity> children;//子级
    public List<ProductEntity> product;//商品列表
    public String icon;
    public String image;
    public boolean frontendNotAppliedSelected;//上一个非应用状态
    public boolean frontendSelected;//分类选中状态

    public static final Creator<CategoryEntity> CREATOR = new Creator<CategoryEntity>() {
        @Override
        public CategoryEntity createFromParcel(Parcel in) {
            return new CategoryEntity(in);
        }

        @Override
        public CategoryEntity[] newArray(int size) {
            return new CategoryEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Children are written with their own writeToParcel. The constructor's
        // createTypedArrayList(CREATOR) rebuilds them the same way, so the tree is restored to any
        // depth.
        dest.writeTypedList(children);
        dest.writeLong(id);
        dest.writeString(name);
        // writeList records each element's type with it, which is why the read side needs
        // ProductEntity's class loader.
        dest.writeList(product);
        dest.writeString(icon);
        dest.writeString(image);
        // Each boolean takes one byte: 1 for true and 0 for false. On reading, any nonzero byte
        // counts as true.
        dest.writeByte((byte) (frontendNotAppliedSelected ? 1 : 0));
        dest.writeByte((byte) (frontendSelected ? 1 : 0));
    }

    public CategoryEntity() {
    }

    /**
     * Reads the fields in the same order as writeToParcel. Swapping any two reads would assign the
     * data to the wrong fields.
     */
    public CategoryEntity(Parcel in) {
        children = in.createTypedArrayList(CREATOR);
        id = in.readLong();
        name = in.readString();
        product = in.readArrayList(ProductEntity.class.getClassLoader());
        icon = in.readString();
        image = in.readString();
        frontendNotAppliedSelected = in.readByte() != 0;
        frontendSelected = in.readByte() != 0;
    }

    /**
     * Sets only name and children, so id keeps its default and the other fields stay null or
     * false.
     */
    public CategoryEntity(String title, List<CategoryEntity> children) {
        this.name = title;
        this.children = children;
    }
}
