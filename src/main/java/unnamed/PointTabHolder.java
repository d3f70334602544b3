package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvevio.java_data.entity.PointFilterItemData;
import com.garvevio.java_data.entity.response.PointTab;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.Callback;
import com.obdeto.business_mine.point.home.MineHomeFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The product tabs of the points home: one page of products per point tag (PointProductsPagerAdapter). The picked
 * tab is kept in MineHomeFragment.STATE, told to the page through a Point_Filter_item_click event and handed to
 * the callback (when there is one).
 */
public final class PointTabHolder extends RecyclerView.ViewHolder {
    public final TabPagerBinding binding;
    public final Callback tabCallback;
    public final PointProductsPagerAdapter pagerAdapter = new PointProductsPagerAdapter();
    public boolean bindingTabs;

    public PointTabHolder(TabPagerBinding binding, Callback tabCallback) {
        super(binding.getRoot());
        this.binding = binding;
        this.tabCallback = tabCallback;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!bindingTabs) {
                    onTabSelected(position);
                }
            }
        });
    }

    public TabPagerBinding getTabBinding() {
        return binding;
    }

    public void bind(PointTab tab) {
        List<PointFilterItemData> tags = tab == null ? null : tab.frontendOuterTabList;
        if (tags == null || tags.isEmpty()) {
            return;
        }
        bindingTabs = true;
        pagerAdapter.setItems(tags);
        int selected = MineHomeFragment.STATE.getSelectedPosition();
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i) != null && tags.get(i).frontendSelected) {
                selected = i;
                break;
            }
        }
        if (selected < 0 || selected >= tags.size()) {
            selected = 0;
        }
        binding.viewPager.setCurrentItem(selected, false);
        bindingTabs = false;
        MineHomeFragment.STATE.setSelectedPosition(selected);
        MineHomeFragment.STATE.setSelectedData(tags.get(selected));
    }

    public void onTabSelected(int position) {
        PointFilterItemData item = pagerAdapter.getItemAt(position);
        MineHomeFragment.STATE.setSelectedPosition(position);
        MineHomeFragment.STATE.setSelectedData(item);
        if (item == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            PointFilterItemData other = pagerAdapter.getItemAt(i);
            if (other != null) {
                other.frontendSelected = false;
            }
        }
        item.frontendSelected = true;
        EventBus.getDefault().post(new BaseEvent<>(EventType.Point_Filter_item_click, item));
        if (tabCallback != null) {
            tabCallback.onCall(new PointFilterItemData[]{item});
        }
    }

    /**
     * The tab bar stuck at the top of the list (true), below the toolbar (status bar and 44dp) that stands over
     * the list's top, or back in the flow of the list (false).
     */
    public void setStuck(boolean stuck) {
        binding.tabLayout.setElevation(stuck ? DensityUtils.dpToPx(2f) : 0f);
        itemView.setPadding(0, stuck ? ScreenUtils.getStatusBarHeight(itemView.getContext()) + DensityUtils.dp2px(44f) : 0, 0, 0);
    }

    /**
     * Sends the product impressions of the pages on screen, before the page is left.
     */
    public void release() {
        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            View page = binding.viewPager.getChildAt(i);
            Object controller = page.getTag(PointViewIds.point_second_holder);
            if (controller instanceof PointProductsController) {
                ((PointProductsController) controller).stopTracking();
            }
        }
    }
}
