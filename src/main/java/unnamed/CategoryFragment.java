/*
 * Displays a brand's categories as tabs over pages, loading them through the view model and
 * reacting to the result that arrives in onChanged. loadCategories switches the screen to its
 * loading state and asks the view model for the brand type's categories. A success message goes to
 * showCategories, which builds the pages, the page callback, the tab listener and the tab
 * mediator. An error message goes to onNetError, which shows a layout that retries when tapped.
 * Each rebuild swaps out the previous callback, listener and mediator, and onDestroyView releases
 * them. Analytics are sent only while isFragmentActive holds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows first-level categories as tabs over a ViewPager2. Each page is a SecondaryCategoryFragment holding
 * one category's children.
 */
public class CategoryFragment extends BaseNetworkFragment<CategoryListViewModel, FragmentCategoryBinding> implements LiveDataObserver<LiveDataMessage> {

    /**
     * Kept so each rebuild can unregister the previous callback before adding a new one, and
     * onDestroyView can remove it; otherwise callbacks from earlier loads would stack up.
     */
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Set by requestRefresh and cleared by loadIfNeeded; while true, loadIfNeeded reloads even
     * when pages already exist.
     */
    public boolean pendingLoad = true;
    /**
     * Held so detachTabMediator can detach the current mediator before a rebuild or when the view
     * is destroyed.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Kept for the same reason as pageChangeListener: a rebuild removes the old listener so a tab
     * selection is tracked only once.
     */
    private TabSelectedAdapter tabSelectedListener;

