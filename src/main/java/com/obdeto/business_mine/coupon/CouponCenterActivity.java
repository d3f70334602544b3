/*
 * Builds three pages of CouponListFragment, one for each status in STATUSES. Each page gets its
 * own PageEntryDataCouponList, carrying that page's status and the country code copied from the
 * launching entry. The pages go into a ViewPager2, and TabLayoutMediator names the tabs from
 * TITLES. The launching entry's show_status decides which page is shown first.
 */
package com.obdeto.business_mine.coupon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.transsion.basic.entity.PageEntryDataCouponList;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseNetViewModel;
import unnamed.CouponCenterBinding;
import unnamed.CouponListFragment;
import unnamed.FragmentListAdapter;
import unnamed.StringResources;

/**
 * The coupon centre (router type 12, the mine tab's coupons): the user's coupons in three tabs by
 * status, unused (show_status 1), expired (2) and used (3), each a CouponListFragment. The entry's
 * show_status picks the tab shown first.
 */
public class CouponCenterActivity extends BaseTitleActivity<BaseNetViewModel, CouponCenterBinding> {
    /**
     * STATUSES and TITLES are parallel arrays, so index i of one matches index i of the other;
     * both must keep the same length and order.
     */
    private static final int[] STATUSES = {1, 2, 3};
    private static final int[] TITLES = {StringResources.coupon_status_unused, StringResources.coupon_status_expired, StringResources.coupon_status_used};

    @Override
    public CouponCenterBinding getContentViewBinding() {
        return CouponCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initTitle(StringResources.coupons);
        List<Fragment> fragments = new ArrayList<>();
        // Stays 0 (unused) when there is no coupon entry or its status is not 1, 2 or 3.
        int selected = 0;
        for (int i = 0; i < STATUSES.length; i++) {
            PageEntryDataCouponList entry = new PageEntryDataCouponList();
            entry.show_status = STATUSES[i];
            if (mEntryData instanceof PageEntryDataCouponList) {
                entry.country_code = ((PageEntryDataCouponList) mEntryData).country_code;
                // For example, an entry with show_status 3 matches at i = 2, so the used page
                // opens first.
                if (((PageEntryDataCouponList) mEntryData).show_status == STATUSES[i]) {
                    selected = i;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", entry);
            Fragment fragment = new CouponListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // A limit of 3 keeps both neighbours of any page created, so all three lists stay loaded
        // while the user switches tabs.
        mContentViewBinding.viewPager.setOffscreenPageLimit(STATUSES.length);
        mContentViewBinding.viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        // Set without animation and before the mediator attaches, so the tab row starts on the
        // same page.
        if (selected != 0) {
            mContentViewBinding.viewPager.setCurrentItem(selected, false);
        }
        // The two true arguments are autoRefresh (tabs rebuild if the adapter's data changes) and
        // smoothScroll (a tap on a tab animates the page change).
        new TabLayoutMediator(mContentViewBinding.tabLayout, mContentViewBinding.viewPager, true, true,
                (tab, position) -> tab.setText(TITLES[position])).attach();
    }
}
