/*
 * Lists countries and regions and lets the user pick one, in one of two modes set by the launching
 * intent. On start it shows the loading view, observes the view model and asks it to load
 * countries. The countries_received message fills the adapter, and any message hides the loading
 * view. Without the save flag, a tap returns the chosen region to the caller as an activity result
 * and closes the page. With the flag, picking a region other than the passed one starts a
 * channel-info request, and back presses are ignored while that request shows the loading view.
 */
package com.transsion.oraimostore.module.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

import unnamed.ActivityRegionSettingBinding;
import unnamed.BottomDividerDecoration;
import unnamed.CheckoutTracker;
import unnamed.GlideImageUtils;
import unnamed.ImageViewHolder;
import unnamed.LayoutRes;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.RegionSettingViewModel;
import unnamed.ResourceIds;
import unnamed.ReviewImageAdapter;
import unnamed.StringResources;
import unnamed.ToastUtil;

/**
 * @Description: 区域设置页面
 */
public class RegionSettingActivity extends BaseTitleActivity<RegionSettingViewModel, ActivityRegionSettingBinding> implements LiveDataObserver<LiveDataMessage> {

    /**
     * Intent extra keys. KEY_REGION carries a serializable RegionEntity, both into the page and
     * back out in the result; KEY_NEED_SAVE carries the boolean mode flag.
     */
    public static final String KEY_REGION = "key_region", KEY_NEED_SAVE = "key_need_save";
    /**
     * Read once from the launching intent in initEvent. False means result-only mode, where a tap
     * just returns the region.
     */
    private boolean mNeedSave;
    @Override
    public void onNetError() {
        super.onNetError();
        // Hiding the loading view here also clears two gates. requestChannelInfo refuses to start
        // while the view is shown, and in save mode back presses are swallowed while it is shown.
        mContentViewBinding.commLoadingView.setVisibility(View.GONE);
        ToastUtil.show(getString(StringResources.network_unavailable));
    }

    /**
     * A null context does nothing. defaultRegion may be null; then no row shows as checked, and in
     * save mode any tap requests channel info.
     */
    public static void jump2RegionSetting(Context sourceContext, RegionEntity defaultRegion, boolean saveIt) {
        if (sourceContext == null) {
            return;
        }
        Intent regionIntent = new Intent().setClass(sourceContext, RegionSettingActivity.class);
        regionIntent.putExtra(KEY_REGION, defaultRegion);
        regionIntent.putExtra(KEY_NEED_SAVE, saveIt);
        sourceContext.startActivity(regionIntent);
    }