    /**
     * Installed once from initEvent; after onNetError shows the network-unavailable layout,
     * tapping it starts a new load.
     */
    private void setupRetryClick() {
        this.mViewBinding.layoutNetworkUnavailable.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClicked(View view) {
                loadCategories();
            }
        });
    }

    private void loadCategories() {
        // Quietly does nothing before the view exists or the view model is attached.
        if (mViewBinding == null || mViewModel == null) {
            return;
        }
        // Only the loading view stays visible; the result later comes through onChanged, which
        // switches to pages, the no-data view or the error layout.
        mViewBinding.loadingView.setVisibility(View.VISIBLE);
        mViewBinding.tabLayout.setVisibility(View.GONE);
        mViewBinding.viewPager.setVisibility(View.GONE);
        mViewBinding.layoutNetworkUnavailable.getRoot().setVisibility(View.GONE);
        mViewBinding.layoutNoData.root.setVisibility(View.GONE);
        mViewModel.loadCategoryIfOnline(getBrandType());
    }

    /**
     * A view_page event with empty attributes, sent from the tab listener each time a tab with
     * text is selected.
     */
    private void sendViewPageEvent() {
        AppEvent event = new AppEvent();
        event.event_type = "view_page";
        event.attributes = new HashMap();
        TrackingFileProducer.getInstance(getContext(), OraimoStoreApp::uploadAppEvent).track(getContext(), event, false);
    }

    /**
     * Returns false and does nothing when the view is gone, or when the pager already has pages
     * and no refresh is pending. Otherwise it clears the flag, starts a load and returns true. For
     * example, the first call (adapter null) loads, and a call after requestRefresh reloads
     * existing pages.
     */
    public boolean loadIfNeeded() {
        if (mViewBinding == null) {
            return false;
        }
        if (mViewBinding.viewPager.getAdapter() != null && mViewBinding.viewPager.getAdapter().getItemCount() > 0 && !pendingLoad) {
            return false;
        }
        pendingLoad = false;
        loadCategories();
        return true;
    }

    public int getBrandType() {
        Bundle arguments = this.getArguments();
        if (arguments != null && arguments.containsKey("BUNDLE_KEY_BRAND_TYPE")) {
            return arguments.getInt("BUNDLE_KEY_BRAND_TYPE");
        } else {
            // a missing brand type is reported before falling back to 0
            ErrorReporter.report();
            return 0;
        }
    }

    /**
     * Any failure falls back to "", including no selected tab, a tab without text or a missing
     * view.
     */
    public String getSelectedTabTitle() {
        try {
            return mViewBinding.tabLayout.getTabAt(mViewBinding.tabLayout.getSelectedTabPosition()).getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public FragmentCategoryBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean isMount) {
        return FragmentCategoryBinding.inflate(inflater, container, isMount);
    }

    /**
     * Reuses a TabItemView already set as the tab's custom view; any other custom view, or none,
     * is replaced by a new TabItemView that takes the position and tab count. The title is copied
     * only when it is non-empty, so a blank text never clears a label that is already shown.
     */
    public final void configureTab(TabLayout.Tab tab, int pos, int cnt) {
        if (tab == null) {
            return;
        }

        final CharSequence text = tab.getText();
        final View customView = tab.getCustomView();

        if (customView instanceof TabItemView) {
            final TabItemView tabItemView = (TabItemView) customView;
            if (text != null && StringUtils.isNotEmpty(text.toString())) {
                tabItemView.setText(text);
            }
        } else {
            final Context context = getContext();
            final TabItemView tabItemView = new TabItemView(context, pos, cnt);
            tab.setCustomView(tabItemView);
            if (text != null && StringUtils.isNotEmpty(text.toString())) {
                tabItemView.setText(text);
            }
        }
    }

    public final void showCategories(List<CategoryEntity> data) {
        // Loading and error views are hidden first, so a null or empty list leaves only the
        // no-data view, and the pager and tabs keep their previous visibility.
        mViewBinding.loadingView.setVisibility(View.GONE);
        mViewBinding.layoutNetworkUnavailable.getRoot().setVisibility(View.GONE);

        if (data == null || data.isEmpty()) {
            // 当前没有更多的分类
            mViewBinding.layoutNoData.root.setVisibility(View.VISIBLE);
            return;
        }
        // Reports navigation under the first category's name, or "" when that entry is null, and
        // only while the fragment is really on screen.
        if (isFragmentActive()) {
            final CategoryEntity firstLevelTab = data.get(0);
            PageInfo.track("navigation", firstLevelTab == null ? "" : firstLevelTab.name);
        }
        mViewBinding.viewPager.setVisibility(View.VISIBLE);
        mViewBinding.tabLayout.setVisibility(View.VISIBLE);

        // Filled in step, so index i in both lists refers to the same category; the mediator's
        // titles and the page callback rely on this. For example, [A with 2 children, B with none,
        // C with 1] gives two pages, A and C, and tab 1 is titled C.
        final List<Fragment> fragments = new ArrayList<>();
        final List<CategoryEntity> shownCategories = new ArrayList<>();
        for (CategoryEntity entity : data) {
            // only categories with children get a page
            if (entity == null || entity.children == null || entity.children.isEmpty()) {
                continue;
            }
            // The page gets its own copy of the children list.
            List<CategoryEntity> children = new ArrayList<>(entity.children);
            Fragment fragment = new SecondaryCategoryFragment(children);
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_KEY_FIRST_LEVEL_CATEGORY_NAME", entity.name);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            shownCategories.add(entity);
        }

        // A new adapter replaces every page from an earlier load.
        mViewBinding.viewPager.setAdapter(new FragmentListAdapter(this, fragments));

        if (pageChangeListener != null) {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                notifySelectedPage();
            }

            public final void notifySelectedPage() {
                if (mViewBinding == null) {
                    return;
                }

                // Reads the pager's current item rather than the callback argument, and checks
                // bounds against the fragment list captured for this load.
                final int selectedPosition = mViewBinding.viewPager.getCurrentItem();
                if (selectedPosition >= 0 && selectedPosition < fragments.size()) {
                    final Fragment selectedFragment = fragments.get(selectedPosition);
                    // Pages that are not SecondaryCategoryFragment are skipped; the selected one
                    // is refreshed with false.
                    if (selectedFragment instanceof SecondaryCategoryFragment) {
                        ((SecondaryCategoryFragment) selectedFragment).refreshCategories(false);
                    }
                }
            }
        });

        if (tabSelectedListener != null) {
            mViewBinding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        mViewBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabSelectedAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);

                // A tab without text sends nothing; otherwise the checkout tracker always gets the
                // title, navigation is tracked only while active, and a view_page event follows.
                if (tab != null) {
                    final CharSequence text = tab.getText();
                    if (text != null) {
                        CheckoutTracker.trackTabSelected(getContext(), text.toString());
                        if (isFragmentActive()) {
                            PageInfo.track("navigation", text.toString());
                        }
                        sendViewPageEvent();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
            }
        });

        // The old mediator must be detached first, or it would keep reacting to the pager and tab
        // layout that are about to get new content.
        detachTabMediator();
        // Titles come from shownCategories at the same index, and each tab then gets its
        // TabItemView through configureTab.
        tabMediator = new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager, true, true, (tab, pos) -> {
            int cnt = shownCategories.size();
            // An index outside the shown categories leaves the tab unchanged.
            if (pos < 0 || pos >= cnt) {
                return;
            }

            CategoryEntity category = shownCategories.get(pos);
            if (category != null) {
                tab.setText(category.name);
            }

            configureTab(tab, pos, cnt);
        });
        tabMediator.attach();
    }

    /**
     * True only when every check passes: the menu is visible, this fragment and its parent are
     * resumed and visible, the host is a MainActivity, and that activity reports
     * BrandTabsFragment's simple name as the fragment it is showing. With no parent fragment or
     * another host activity the result is false. The flags are logged at verbose level on every
     * call.
     */
    public final boolean isFragmentActive() {
        Fragment fragment = getParentFragment();
        final boolean b1 = isMenuVisible();
        final boolean b2 = getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        final boolean b3 = fragment != null && fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        final boolean b4 = isVisible();
        final boolean b5 = fragment != null && fragment.isVisible();
        Log.v("StoreApp Error", String.format("b1: [%s], b2: [%s], b3: [%s], b4: [%s], b5: [%s]", b1, b2, b3, b4, b5));
        // Despite its name, this only checks that the host is a MainActivity.
        boolean activityResumed = getActivity() instanceof MainActivity;
        boolean tabsFragmentVisible = false;
        if (activityResumed) {
            String tag = ((MainActivity) getActivity()).getShowingFragmentName();
            tabsFragmentVisible = tag != null && tag.equals(BrandTabsFragment.class.getSimpleName());
        }
        return
                b1 
                && b2 
                && b3 
                && b4 
                && b5 
                && activityResumed 
                && tabsFragmentVisible;
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null) {
            return;
        }

        // Type 0 is success and its value is read as the category list; any other type is an
        // error. Both branches first end the parent BrandTabsFragment's loading state.
        if (message.type != 0) {
            final Fragment fragment = getParentFragment();
            if (fragment instanceof BrandTabsFragment) {
                ((BrandTabsFragment) fragment).endLoading();
            }
            onNetError();
        } else {
            final Fragment fragment = getParentFragment();
            if (fragment instanceof BrandTabsFragment) {
                ((BrandTabsFragment) fragment).endLoading();
            }
            showCategories((List<CategoryEntity>) message.value);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Safe to call repeatedly: clearing the field makes a second call do nothing.
     */
    public final void detachTabMediator() {
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
    }

    /**
     * Only marks the data as stale; the next loadIfNeeded does the actual reload.
     */
    public void requestRefresh() {
        pendingLoad = true;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observed with the fragment as lifecycle owner, so results stop arriving once it is
        // destroyed.
        mViewModel.getLiveData().observe(this, this);

        // Keeps two pages on each side alive, and turns off swiping so pages change only through
        // the tabs.
        mViewBinding.viewPager.setOffscreenPageLimit(2);
        mViewBinding.viewPager.setUserInputEnabled(false);

        setupRetryClick();
    }

    @Override
    public void onDestroyView() {
        // Released before super so the mediator and callback no longer hold the binding's views
        // once the view is gone.
        detachTabMediator();
        
        if (mViewBinding != null && pageChangeListener != null) {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }

        super.onDestroyView();
    }

    public void onChannelInfoChanged() {
        if (mViewBinding == null) {
            return;
        }
        // The list first switches to the no-data view, then loadCategories hides it again behind
        // the loading view.
        showCategories(null);
        loadCategories();
    }

    @Override
    public void onNetWorkStateChanged(boolean available) {
        super.onNetWorkStateChanged(available);

        // Losing the network does nothing here; regaining it triggers a reload.
        if (!available) {
            return;
        }

        loadCategories();
    }

    @Override
    public void onNetError() {
        // Shows only the network-unavailable layout; tapping it retries the load through the
        // listener set up in setupRetryClick.
        super.onNetError();
        mViewBinding.loadingView.setVisibility(View.GONE);
        mViewBinding.viewPager.setVisibility(View.GONE);
        mViewBinding.tabLayout.setVisibility(View.GONE);
        mViewBinding.layoutNetworkUnavailable.getRoot().setVisibility(View.VISIBLE);
    }
}
