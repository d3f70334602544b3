/*
 * Hosts five OrderListFragment tabs (all, unpaid, processing, completed, canceled) in a
 * ViewPager2, one per order-type constant. The first tab shown comes from the orderType of the
 * PageEntryDataOrderList entry data. When a later jump reaches this same instance, onNewIntent
 * switches to the matching tab and reloads its orders. Going offline swaps the tabs for a
 * network-unavailable view.
 */
package com.transsion.oraimostore.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.basic.entity.PageEntryDataOrderList;
import com.garvevio.business_common.activity.BaseTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseNetViewModel;
import unnamed.CountdownManager;
import unnamed.FragmentListAdapter;
import unnamed.OrderCenterBinding;
import unnamed.OrderDetailViewHolder;
import unnamed.OrderListFragment;
import unnamed.PageInfo;
import unnamed.StringResources;

/**
 * 订单中心页面
 */

public class OrderCenterActivity extends BaseTitleActivity<BaseNetViewModel, OrderCenterBinding> {

    /**
     * 跳转到订单中心页面，根据传入的订单类型，跳转到不同的订单列表。
     */
    public static void jump2OrderCenterForType(Context context, PageEntryDataOrderList entryData) {
        // A null context makes the jump a no-op.
        if (context == null) return;
        Intent orderCenterIntent = new Intent().setClass(context, OrderCenterActivity.class)
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entryData);
        // CLEAR_TOP removes activities above an existing instance; the intent then reaches
        // onNewIntent only when that instance is kept, otherwise it is recreated.
        orderCenterIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(orderCenterIntent);
    }

    /**
     * Values passed to each OrderListFragment and matched against orderType. TYPE_BE_EVALUATED has
     * no tab here, so an entry with 5 falls back to the first tab.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_PENDING_PAYMENT = 1;
    public static final int TYPE_AWAITING_RECEIPT = 2;
    public static final int TYPE_COMPLETED = 3;
    public static final int TYPE_CANCELED = 4;
    public static final int TYPE_BE_EVALUATED = 5;// 待评价

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageId = "order";
        pageInfo.pageName = "order";
        return pageInfo;
    }

    @Override
    public OrderCenterBinding getContentViewBinding() {
        return OrderCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        initTitle(StringResources.order_center);
        initTabLayout();
    }

    private void initTabLayout() {
        // Entry data of any other kind opens the all-orders tab.
        final int orderType = mEntryData instanceof PageEntryDataOrderList
                ? ((PageEntryDataOrderList) mEntryData).orderType
                : TYPE_ALL;
        List<Integer> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add(StringResources.all_orders);
        fragments.add(new OrderListFragment(TYPE_ALL));
        titles.add(StringResources.unpaid);
        fragments.add(new OrderListFragment(TYPE_PENDING_PAYMENT));
        titles.add(StringResources.processing);
        fragments.add(new OrderListFragment(TYPE_AWAITING_RECEIPT));
        titles.add(StringResources.completed);
        fragments.add(new OrderListFragment(TYPE_COMPLETED));
        titles.add(StringResources.canceled);
        fragments.add(new OrderListFragment(TYPE_CANCELED));
        int position = 0;
        // Finds the tab whose fragment's page type equals orderType; for example, TYPE_COMPLETED
        // (3) gives index 3, and an unmatched type leaves 0.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof OrderListFragment) {
                OrderListFragment fragment = (OrderListFragment) fragments.get(i);
                if (fragment.getPageType() == orderType) {
                    position = i;
                    break;
                }
            }
        }
        final TabLayout tabLayout = mContentViewBinding.tabLayout;
        final ViewPager2 viewPager = mContentViewBinding.viewPager;
        // Keeps two pages on each side of the current one alive offscreen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentListAdapter(this, fragments));
        // Jumps without animation, before the mediator attaches, so no scroll is seen on opening.
        if (position != 0)viewPager.setCurrentItem(position, false);
        // Tab labels are read from titles by index, which must stay parallel to fragments.
        new TabLayoutMediator(tabLayout, viewPager, true, true,
                (tab, position1) -> tab.setText(titles.get(position1))).attach();
    }

    @Override
    public void onNetWorkStateChanged(boolean connected) {
        super.onNetWorkStateChanged(connected);
        // When offline, tabs and pager are hidden and the network-unavailable view shows.
        mContentViewBinding.networkUnavailable.getRoot().setVisibility(connected ? View.GONE : View.VISIBLE);
        mContentViewBinding.tabLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
        mContentViewBinding.viewPager.setVisibility(!connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Serializable object = intent.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        if (object instanceof PageEntryDataOrderList) {
            // Only a matched OrderListFragment is reloaded; an unmatched type returns null, so the
            // pager moves to tab 0 without a reload.
            Fragment fragment = setCurrentItemByOrderType(((PageEntryDataOrderList) object).orderType);
            if (fragment instanceof OrderListFragment)
                ((OrderListFragment)fragment).loadOrders();
        }
    }

    @Override
    public void onDestroy() {
        // Drops countdown listeners whose keys start with OrderDetailViewHolder's simple name
        // before the base teardown.
        CountdownManager.getInstance().removeListenersWithPrefix(OrderDetailViewHolder.class.getSimpleName());
        super.onDestroy();
    }

    private Fragment setCurrentItemByOrderType(int orderType) {
        if (mContentViewBinding == null) return null;
        if (!(mContentViewBinding.viewPager.getAdapter() instanceof FragmentListAdapter)) return null;
        List<Fragment> fragments = ((FragmentListAdapter) mContentViewBinding.viewPager.getAdapter()).getFragments();
        if (fragments == null || fragments.isEmpty())return null;
        int position = 0;
        final int size = fragments.size();
        Fragment fragment = null;
        for (int i = 0; i < size; i++) {
            Fragment f = fragments.get(i);
            if (f instanceof OrderListFragment) {
                OrderListFragment fragment1 = (OrderListFragment) f;
                if (fragment1.getPageType() == orderType) {
                    position = i;
                    fragment = f;
                    break;
                }
            }
        }
        final int targetIndex = position;
        // Posted so the switch runs on a later pass of the UI thread; targetIndex is a final copy
        // for the lambda.
        mContentViewBinding.viewPager.post(() -> mContentViewBinding.viewPager.setCurrentItem(targetIndex, false));
        return fragment;
    }
}
