/*
 * Shows the user's points balance above a two-tab pager of points history and redemption orders.
 * initView first fills the balance from the entry data when that data is a
 * PageEntryDataPointHistory. It then wires the tabs to the pager and listens to app bar scrolling
 * to set the tab strip's side margins. initEvent observes the view model's live data and then
 * requests the user asset. A successful user-info result therefore overwrites the entry-data
 * balance with points_left. The first selected page depends on the entry data's tab_index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.transsion.basic.entity.PageEntryDataPointHistory;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.UserAsset;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.utils.StringTransform;

import java.util.ArrayList;
import java.util.List;

public final class MinePagerFragment extends BaseNetworkFragment<MineViewModel, MinePagerBinding> {

  /**
   * List order is tab order: position 0 shows point history and position 1 shows orders, matching
   * the title array in setupTabs.
   */
  private final List<Fragment> createFragments() {
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new PointHistoryFragment());
    fragments.add(new PointOrderListFragment());
    return fragments;
  }

  private final void setupTabs() {
    mViewBinding.viewPager.setAdapter(new FragmentListAdapter(this, createFragments()));
    // With a limit of 2, both pages stay created while the other one is shown.
    mViewBinding.viewPager.setOffscreenPageLimit(2);
    new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager, true,
        true, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(TabLayout.Tab tab, int position) {
        String[] titles = {
            getString(StringResources.points_details),
            getString(StringResources.redemption_orders)
        };
        // Any position outside the two titles gets an empty tab label.
        String tabTitle = (position >= 0 && position < titles.length) ? titles[position] : "";
        tab.setText(tabTitle);
      }
    }).attach();
    // Selects page 1 only when the entry data's tab_index is 1. Absent entry data or any other
    // index selects page 0.
    mViewBinding.viewPager.setCurrentItem(isPointHistoryTab() ? 1 : 0);
  }

  @Override
  public MinePagerBinding getViewBinding(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    return MinePagerBinding.inflate(inflater, container, attachToParent);
  }

  /**
   * Sets equal start and end margins on the tab strip. When the start margin already equals
   * margin, it returns before requesting layout, so repeated scroll callbacks with the same value
   * cost nothing. If the layout params are not MarginLayoutParams, no margin changes, but
   * setLayoutParams is still called.
   */
  public final void updateHeaderMargin(final int margin) {
    MarginLayoutParams params = null;

    ViewGroup.LayoutParams layoutParams = mViewBinding.tabLayout.getLayoutParams();
    if (layoutParams instanceof MarginLayoutParams) {
      params = (ViewGroup.MarginLayoutParams) layoutParams;
    } else {
      params = null;
    }
    MarginLayoutParams marginParams = params;
    if (marginParams != null) {
      if (marginParams.getMarginStart() == margin) {
        return;
      }
    }

    ViewGroup.LayoutParams startLayoutParams = mViewBinding.tabLayout.getLayoutParams();
    MarginLayoutParams marginLayoutParams = null;
    if (startLayoutParams instanceof ViewGroup.MarginLayoutParams) {
      marginLayoutParams = (ViewGroup.MarginLayoutParams) startLayoutParams;
    } else {
      marginLayoutParams = null;
    }
    MarginLayoutParams startMarginParams = marginLayoutParams;
    if (startMarginParams != null) {
      startMarginParams.setMarginStart(margin);
    }

    ViewGroup.LayoutParams endLayoutParams = mViewBinding.tabLayout.getLayoutParams();
    MarginLayoutParams endMarginLayoutParams = null;
    if (endLayoutParams instanceof ViewGroup.MarginLayoutParams) {
      endMarginLayoutParams = (ViewGroup.MarginLayoutParams) endLayoutParams;
    } else {
      endMarginLayoutParams = null;
    }
    MarginLayoutParams endMarginParams = endMarginLayoutParams;
    if (endMarginParams != null) {
      endMarginParams.setMarginEnd(margin);
    }

    // Reassigning the same mutated params object makes the view request layout, so the new margins
    // take effect.
    mViewBinding.tabLayout.setLayoutParams(mViewBinding.tabLayout.getLayoutParams());
  }

  public final boolean isPointHistoryTab() {
    PageEntryDataPointHistory pageEntryDataPointHistory = mEntryData instanceof PageEntryDataPointHistory ? (PageEntryDataPointHistory)
        mEntryData : null;
    // A tab_index of 1 is the only value that yields true.
    return (pageEntryDataPointHistory != null) && pageEntryDataPointHistory.tab_index == 1;
  }

  @Override
  public void initEvent() {
    super.initEvent();
    mViewModel.getLiveData().observe(this, new LiveDataObserver<LiveDataMessage>() {
      @Override
      public void onChanged(LiveDataMessage it) {
        LiveDataType message = it.dataType;
        // Live data messages of any other type are ignored.
        if (message == LiveDataType.System_user_info_success) {
          Object value = it.value;
          UserAsset asset = value instanceof UserAsset ? (UserAsset) value : null;
          // A success value that is not a UserAsset leaves the balance unchanged.
          if (asset == null) {
            return;
          }
          long pointsLeft = asset.points_left;
          mViewBinding.header.pointsText.setText(StringTransform.addComma(String.valueOf(pointsLeft)));
        }
      }
    });
    // The request is made after the observer is registered, so its result reaches the handler
    // above.
    mViewModel.getUserAsset();
  }

  @Override
  public void initView() {
    super.initView();
    PageEntryDataPointHistory pageEntryDataPointHistory = this.mEntryData instanceof PageEntryDataPointHistory ? (PageEntryDataPointHistory)
        this.mEntryData : null;
    if (pageEntryDataPointHistory != null) {
      long point = pageEntryDataPointHistory.value;
      mViewBinding.header.pointsText.setText(StringTransform.addComma(String.valueOf(point)));
    }
    setupTabs();
    mViewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        // Skips the callback when the binding is null.
        if (mViewBinding == null) {
          return;
        }
        int verticalOffset1 = verticalOffset;
        // The margin is 13dp unless the app bar is fully collapsed. For example, with a total
        // scroll range of 300px, an offset of -120 gives 13dp and -300 gives 0. The explicit zero
        // check keeps 13dp when the scroll range itself is 0.
        if ((verticalOffset1 == 0)
            || (Math.abs(verticalOffset1) < mViewBinding.appBar.getTotalScrollRange())) {
          updateHeaderMargin(DensityUtils.dpToPx(13.0F));
        } else {
          updateHeaderMargin(0);
        }
      }
    });
  }

}