    // 获取频道信息
    private void requestChannelInfo(RegionEntity region, Callback<Void, Intent> callback) {
        // A visible loading view doubles as an in-flight guard, so a second tap during a request
        // is dropped. A null region, or one with an empty code, is also ignored.
        if (mContentViewBinding.commLoadingView.isShown() || region == null || TextUtils.isEmpty(region.code)) {
            return;
        }
        mContentViewBinding.commLoadingView.setVisibility(View.VISIBLE);
        mViewModel.fetchChannelInfo(region, true, callback, true, new Runnable() {
            @Override
            public void run() {
                // The completion runnable can run after the activity has died, so the view model
                // is only notified while the activity is still alive.
                if (!activityDead() && mViewModel != null) {
                    mViewModel.onRequestFinished();
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.country_region);
        // Stays visible until onChanged receives a non-null message or onNetError runs.
        mContentViewBinding.commLoadingView.setVisibility(View.VISIBLE);
        mViewModel.getLiveData().observe(this, this);
        mViewModel.loadCountries();

        // The region passed in decides which row is checked and, in save mode, whether a tap needs
        // a new request.
        final RegionEntity e = (RegionEntity) getIntent().getSerializableExtra(KEY_REGION);
        mNeedSave = getIntent().getBooleanExtra(KEY_NEED_SAVE, false);
        mContentViewBinding.rvRegion.setLayoutManager(new LinearLayoutManager(this));
        mContentViewBinding.rvRegion.addItemDecoration(new BottomDividerDecoration());
        mContentViewBinding.rvRegion.setAdapter(
                adapter = new ReviewImageAdapter(this, LayoutRes.item_setting, null) {
                    @Override
                    public void bindItem(final ImageViewHolder holder, final Object data, final int position) {
                        bindRegion(holder, (RegionEntity) data, position);
                    }

                    public void bindRegion(ImageViewHolder holder, RegionEntity region, int pos) {
                        // Rows with no region or an empty code are hidden instead of bound. Every
                        // other row is explicitly made visible again, because RecyclerView reuses
                        // holders that may have been hidden.
                        if (region == null || TextUtils.isEmpty(region.code)) {
                            holder.itemView.setVisibility(View.GONE);
                            return;
                        }
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.setText(ResourceIds.tv_name, region.name);
                        // Matching is by code with case ignored; for example, a passed code "NG"
                        // checks the row whose code is "ng".
                        holder.setChecked(ResourceIds.iv_selected, e != null && region.code.equalsIgnoreCase(e.code));
                        holder.setChecked(ResourceIds.flag, true);
                        GlideImageUtils.loadImageWithFade((ImageView) holder.findView(ResourceIds.flag), region.image, true);
                    }
                }.setOnItemClickListener((view, o, pos) -> {
                    if (adapter != null) {
                        final List<RegionEntity> list = adapter.getData();
                        if (list != null && !list.isEmpty()) {
                            int size = list.size();
                            // Positions outside the adapter's current list are ignored.
                            if (pos >= 0 && pos < size) {
                                RegionEntity data = list.get(pos);
                                if (data != null) {
                                    CheckoutTracker.trackRegionSelect(RegionSettingActivity.this, data.code);
                                }
                                // Result-only mode: the chosen region goes back under KEY_REGION
                                // and the page closes without any request.
                                if (!mNeedSave) {
                                    setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_REGION, data));
                                    finishAfterTransition();
                                } else {
                                    // Save mode: picking the region that was passed in does
                                    // nothing. Any other region, or any region when none was
                                    // passed, starts the channel-info request with a
                                    // LaunchSourceCallback.
                                    if (e == null || !TextUtils.equals(e.code, data.code)) {
                                        requestChannelInfo(data, new LaunchSourceCallback(RegionSettingActivity.this));
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Assigned in initEvent; the click listener reads its current data list to resolve the tapped
     * position.
     */
    ReviewImageAdapter adapter = null;

    @Override
    public void onCreate(final  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(final  Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public ActivityRegionSettingBinding getContentViewBinding() {
        return ActivityRegionSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    public void onChanged(LiveDataMessage msg) {
        if (msg == null) {
            return;
        }
        // Any non-null message hides the loading view first, failure replies included.
        mContentViewBinding.commLoadingView.setVisibility(View.GONE);
        // A Boolean false value means failure. The toast shows msg.key when it is not empty,
        // otherwise a generic retry message, and the message is not processed further.
        if (msg.value instanceof Boolean && !((boolean) msg.value)) {
            ToastUtil.show(StringUtils.isNotEmpty(msg.key) ? msg.key : getString(StringResources.operation_failed_retry));
            return;
        }
        LiveDataType type = msg.dataType;
        if (type == null) {
            return;
        }
        switch (type) {
            case countries_received:
                // Only countries_received changes the list. Its value is cast unchecked to a list
                // of RegionEntity, and other types need no handling here.
                final RecyclerView.Adapter<?> mAdapter = mContentViewBinding.rvRegion.getAdapter();
                if (mAdapter instanceof ReviewImageAdapter) {
                    ((ReviewImageAdapter) mAdapter).setData((List<RegionEntity>) msg.value);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // In save mode, back is ignored while the loading view is shown, so the page cannot be
        // left during a channel-info request. In result-only mode, back always goes through.
        if (mNeedSave && mContentViewBinding.commLoadingView.isShown()) {
            return;
        }
        super.onBackPressed();
    }
}
