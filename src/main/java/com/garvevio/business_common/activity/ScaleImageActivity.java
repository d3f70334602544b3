/*
 * Shows a list of ScaleImage entries in a RecyclerView, taking the list from the Intent that
 * opened the screen. launch stores the list as an extra, and initViews calls parseIntent to copy
 * it into mDataList before the adapter gets that list. Each row is an ImageViewHolder around an
 * ItemScaleImageBinding.
 */
package com.garvevio.business_common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ScaleImage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScaleImageAdapter;
import unnamed.ActivityScaleImageBinding;
import unnamed.ItemScaleImageBinding;
import unnamed.PointViewModel;

/**
 * 大图查看
 */
public class ScaleImageActivity extends BaseNetActivity<PointViewModel, ActivityScaleImageBinding> {
    /**
     * The ArrayList goes in as a Serializable extra, and its key must match the one parseIntent
     * reads.
     */
    public static void launch(Activity activity, ArrayList<ScaleImage> productList) {
        Intent intent = new Intent(activity, ScaleImageActivity.class);
        intent.putExtra("BUNDLE_KEY_DATA_LIST", productList);
        activity.startActivity(intent);
    }

    /**
     * Filled in place by parseIntent, which clears it first, so it holds only the items of the
     * current intent.
     */
    private final List<ScaleImage> mDataList = new ArrayList<>();
    private ScaleImageAdapter adapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        parseIntent();
        // The adapter is subclassed inline so that every row is an ImageViewHolder inflated from
        // ItemScaleImageBinding, without attaching to the parent yet.
        mViewBinding.recyclerView.setAdapter(adapter = new ScaleImageAdapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ImageViewHolder(ItemScaleImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        });
        // Runs after parseIntent, so the adapter gets the filled list; with no usable extra it
        // gets an empty list.
        adapter.setData(mDataList);
    }

    public void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) return;
        final Serializable dataList = intent.getSerializableExtra("BUNDLE_KEY_DATA_LIST");
        // An extra that is missing or is not a List is ignored, and mDataList keeps its previous
        // contents.
        if (dataList != null && dataList instanceof List<?>) {
            mDataList.clear();
            // This cast does not check element types; the items are expected to be ScaleImage, as
            // launch puts them.
            mDataList.addAll((List<ScaleImage>) dataList);
        }
    }

    @Override
    public ActivityScaleImageBinding getViewBinding() {
        return ActivityScaleImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onNetError() {

    }

    /**
     * Keeps the row binding so binding code can reach the item views directly.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ItemScaleImageBinding binding;

        public ImageViewHolder(@NonNull ItemScaleImageBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
