/*
 * Shows the screen reached after a points order is submitted, drawn full screen under a
 * transparent status bar. launch puts the entry data into an Intent. initViews styles the status
 * bar, wires the back arrow to finish the activity and shifts the arrow below the status bar. It
 * then adds one PointOrderSubmittedFragment whose arguments are the Intent's whole extras bundle.
 * eventName and attributes report a "view_order_success" event with the order's point_sn as
 * "order_id".
 */
package com.obdeto.business_mine.point.order_submitted;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataOrderSubmit;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.java_data.entity.PointGenerateOrderResponse;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseNetViewModel;
import unnamed.ClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PointOrderSubmittedBinding;
import unnamed.PointOrderSubmittedFragment;
import unnamed.ResourceIds;
import unnamed.ScreenUtils;

public final class PointOrderSubmittedActivity extends BaseNetActivity<BaseNetViewModel, PointOrderSubmittedBinding> {

    public static final PointOrderSubmittedCompanion Companion = new PointOrderSubmittedCompanion(null);

    private final String FRAGMENT_TAG = PointOrderSubmittedFragment.class.getName();


    public static final class PointOrderSubmittedCompanion {
        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public PointOrderSubmittedCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public PointOrderSubmittedCompanion() {
        }

        public final void start(Activity activity, PageEntryDataOrderSubmit pageEntryData) {
            Intent intent = new Intent(activity, PointOrderSubmittedActivity.class);
            // There is no null check here: the extra is put whatever pageEntryData is.
            intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
            activity.startActivity(intent);
        }
    }

    public static final void launch(Activity activity, PageEntryDataOrderSubmit pageEntryData) {
        Companion.start(activity, pageEntryData);
    }


    @Override
    public PointOrderSubmittedBinding getViewBinding() {
        return PointOrderSubmittedBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The status bar is made transparent, which is why setBackIconMarginTop later pushes the
        // arrow down by the status bar height.
        ScreenUtils.setTransparentStatusBar(this);
        ScreenUtils.setLightStatusBar(this, false);

        mViewBinding.arrow.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                PointOrderSubmittedActivity.this.finish();
            }
        });
        // Runs after super.initViews, because it reads mViewBinding.arrow.
        setBackIconMarginTop();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // Only when no tagged fragment exists is a new one added, so recreation does not stack a
        // duplicate over the restored fragment.
        if (fragment == null) {
            Fragment pageFragment = new PointOrderSubmittedFragment();
            // Handing the fragment the extras bundle itself means it receives the entry data under
            // "BUNDLE_KEY_PAGE_ENTRY_DATA" exactly as start put it. With no intent or no extras,
            // it gets no arguments.
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    pageFragment.setArguments(extras);
                }
            }
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.fragment_container, pageFragment, FRAGMENT_TAG)
                    .commit();
        }

    }

    /**
     * Sets the arrow's top margin to the status bar height so the arrow clears the transparent
     * bar; for example, a 63 px status bar gives topMargin 63. Layout params that are not margin
     * params are left unchanged.
     */
    private void setBackIconMarginTop() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewBinding.arrow.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.topMargin = statusBarHeight;
        }
    }

    @Override
    public void onNetError() {
    }

    @Override
    public String eventName() {
        return "view_order_success";
    }

    @Override
    public Map<String, Object> attributes() {
        PageEntryData pageEntryData = mEntryData;
        // Entry data of another type is treated as none so the cast below cannot throw.
        if (!(pageEntryData instanceof PageEntryDataOrderSubmit)) {
            pageEntryData = null;
        }
        PageEntryDataOrderSubmit pageEntryDataOrderSubmit = (PageEntryDataOrderSubmit) pageEntryData;
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        if (pageEntryDataOrderSubmit != null) {
            PointGenerateOrderResponse pointGenerateOrderResponse = pageEntryDataOrderSubmit.response;
            // The order id comes from the nested response. A missing entry, response or point_sn
            // leaves the map empty.
            if (pointGenerateOrderResponse != null) {
                String pointSn = pointGenerateOrderResponse.point_sn;
                if (pointSn != null) {
                    String orderId = "order_id";
                    linkedHashMap.put(orderId, pointSn);
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Reports the screen as fullscreen, in line with the transparent status bar set up in
     * initViews.
     */
    @Override
    public boolean fullscreen() {
        return true;
    }
}
