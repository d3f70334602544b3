/*
 * Hosts a header with a scrollable brand tab bar and search bar above a ViewPager2 that holds one
 * HomeFragment per BrandTab. The brand list arrives through the view model's requestData observer,
 * which refills brandTabs, refreshes the pager adapter, reloads the current page when needed and
 * rebuilds the tab bar. Child pages are found by matching their brand type against brandTabs
 * rather than by pager position. Scroll callbacks from the pages drive applyScrollOffset, which
 * fades, translates and recolours the header by scroll progress. Login, logout and channel changes
 * set needRefresh or reset child load flags, and refreshPendingData consumes the flag once a view
 * and tabs exist.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.OnChannelInfoChangedListener;
import com.garvevio.java_data.OnSearchTermsListener;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.widget.RtlScrollableTabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Fragment for brand tab.
 */
public class BrandTabFragment extends BaseNetworkFragment<BrandHomeViewModel, FragmentBrandTabBinding>
        implements OnChannelInfoChangedListener, OnSearchTermsListener {

    /**
     * Static, so the last tab picked in the tab bar outlives this fragment instance; onVisible
     * reselects it.
     */
    public static Integer lastSelectedTab = null;

    /**
     * Backs the pager adapter's item count and ids; it is cleared and refilled in place on each
     * successful brand list, followed by notifyDataSetChanged.
     */
    public final List<BrandTab> brandTabs = new ArrayList<>();
    public FragmentStateAdapter pagerAdapter;
    /**
     * Last recommendation accepted by updateRecommend; applyScrollOffset and the action
     * animation's end listener read its brand_color_mode to recolour icons.
     */
    public RecommendEntity currentRecommend;
    /**
     * Set by login, register and logout events; refreshPendingData clears it only after it has
     * acted, so it stays pending while the view or tabs are missing.
     */
    public boolean needRefresh;
    public HomeSearchController headerBinder;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Does nothing without a view or with an empty list, so an empty brand list leaves the
     * previous tabs shown.
     */
    private void setupTabBar(List<BrandTab> brandItems) {
        if (mViewBinding == null || brandItems == null || brandItems.isEmpty()) return;

        RtlScrollableTabBar scrollableTabBar = mViewBinding.header.tabBar;
        scrollableTabBar.clearTabs();
        scrollableTabBar.setTabs(brandItems);
        // Switches the pager without smooth scrolling, then swaps the header brand image and its
        // aspect ratio to the chosen tab.
        scrollableTabBar.setOnTabSelectedListener(index -> {
            mViewBinding.viewPager.setCurrentItem(index, false);

            if(index < brandItems.size()) {
                BrandTab tab = brandItems.get(index);
                if (tab == null) return;

                BrandTab.Image image = tab.main_image_object;
                if (image != null) {
                    ProductItemView.setHolderImageViewSku(mViewBinding.header.searchBar.brandImage, image.url, false);
                }

                HomeSearchBarBinding productHolder = mViewBinding.header.searchBar;
                ImageRatioUtils.applyRatio(productHolder.contentLayout, productHolder.brandImage, tab.getRatio());

                // Saved only when the index maps to a non-null tab.
                lastSelectedTab = index;
            }
        });

        // Until the user picks a tab, the header shows the first tab's image and ratio.
        BrandTab defaultTab = brandItems.get(0);
        if (defaultTab == null) return;
        BrandTab.Image defaultImage = defaultTab.main_image_object;
        if (defaultImage != null) {
            ProductItemView.setHolderImageViewSku(mViewBinding.header.searchBar.brandImage, defaultImage.url, false);
        }
        ImageRatioUtils.applyRatio(mViewBinding.header.searchBar.contentLayout, mViewBinding.header.searchBar.brandImage,
                defaultTab.getRatio());
    }

    /**
     * Runs only while the view pager has no adapter, so later calls on the same view keep the
     * existing adapter and callback.
     */
    private void setupViewPager() {
        if (mViewBinding.viewPager.getAdapter() != null) return;

        // Drops a callback left from an earlier view before registering a new one, so pages never
        // get two onPageSelected calls.
        if(pageChangeCallback != null) {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback =
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        // On each page switch the newly shown page is scrolled to the top, asked
                        // to refresh if it needs to, and the selection is tracked when its tab
                        // exists.
                        HomeFragment fragment = findFragmentAt(position);
                        if (fragment != null) {
                            fragment.nudgeScrollToTop();
                            fragment.refreshIfNeeded();
                            if (position < brandTabs.size()) {
                                CheckoutTracker.trackTabSelected(
                                        getContext(), brandTabs.get(position));
                            }
                        }
                    }
                });

        mViewBinding.viewPager.setAdapter(pagerAdapter = new FragmentStateAdapter(this) {

            // Item ids are brand_type values. A brand type counts as present only while
            // brandTabs holds a tab with that type. FragmentStateAdapter needs this to
            // match getItemId when deciding which fragments to keep after notifyDataSetChanged.
            @Override
            public boolean containsItem(long itemId) {
                for(BrandTab tab : brandTabs) {
                    if(tab != null && itemId == tab.brand_type) return true;
                }
                return false;
            }

            // Out-of-range positions and null tabs both map to id 0.
            @Override
            public long getItemId(int position) {
                if(position >= 0 && position < brandTabs.size()){
                    BrandTab tab = brandTabs.get(position);
                    if(tab == null) return 0;
                    return tab.brand_type;
                }
                return 0;
            }

            @Override
            public Fragment createFragment(int position) {
                return createFragmentAt(position);
            }

            @Override
            public int getItemCount() {
                return brandTabs.size();
            }
        });
        // Keeps up to four pages on each side alive, so findFragmentAt can usually find neighbours
        // in the child fragment manager.
        mViewBinding.viewPager.setOffscreenPageLimit(4);
        // Swiping is off; pages change only through the tab bar listener or code.
        mViewBinding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Pull-to-refresh entry: without a view model the spinner is stopped at once, otherwise the
     * brand list is requested with the srl request type and the spinner ends on failure or a null
     * message.
     */
    private void onRefresh() {
        if (mViewModel == null) {
            if (mViewBinding != null) {
                mViewBinding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        requestBrandList();
    }

    @Nullable
    public final HomeFragment findFragmentAt(int position) {
        if (brandTabs.isEmpty()) return null;
        if (position >= brandTabs.size()) return null;

        BrandTab item = brandTabs.get(position);
        if (item == null) return null;

        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for(Fragment fragment : fragments) {
            if(!(fragment instanceof HomeFragment)) continue;
            HomeFragment homeFragment = (HomeFragment) fragment;
            if(homeFragment.getBrandType() == item.brand_type) return homeFragment;
        }

        return null;
    }

    /**
     * The position is always stored, but the brand type only when the index maps to a non-null
     * tab; an out-of-range index is reported and still yields a fragment without a brand type.
     */
    public final HomeFragment createFragmentAt(int index) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();

        if(index >= 0 && index < brandTabs.size()){
            BrandTab tab = brandTabs.get(index);
            if(tab != null) {
                args.putInt("BUNDLE_KEY_BRAND_TYPE", tab.brand_type);
            }
        } else {
            ErrorReporter.report();
        }
        args.putInt("BUNDLE_KEY_HOME_CHILD_FRAGMENT_POSITION", index);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for a null or empty list or an
     * index outside 0 to size minus 1.
     */
    public final BrandTab findTabAt(List<BrandTab> items, int index) {
        if (items == null || items.isEmpty()) return null;
        return (index >= 0 && index < items.size()) ? items.get(index) : null;
    }

    @Override
    public FragmentBrandTabBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentBrandTabBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void parseArguments(Bundle arguments) {
    }

    @Override
    public void initView() {
        super.initView();

        // The pager is set up before the refresh listener and header controller, and
        // setupViewPager skips work when this view's pager already has an adapter.
        setupViewPager();
        updateHeaderHeight();
        mViewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // Created for each new view so it binds the current search bar.
        headerBinder = new HomeSearchController(mViewBinding.header.searchBar);

        // When the action animation finishes, the static icon replaces it and takes the non-stroke
        // tint for the current recommendation, if one was set.
        mViewBinding.header.searchBar.actionAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                mViewBinding.header.searchBar.actionAnimation.setVisibility(View.GONE);
                mViewBinding.header.searchBar.actionIcon.setVisibility(View.VISIBLE);

                if (currentRecommend != null) {
                    Integer color = computeTintColor(currentRecommend.brand_color_mode, false, null);
                    if (color != null) {
                        mViewBinding.header.searchBar.actionIcon.setImageTintList(ColorStateList.valueOf(color));
                    }
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both listeners are removed again in onDestroyView.
        ListenerRegistry.addSearchTermsListener(this);
        ListenerRegistry.addChannelInfoListener(this);

        // Brand list results arrive here; a null message or a failure only stops the refresh
        // spinner.
        mViewModel.requestData(getViewLifecycleOwner(), new LiveDataObserver() {
            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }

            public void onMessage(LiveDataMessage message) {
                if (message == null) {
                    endLoading();
                    return;
                }

                LiveDataType dataType = message.dataType;
                if (dataType == LiveDataType.get_brand_list_success) {
                    // A non-list value, or a result before the pager adapter exists, is dropped.
                    if (!(message.value instanceof List) || pagerAdapter == null) {
                        endLoading();
                        return;
                    }
                    // Unchecked cast: the list elements are assumed to be BrandTab.
                    List<BrandTab> items = (List<BrandTab>) message.value;
                    if(getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).onBrandListReceived(items);
                    }
                    brandTabs.clear();
                    brandTabs.addAll(items);
                    pagerAdapter.notifyDataSetChanged();

                    // The current pager index may now point at a different brand; if the live
                    // page's brand type differs from the new tab at that index, it reloads with no
                    // request type.
                    int currentItem = mViewBinding.viewPager.getCurrentItem();
                    HomeFragment fragment = findFragmentAt(currentItem);
                    BrandTab tab = findTabAt(items, currentItem);
                    boolean willRefresh = false;
                    if (fragment != null && tab != null) {
                        if (fragment.getBrandType() != tab.brand_type) {
                            fragment.reload(null);
                            willRefresh = true;
                        }
                    }

                    BrandTab firstItem = (items == null || items.isEmpty()) ? 
                        null : items.get(0);
                    // Only when no reload has happened does the first tab's frontendRequestType,
                    // if any, trigger a reload of the current page, so one result never reloads it
                    // twice.
                    if ((!willRefresh) && (firstItem != null)) {
                        BrandTab.RequestType requestType = firstItem.frontendRequestType;
                        if (requestType != null && fragment != null)  {
                            fragment.reload(requestType);
                        }
                    }

                    setupTabBar(items);
                    // A login or logout that arrived before the tabs existed is handled now.
                    refreshPendingData();
                } else if (dataType == LiveDataType.get_brand_list_failed) {
                    endLoading();
                }

            }
        });

        // Only the unread message count is used from the general live data; it sets the badge once
        // the header controller exists.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), new LiveDataObserver() {
            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }

            public void onMessage(LiveDataMessage message) {
                if (message == null) {
                    endLoading();
                    return;
                }
                LiveDataType dataType = message.dataType;
                if (dataType != LiveDataType.get_search_word_failed
                        && dataType == LiveDataType.get_total_unread_msg_count_success
                        && message.value instanceof Integer && headerBinder != null) {
                    int count = (Integer) message.value;
                    headerBinder.setBadgeVisibility(count);
                }
            }
        });

        // Initial load passes a null request type, unlike pull-to-refresh (srl) and channel change
        // (channel_changed).
        mViewModel.loadSearchWords();
        mViewModel.loadBrandList(getContext(), null);
    }

    public final void updateHeaderHeight() {
        Context ctx = getContext();
        if (ctx != null) {
            // Sizes the spacer to the status bar height; setLayoutParams is called again so the
            // changed height is applied.
            mViewBinding.header.statusBarSpace.getLayoutParams().height = ScreenUtils.getStatusBarHeight(ctx);
            mViewBinding.header.statusBarSpace.setLayoutParams(mViewBinding.header.statusBarSpace.getLayoutParams());
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event == null) return;
        final int type = event.type;
        // Account changes mark every loaded page as needing a reload, then refresh the current
        // page now if the view and tabs are ready.
        if (type == EventType.Login_successfully.val
                || type == EventType.Register_successfully.val
                || type == EventType.Logout.val) {
            needRefresh = true;
            notifyFragmentsRefresh();
            refreshPendingData();
        }
    }

    @Override
    public void onNetWorkStateChanged(boolean isConnect) {
        super.onNetWorkStateChanged(isConnect);
    }

    /**
     * Resets the load flag on every HomeFragment child, including off-screen ones kept by the
     * offscreen limit.
     */
    public final void notifyFragmentsRefresh() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for(Fragment fragment : fragments) {
            if(!(fragment instanceof HomeFragment)) continue;
            ((HomeFragment)fragment).resetLoadFlag();
        }
    }

    /**
     * Refreshes the current page and the unread count once, then clears the flag; without a view
     * or tabs the flag waits for onResume or the next brand list.
     */
    public final void refreshPendingData() {
        if (needRefresh && mViewBinding != null && !brandTabs.isEmpty()) {
            HomeFragment fragment = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
            if(fragment != null) fragment.onRefresh();

            if (mViewModel != null) {
                mViewModel.getTotalUnreadCount();
            }
            needRefresh = false;
        }
    }

    @Override
    public void onGetSearchTerms(List newTerms) {
        if (headerBinder == null) return;
        headerBinder.setSearchWords(newTerms);
    }

    @Override
    public void onChannelInfoChanged() {
        if (mViewModel != null) {
            mViewModel.loadSearchWords();
            mViewModel.loadBrandList(getContext(), BrandTab.RequestType.channel_changed);

            // Every other loaded page gets its load flag reset, while the current page is left for
            // the brand list result, which reloads it after the channel_changed request.
            HomeFragment current = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for(Fragment fragment : fragments) {
                if(!(fragment instanceof HomeFragment)) continue;
                if(current == fragment) continue;
                ((HomeFragment)fragment).resetLoadFlag();
            }
        }
    }

    /**
     * Applies a page's recommendation theme only when position equals the pager's current item and
     * that page is found; results for other pages are ignored.
     */
    public void updateRecommend(int position, RecommendEntity recommend) {
        if (mViewBinding == null || recommend == null) return;

        int currentPos = mViewBinding.viewPager.getCurrentItem();
        HomeFragment fragment = findFragmentAt(currentPos);
        if(fragment == null || position != currentPos) return;

        currentRecommend = recommend;
        mViewBinding.header.tabBar.setThemeMode(recommend.brand_color_mode);

        // Progress comes from the page's scroll range; without a range it stays null and the
        // colour helpers then return null too, so icon tints and stroke are left unchanged.
        int[] scrollRange = fragment.getScrollRange();
        Float progress = (scrollRange == null) ? null : 
                computeScaleProgress(scrollRange[0], scrollRange[1]);

        Integer defaultColor = computeTintColor(recommend.brand_color_mode, false, progress);
        if (defaultColor != null) {
            mViewBinding.header.searchBar.startIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
            mViewBinding.header.searchBar.searchBox.searchIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
            mViewBinding.header.searchBar.actionIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
        }

        Integer strokeColor = computeTintColor(recommend.brand_color_mode, true, progress);
        if (strokeColor != null) {
            mViewBinding.header.searchBar.strokeView.setStrokeColor(strokeColor);
        }

        mViewBinding.header.searchBar.searchBox.searchField.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(computeOverlayColor(recommend.brand_color_mode, progress))
                .setStrokeColor(computeTranslateOverlayColor(recommend.brand_color_mode, progress)));

        // Brand colour mode 2 is treated as the dark theme for the hint text.
        boolean isDarkTheme = recommend.brand_color_mode == 2;
        updateTabTextColor(isDarkTheme);
    }

    /**
     * Recolours every TextView in the search hint container, text and hint alike; other child
     * views are skipped.
     */
    public final void updateTabTextColor(boolean isDarkTheme) {
        if (mViewBinding == null) return;
        int count = mViewBinding.header.searchBar.searchBox.hintContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mViewBinding.header.searchBar.searchBox.hintContainer.getChildAt(i);
            if (child instanceof TextView) {
                int colorRes = isDarkTheme ? Color.parseColor("#aaaaaa") : Color.parseColor("#999999");
                ((TextView) child).setTextColor(colorRes);
                ((TextView) child).setHintTextColor(colorRes);
            }
        }
    }

    /**
     * Blends from a start colour chosen by brand mode and stroke flag to a fixed end colour by
     * progress from 0 to 1. It returns null without a view, a current page or a scroll range, even
     * when progress is given. A null progress is computed from the scroll range.
     */
    public final Integer computeTintColor(int brandColorMode, boolean isStroke, Float progress) {
        if(mViewBinding == null) return null;
        HomeFragment fragment = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
        if(fragment == null) return null;
        int[] scrollRange = fragment.getScrollRange();
        if (scrollRange == null) return null;

        float progressFloat = (progress == null) ?
                computeScaleProgress(scrollRange[0], scrollRange[1]) : progress;
        int startColor, endColor;
        if (isStroke) {
            // Stroke and icon colours start from opposite ends, so in mode 2 the stroke starts
            // white and the icons black, and the reverse otherwise.
            startColor = (brandColorMode == 2) ? Color.WHITE : Color.BLACK;
            endColor = ResourceUtils.getColor(getContext(), R.color.white);
        } else {
            startColor = (brandColorMode == 2) ? Color.BLACK : Color.WHITE;
            endColor = ResourceUtils.getColor(getContext(), R.color.black);
        }
        return ColorBlender.blend(startColor, endColor, progressFloat);
    }

    // Share of the header height that has been scrolled away, capped at 1.
    public final float computeScaleProgress(int scrollY, int maxScrollY) {
        float availableHeight = computeAvailableHeight();
        float maxScroll = maxScrollY;
        float scroll = scrollY;
        // Example: with an available height of 231 px, scrollY 115.5 gives 0.5 and scrollY 462
        // gives 2.0, capped to 1.
        float progress = Math.min(scroll / availableHeight, 1.0f);
        Math.min(scroll * 1.0f / availableHeight, 1.0f);
        return progress;
    }

    /**
     * Header image height is half of the screen width scaled by 350 over 375, minus status bar, 47
     * dp search bar and 20 dp margin. Example: 1080 px width at density 3 gives 504, minus a 72 px
     * status bar, 141 and 60, leaving 231 px. A result of 0 or less falls back to 50 dp, so
     * callers never divide by zero.
     */
    public final float computeAvailableHeight() {
        float imageHeight = DensityUtils.getScreenWidth(getContext()) * 1.0f * 350.0f / 375.0f * 1.0f / 2.0f;
        float statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        float searchBarHeight = DensityUtils.dp2px(47);
        float extraMargin = DensityUtils.dp2px(20);
        float availableHeight = imageHeight - statusBarHeight - searchBarHeight - extraMargin;
        if (availableHeight <= 0) {
            return DensityUtils.dp2px(50);
        }
        return availableHeight;
    }

    /**
     * Fill colour for the search field: the same null rules and progress handling as
     * computeTintColor, blending from a mode-dependent colour toward black_3percent.
     */
    public final Integer computeOverlayColor(int brandColorMode, Float progress) {
        if(mViewBinding == null) return null;
        HomeFragment fragment = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
        if (fragment == null) return null;
        int[] scrollRange = fragment.getScrollRange();
        if (scrollRange == null) return null;
        float progressFloat = (progress == null) ?
                computeScaleProgress(scrollRange[0], scrollRange[1]) : progress;

        int fromColor = (brandColorMode == 2) ?
                Color.parseColor("#08000000") : Color.parseColor("#08ffffff");
        return ColorBlender.blend(fromColor,
                ResourceUtils.getColor(getContext(), R.color.black_3percent), progressFloat);
    }

    /**
     * Stroke colour for the search field, same as computeOverlayColor but blending toward the
     * translate colour.
     */
    public final Integer computeTranslateOverlayColor(int brandColorMode, Float progress) {
        if(mViewBinding == null) return null;
        HomeFragment fragment = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
        if (fragment == null) return null;
        int[] scrollRange = fragment.getScrollRange();
        if (scrollRange == null) return null;
        float progressFloat = (progress == null) ?
                computeScaleProgress(scrollRange[0], scrollRange[1]) : progress;

        int fromColor = (brandColorMode == 2) ?
                Color.parseColor("#08000000") : Color.parseColor("#08ffffff");
        return ColorBlender.blend(fromColor,
                ResourceUtils.getColor(getContext(), R.color.translate), progressFloat);
    }

    /**
     * Called with scroll values from a page; scrollRangeArg is passed as the maximum and
     * scrollRange as the current scroll to computeScaleProgress.
     */
    public void applyScrollOffset(int scrollRangeArg,
                                  int scrollRange,
                                  float searchBarTranslation,
                                  float initialSearchBarTranslation) {
        if (mViewBinding == null) return;
        
        float availableHeight = computeAvailableHeight();
        float scrollRatio = (float) scrollRangeArg / availableHeight;
        // The header moves up by the scroll scaled by scrollRangeArg over the available height,
        // never more than scrollRangeArg. Example: scrollRangeArg 100, available 231 and
        // scrollRange 115.5 give a shift of -50.
        float translation = -Math.min(scrollRange * scrollRatio, scrollRangeArg);

        float scaleProgress = computeScaleProgress(scrollRange, scrollRangeArg);

        // Scale runs 1.9 times faster than progress, so the tab bar fades and the background turns
        // white by about progress 0.53; the background blend is capped at 1.
        float scale = 1.9f * scaleProgress;
        mViewBinding.header.tabBar.setAlpha(1 - scale);

        mViewBinding.header.headerBackground
                .setBackgroundColor(
                        ColorBlender.blend(Color.parseColor("#00ffffff"), 
                                ResourceUtils.getColor(getContext(), R.color.white), Math.min(scale, 1.0f)));

        mViewBinding.header.getRoot().setTranslationY(translation);

        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(mViewBinding.header.searchBar.contentLayout);
        // Moves the search bar's left guideline from 0 to initialSearchBarTranslation as progress
        // goes from 0 to 1.
        constraintSet.setGuidelineBegin(
                ViewIds.home_searchBar_left, 
                Math.round(initialSearchBarTranslation * scaleProgress));
        int topPadding = mViewBinding.header.searchBar.searchBox.searchField.getPaddingTop();
        int bottomPadding = mViewBinding.header.searchBar.searchBox.searchField.getPaddingBottom();
        // Horizontal padding shrinks from 12 dp to 8 dp at full progress; top and bottom padding
        // are kept.
        int startPadding = Math.round(
                DensityUtils.dp2px(12) - DensityUtils.dp2px(4) * scaleProgress);
        int endPadding = Math.round(
                DensityUtils.dp2px(12) - scaleProgress * DensityUtils.dp2px(4));
        mViewBinding.header.searchBar.searchBox.searchField.setPadding(
                startPadding, topPadding, endPadding, bottomPadding);
        constraintSet.applyTo(mViewBinding.header.searchBar.contentLayout);

        mViewBinding.header.searchBar.brandImage.setAlpha(scale);

        if (currentRecommend != null) {
            // Icons here use scale rather than scaleProgress as the blend progress.
            Integer defaultColor = computeTintColor(currentRecommend.brand_color_mode, false, scale);
            if (defaultColor != null) {
                mViewBinding.header.searchBar.startIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
                mViewBinding.header.searchBar.searchBox.searchIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
                mViewBinding.header.searchBar.actionIcon.setImageTintList(ColorStateList.valueOf(defaultColor));
            }

            Integer strokeColor = computeTintColor(currentRecommend.brand_color_mode, true, scale);
            if (strokeColor != null) {
                mViewBinding.header.searchBar.strokeView.setStrokeColor(strokeColor);
            }

            mViewBinding.header.searchBar.searchBox.searchField
                    .applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                            .setColor(computeOverlayColor(currentRecommend.brand_color_mode, scale))
                            .setStrokeColor(computeTranslateOverlayColor(
                                    currentRecommend.brand_color_mode, scale)));
        }
    }

    /**
     * Returns true when at least one HomeFragment child received the range, false when none is
     * loaded.
     */
    public boolean notifyFragmentsScroll(float maxScrollY, float maxTranslationY) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        boolean notified = false;
        for(Fragment fragment : fragments) {
            if(!(fragment instanceof HomeFragment)) continue;
            ((HomeFragment)fragment).setAnimateRange(maxScrollY, maxTranslationY);
            notified = true;
        }
        return notified;
    }

    /**
     * Same pattern as notifyFragmentsScroll, starting each loaded page's animation at the given
     * position.
     */
    public boolean notifyFragmentsPosition(int position) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        boolean notified = false;
        for(Fragment fragment : fragments) {
            if(!(fragment instanceof HomeFragment)) continue;
            ((HomeFragment)fragment).startAnimateAt(position);
            notified = true;
        }
        return notified;
    }

    public void endLoading() {
        if (mViewBinding == null) return;
        mViewBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * Themes the tab bar from the first recommendation, but only when the calling page is the one
     * currently shown.
     */
    public void updateThemeForFragment(HomeFragment fragment, List<RecommendEntity> recommendations) {
        if (mViewBinding == null) return;
        HomeFragment currentFragment = findFragmentAt(mViewBinding.viewPager.getCurrentItem());
        boolean focused = (currentFragment != null) && (currentFragment == fragment);
        if (!focused) return;

        if (recommendations == null || recommendations.isEmpty()) return;
        RecommendEntity firstRecommend = recommendations.get(0);
        if (firstRecommend == null) return;
        mViewBinding.header.tabBar.setThemeMode(firstRecommend.brand_color_mode);
    }

    public void requestBrandList() {
        if (mViewModel == null) return;

        mViewModel.loadSearchWords();
        mViewModel.loadBrandList(getContext(), BrandTab.RequestType.srl);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPendingData();
    }

    /**
     * Reselects the saved tab each time the fragment becomes visible, and refreshes the unread
     * count.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        mViewModel.getTotalUnreadCount();
        if (lastSelectedTab != null && mViewBinding != null) {
            mViewBinding.header.tabBar.selectTab(lastSelectedTab);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        ListenerRegistry.removeSearchTermsListener(this);
        ListenerRegistry.removeChannelInfoListener(this);
        // The field keeps the old callback; setupViewPager on a new view finds no adapter and
        // registers a fresh one.
        if (pageChangeCallback != null) {
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroyView();
    }

}
