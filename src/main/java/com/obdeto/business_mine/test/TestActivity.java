/*
 * Shows coupon list pieces side by side: a RecyclerView filled with four blank Coupon objects
 * through CouponListAdapter, and a ViewPager2 with three CouponListFragments and matching tabs.
 * Each fragment gets its own PageEntryDataCouponList with a show_status of 1, 2 or 3, passed under
 * "BUNDLE_KEY_PAGE_ENTRY_DATA". onCreate must set the binding before initRV and initVP, since both
 * read it.
 */
package com.obdeto.business_mine.test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.basic.entity.PageEntryDataCouponList;
import com.garvevio.java_data.entity.Coupon;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityTestBinding;
import unnamed.CouponListAdapter;
import unnamed.CouponListFragment;
import unnamed.FragmentListAdapter;
import unnamed.StringResources;

public final class TestActivity extends AppCompatActivity {


    /**
     * Assigned in onCreate and null before that.
     */
    private ActivityTestBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化ViewBinding
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initRV();
        initVP();
    }


    private void initRV() {
        CouponListAdapter mAdapter = new CouponListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        List<Coupon> list = new ArrayList<>();
        // Four default-constructed coupons give several rows to look at.
        for (int i = 0; i < 4; i++) {
            list.add(new Coupon());
        }
        mAdapter.setData(list);
    }

    private void initVP() {
        List<Fragment> fragmentsList = generateFragments();
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(this, fragmentsList);
        binding.viewPager.setAdapter(fragmentListAdapter);
        //设置缓存页
        binding.viewPager.setOffscreenPageLimit(3);

        // Tab position i labels the fragment built with show_status i+1: position 0 is unused, 1
        // is expired and 2 is used.
        final String[] tabLabels = new String[3];
        tabLabels[0] = this.getString(StringResources.coupon_status_unused);
        tabLabels[1] = this.getString(StringResources.coupon_status_expired);
        tabLabels[2] = this.getString(StringResources.coupon_status_used);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                // A position outside 0..2 gets an empty label instead of an index error.
                tab.setText(
                        (((0 <= position) && (position < 3))
                                ? tabLabels[position]
                                : ""));
            }
        });
        // attach builds the tabs from the adapter; the two true arguments keep the tabs refreshed
        // on adapter changes and make tab clicks scroll smoothly.
        tabLayoutMediator.attach();
    }








    /**
     * Order matters: a fragment's list position decides which tab label it gets.
     */
    private List<Fragment> generateFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        addFragment(list, 1);
        addFragment(list, 2);
        addFragment(list, 3);
        return list;
    }

    /**
     * Each fragment gets a fresh entry object and bundle, so the three share no state.
     */
    private void addFragment(ArrayList<Fragment> list, int show_status) {
        PageEntryDataCouponList pageEntryData = new PageEntryDataCouponList();
        pageEntryData.show_status = show_status;
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData);
        Fragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        list.add(fragment);
    }


}
