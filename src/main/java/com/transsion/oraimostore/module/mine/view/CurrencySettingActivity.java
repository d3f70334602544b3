/*
 * Lists the currencies of the saved channel info in a RecyclerView, ticks the current default, and
 * on a tap makes the tapped currency the default, saves it and closes. With no saved channel info
 * the screen closes straight away.
 */
package com.transsion.oraimostore.module.mine.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.CurrencyEntity;

import unnamed.ActivityCurrencySettingBinding;
import unnamed.BottomDividerDecoration;
import unnamed.BaseNetViewModel;
import unnamed.CheckoutTracker;
import unnamed.FormatUtils;
import unnamed.ImageViewHolder;
import unnamed.LayoutRes;
import unnamed.ReviewImageAdapter;
import unnamed.ResourceIds;
import unnamed.StringResources;

public class CurrencySettingActivity extends BaseTitleActivity<BaseNetViewModel, ActivityCurrencySettingBinding> {

    @Override
    public ActivityCurrencySettingBinding getContentViewBinding() {
        return ActivityCurrencySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.currency_type);
        // Without channel info there is no list to show, so the screen finishes before any adapter
        // is set.
        ChannelInfo channelInfo = SPManager.getChannelInfo();
        if (channelInfo == null) {
            finishAfterTransition();
            return;
        }
        CurrencySettingActivity activity = this;
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.recyclerView.addItemDecoration(new BottomDividerDecoration());
        // The adapter gets the channel's available_currency list, so an adapter position is also
        // an index into that list, which the click listener relies on.
        mContentViewBinding.recyclerView.setAdapter(new ReviewImageAdapter(this, LayoutRes.item_setting, channelInfo.available_currency) {

            @Override
            public void bindViewHolder(ImageViewHolder holder, Object o, int position) {
                bindCurrencyItem(holder, (CurrencyEntity) o, position);
            }

            public void bindCurrencyItem(ImageViewHolder holder, CurrencyEntity entity, int pos) {
                // Null entries and entries with an empty code are hidden, not removed, so
                // positions still line up with the list.
                if (entity == null || TextUtils.isEmpty(entity.code)) {
                    holder.itemView.setVisibility(View.GONE);
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
                // For example, code USD with symbol $ shows "USD ($)". The tick is set only where
                // the code equals the channel's default_currency_code.
                holder.setText(ResourceIds.tv_name, FormatUtils.format("%s (%s)", entity.code, entity.symbol));
                holder.setSelected(ResourceIds.iv_selected, TextUtils.equals(entity.code, channelInfo.default_currency_code));
            }

        }.setOnItemClickListener((view, viewId, position) -> {
            // Tracks the choice, writes code and symbol onto the shared channel info, saves it
            // through SPManager, then closes.
            CurrencyEntity entity = channelInfo.available_currency.get(position);
            CheckoutTracker.trackCurrencyChange(activity, entity.code);
            channelInfo.default_currency_code = entity.code;
            channelInfo.default_currency_symbol = entity.symbol;
            SPManager.saveChannelInfo(channelInfo, true, false);
            activity.finishAfterTransition();
        }));
    }
}
