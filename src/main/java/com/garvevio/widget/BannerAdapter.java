package com.garvevio.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemBannerBinding;

/**
 * Endless banner pages: position p shows item p modulo the item count, so the carousel can be swiped on in
 * either direction.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    public final Banner.OnItemClickListener onItemClickListener;
    public final List<Object> data = new ArrayList<>();

    public BannerAdapter(Banner.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                onItemClickListener);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        int index = position % data.size();
        holder.bind(data.get(index), index);
    }

    @Override
    public int getItemCount() {
        return data.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
