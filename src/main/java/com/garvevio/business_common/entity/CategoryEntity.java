package com.garvevio.business_common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvevio.java_data.BaseCategoryEntity;
import com.garvevio.java_data.ProductEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Category node that can nest child categories and carry a product list. The two frontend flags
 * hold UI selection state.
 */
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
        dest.writeTypedList(children);
    }

    public CategoryEntity() {
    }

    public CategoryEntity(Parcel in) {
        children = in.createTypedArrayList(CREATOR);
    }

    public CategoryEntity(String title, List<CategoryEntity> children) {
        this.name = title;
        this.children = children;
    }
}
