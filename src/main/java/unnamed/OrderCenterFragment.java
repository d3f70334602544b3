/*
 * Builds the affiliate order centre tabs: initView gives the ViewPager2 a FragmentStateAdapter
 * with one page per TAB_TITLES entry and joins it to the TabLayout. Each page is a new
 * AffiliateOrderListFragment whose arguments turn on the filter API and set the user level to the
 * tab position. The subordinate user id is passed on whenever this fragment has arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.oraimostore.R;

/**
 * The affiliate order centre (OrderCenterActivity): tabs for all orders and for the level-one and
 * level-two orders, each an AffiliateOrderListFragment on the filtered order list. A subordinate
 * id given to the screen is passed on to the lists.
 */
public final class OrderCenterFragment extends BaseNetworkFragment<BaseNetViewModel, FragmentOrderCenterBinding> {
    /**
     * The array's length is the page count, and its order fixes the level each page gets: 0 all, 1
     * level one, 2 level two.
     */
    private static final int[] TAB_TITLES = {R.string.affiliate_order_tab_all, R.string.affiliate_order_tab_level_one, R.string.affiliate_order_tab_level_two};

    @Override
    public FragmentOrderCenterBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentOrderCenterBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // lifecycle.
        mViewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                AffiliateOrderListFragment fragment = new AffiliateOrderListFragment();
                Bundle arguments = new Bundle();
                arguments.putBoolean("BUNDLE_KEY_ORDER_LIST_FILTER_API", true);
                // The level is the tab position itself, so reordering TAB_TITLES changes which
                // list each tab shows.
                arguments.putInt("BUNDLE_KEY_AFFILIATE_USER_LEVEL", position);
                if (getArguments() != null) {
                    // Bundle.getLong gives 0 when the key is missing from arguments that exist, so
                    // the lists then receive 0.
                    arguments.putLong("BUNDLE_KEY_SUBORDINATE_USER_ID", getArguments().getLong("BUNDLE_KEY_SUBORDINATE_USER_ID"));
                }
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // attach keeps tab selection and paging in step; each tab's text is the string resource at
        // its position.
        new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }
}
