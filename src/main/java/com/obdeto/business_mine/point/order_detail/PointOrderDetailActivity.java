/*
 * Opens the point order detail screen. The static launch call builds an Intent carrying the
 * optional entry data. initViews sets the title and adds one PointOrderDetailFragment into the
 * fragment container, passing it the entry data held in mEntryData under the same
 * "BUNDLE_KEY_PAGE_ENTRY_DATA" key. attributes and getCurrentPageInfo both read the order serial
 * sn from that entry data: one to report an "order_id" attribute, the other to give a page id for
 * the "order_detail" page.
 */
package com.obdeto.business_mine.point.order_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataPointOrderDetail;
import com.garvevio.business_common.activity.BaseTitleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseNetViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PointOrderDetailFragment;
import unnamed.ResourceIds;
import unnamed.StringResources;
import unnamed.ActivityLoginBinding;
import unnamed.PageInfo;

public final class PointOrderDetailActivity extends BaseTitleActivity<BaseNetViewModel, ActivityLoginBinding> {

    /**
     * Single shared instance through which launch reaches start.
     */
    public static final PointOrderDetailCompanion Companion = new PointOrderDetailCompanion(null);

    /**
     * Used to find a fragment that is already added, so a recreated activity reuses the one the
     * fragment manager restores instead of stacking a second copy.
     */
    private final String FRAGMENT_TAG = PointOrderDetailFragment.class.getName();


    public static final class PointOrderDetailCompanion {
        /**
         * Ignores the marker and only delegates to the no-argument constructor.
         */
        public PointOrderDetailCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public PointOrderDetailCompanion() {
        }

        public final void start(Activity activity, PageEntryDataPointOrderDetail pageEntryData) {
            Intent intent = new Intent(activity, PointOrderDetailActivity.class);
            // Null entry data leaves the extra out entirely, so the started activity finds no
            // value under that key.
            if (pageEntryData != null) {
                intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
            }
            activity.startActivity(intent);
        }
    }

    public static final void launch(Activity activity, PageEntryDataPointOrderDetail pageEntryData) {
        Companion.start(activity, pageEntryData);
    }

    @Override
    public ActivityLoginBinding getContentViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public Map<String, Object> attributes() {
        Map<String, Object> map = new LinkedHashMap<>();
        PageEntryData pageEntryData = mEntryData;
        // Entry data of any other type is treated like none, which keeps the cast below from
        // throwing; the map then stays empty.
        if (!(pageEntryData instanceof PageEntryDataPointOrderDetail)) {
            pageEntryData = null;
        }
        PageEntryDataPointOrderDetail pageEntryDataPointOrderDetail = (PageEntryDataPointOrderDetail) pageEntryData;
        if (pageEntryDataPointOrderDetail != null) {
            String sn = pageEntryDataPointOrderDetail.sn;
            // With sn "P100" the result is {order_id=P100}; a null sn gives an empty map.
            if (sn != null) {
                map.put("order_id", sn);
            }
        }
        return map;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        String title = getString(StringResources.point_order_details);
        initTitle(title);

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The title is set on every call, but the fragment is created and added only when no
        // tagged one exists.
        if (fragment == null) {
            Fragment pageFragment = new PointOrderDetailFragment();
            // Without entry data the fragment is added with no arguments at all.
            if (mEntryData != null) {
                Bundle bundle = new Bundle();
                pageFragment.setArguments(bundle);
                Bundle arguments = pageFragment.getArguments();
                if (arguments != null) {
                    PageEntryData pageEntryData = mEntryData;
                    arguments.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
                }
            }
            getSupportFragmentManager().beginTransaction()
                    .add(ResourceIds.fragment_container, pageFragment, FRAGMENT_TAG)
                    .commit();
        }

    }

    @Override
    public void onNetError() {
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        PageEntryData pageEntryData = mEntryData;
        // As in attributes, entry data of another type counts as missing so the cast is safe from
        // a ClassCastException.
        if (!(pageEntryData instanceof PageEntryDataPointOrderDetail)) {
            pageEntryData = null;
        }
        PageInfo pageInfo = new PageInfo();
        // sn starts as "" so pageId is "" when entry data is missing or of another type. A null sn
        // is also replaced by "", so pageId is never null.
        String sn = "";
        pageInfo.pageName = "order_detail";
        PageEntryDataPointOrderDetail pageEntryDataPointOrderDetail = (PageEntryDataPointOrderDetail) pageEntryData;
        if (pageEntryDataPointOrderDetail != null) {
            sn = pageEntryDataPointOrderDetail.sn;
            if (sn == null) {
                sn = "";
            }
        }
        pageInfo.pageId = sn;
        return pageInfo;
    }
}
