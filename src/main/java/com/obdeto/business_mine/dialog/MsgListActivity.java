/*
 * Fetches the message types and unread counts through mViewModel, then builds the tabs once from
 * the first successful answer. Each later answer only rewrites the tab titles. pagerReady
 * separates the two phases. tabs is the list shared by the pager adapter, the tab mediator and the
 * count updates. A failure before any tabs exist shows the network-unavailable view, and tapping
 * it retries.
 */
package com.obdeto.business_mine.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MsgListTab;
import com.garvevio.java_data.entity.response.MsgCenter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.basic.entity.PageEntryDataNotificationList;
import com.transsion.oraimostore.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.MessageCenterFragment;
import unnamed.MsgListBinding;

/**
 * The messages of each type on its own tab (the types from /api/message/overview), each tab a
 * MessageCenterFragment; a tab's title carries its unread count. Opened on the tab of
 * PageEntryDataNotificationList.tab_index (router type 36) or of the message centre's card.
 */
public class MsgListActivity extends BaseNetActivity<MineViewModel, MsgListBinding>
        implements LiveDataObserver<LiveDataMessage> {
    /**
     * Filled once in setupPager; after that only each entry's not_read_count changes.
     */
    public final List<MsgListTab> tabs = new ArrayList<>();
    /**
     * Tab to open first; 0 when the entry is missing or of another type.
     */
    public int initialTab;
    /**
     * Set on the first successful answer, even one with no menus. After that, answers only update
     * the titles and never rebuild the pages.
     */
    public boolean pagerReady;

    public static void start(Context context, int tabIndex) {
        PageEntryDataNotificationList entry = new PageEntryDataNotificationList();
        entry.tab_index = tabIndex;
        Intent intent = new Intent(context, MsgListActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry);
        context.startActivity(intent);
    }

    @Override
    public MsgListBinding getViewBinding() {
        return MsgListBinding.inflate(getLayoutInflater(), null, false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        if (mEntryData instanceof PageEntryDataNotificationList) {
            // Not range-checked here; setupPager ignores values outside 1 to tabs.size() - 1.
            initialTab = ((PageEntryDataNotificationList) mEntryData).tab_index;
        }
        mViewBinding.header.title.setText(R.string.notifications);
        mViewBinding.header.backButton.setOnClickListener(v -> finishAfterTransition());
        mViewBinding.header.rightIcon.setVisibility(View.GONE);
        // A retry tap sends the request again without showing the spinner; the network view is
        // hidden again only on success.
        mViewBinding.networkUnavailable.getRoot().setOnClickListener(v -> refreshTabUnreadCount());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, this);
        // Shown once here; it is hidden on the first success, or on a failure while no tabs exist.
        mViewBinding.loading.show();
        refreshTabUnreadCount();
    }

    /** Reads the types and their unread counts again; the tabs are built on the first answer. */
    public void refreshTabUnreadCount() {
        mViewModel.getMsgCenterData();
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null || message.dataType == null) {
            return;
        }
        if (message.dataType == LiveDataType.get_msg_center_success) {
            mViewBinding.loading.hide();
            mViewBinding.networkUnavailable.getRoot().setVisibility(View.GONE);
            MsgCenter center = message.value instanceof MsgCenter ? (MsgCenter) message.value : null;
            // A missing response or menus list becomes an empty list, which yields a pager with no
            // pages on the first answer.
            List<MsgListTab> menus = center == null || center.menus == null ? new ArrayList<>() : center.menus;
            if (!pagerReady) {
                setupPager(menus);
            } else {
                // Answers are matched to tabs by position, not by type, and only up to the shorter
                // list: with 4 tabs and 3 menus, tabs 0 to 2 are updated.
                for (int i = 0; i < menus.size() && i < tabs.size(); i++) {
                    // The count is stored in tabs as well, so a title the mediator rebuilds later
                    // still uses the new number.
                    tabs.get(i).not_read_count = menus.get(i).not_read_count;
                    TabLayout.Tab tab = mViewBinding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setText(tabTitle(tabs.get(i)));
                    }
                }
            }
        } else if (message.dataType == LiveDataType.get_msg_center_failed && !pagerReady) {
            mViewBinding.loading.hide();
            mViewBinding.networkUnavailable.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public void setupPager(List<MsgListTab> menus) {
        pagerReady = true;
        tabs.clear();
        tabs.addAll(menus);
        // FragmentStateAdapter(this) uses this activity's fragment manager and lifecycle, so the
        // pages are restored with it.
        mViewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page shows the messages of its tab's type.
                return MessageCenterFragment.newInstance(tabs.get(position).type);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager,
                (tab, position) -> tab.setText(tabTitle(tabs.get(position)))).attach();
        // The jump happens only for a valid non-first tab. With 3 tabs, tab_index 2 opens the
        // third, while 3 or -1 leave the first tab.
        if (initialTab > 0 && initialTab < tabs.size()) {
            mViewBinding.viewPager.setCurrentItem(initialTab, false);
        }
    }

    public static String tabTitle(MsgListTab tab) {
        // A count of 2 gives "name (2)"; a count of 0 or less gives the bare name.
        return tab.not_read_count > 0 ? tab.name + " (" + tab.not_read_count + ")" : tab.name;
    }
}
