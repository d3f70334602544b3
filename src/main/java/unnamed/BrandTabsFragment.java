/*
 * Hosts a search bar of rotating hot words above a tab bar that drives a ViewPager2 with one
 * CategoryFragment page per BrandTab. The shared tabs list feeds the pager adapter's item count,
 * item ids and page arguments. setBrandTabs refills that list, notifies the adapter and rebuilds
 * the tab bar. Child pages are found again by matching brand_type in the child fragment manager.
 * Search-term and channel-info listeners are registered in initEvent and removed in onDestroyView.
 * The selected tab index lives in the static BrandTabFragment.lastSelectedTab and is re-applied
 * through a posted runnable in onVisible.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obdeto.module_core.entity.SearchWord;
import com.transsion.basic.entity.Jump;
import com.transsion.oraimostore.module.home.view.SearchActivity;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.java_data.OnChannelInfoChangedListener;
import com.garvevio.java_data.OnSearchTermsListener;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.RtlScrollableTabBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BrandTabsFragment extends BaseNetworkFragment<CategoryListViewModel, FragmentBrandTabsBinding> implements LiveDataObserver<LiveDataMessage>, OnSearchTermsListener, OnChannelInfoChangedListener {

    /**
     * Stays null until setupViewPager runs, so setBrandTabs checks it before notifying.
     */
    public FragmentStateAdapter pagerAdapter;

    /**
     * Refilled in place rather than reassigned, so the anonymous adapter and the page callback
     * keep reading the same list.
     */
    public final List<BrandTab> tabs = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; onDestroy clears it.
     */
    public final Handler handler = new Handler();
    /**
     * Kept so that a later setupViewPager call can unregister it before registering a new one.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public FragmentBrandTabsBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return FragmentBrandTabsBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();

        setupViewPager();

        // 搜索框样式
        mViewBinding.searchBar.searchBox.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setColor(ResourceUtils.getColor(mViewBinding.getRoot().getContext(), ColorRes.background))
                .setStrokeColor(ResourceUtils.getColor(mViewBinding.getRoot().getContext(), ColorRes.background)));
        // 设置背景高度以延伸到状态栏下方
        Context context = getContext();
        if (context != null) {

            // The height of the background view is set to the status bar height, and the same
            // params object is passed back through setLayoutParams so the new height is applied.
            mViewBinding.statusBarBackground.getLayoutParams().height = ScreenUtils.getStatusBarHeight(context);
            mViewBinding.statusBarBackground.setLayoutParams(mViewBinding.statusBarBackground.getLayoutParams());

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 首次创建且tabs为空时，从缓存设置
        if (savedInstanceState == null && tabs.isEmpty()) {
            List<BrandTab> savedTabs = SPManager.getBrandList();
            if (savedTabs != null && !savedTabs.isEmpty()) {
                setBrandTabs(savedTabs, false);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The fragment is both the lifecycle owner and the observer; onChanged currently does
        // nothing with the message.
        mViewModel.getLiveData().observe(this, this);
        // 设置搜索热词
        onGetSearchTerms(SPManager.getSearchTerms());
        ListenerRegistry.addSearchTermsListener(this);
        ListenerRegistry.addChannelInfoListener(this);
        setupClickListeners();
    }

    /**
     * 设置点击监听器
     */
    public final void setupClickListeners() {
        // A tap on the rotating word always opens the search screen, with isFromRightSearchIcon
        // false.
        mViewBinding.searchBar.searchFlipper.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                jumpIntoSearch(false);
            }
        });
        mViewBinding.searchBar.searchIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tag read here is set in onGetSearchTerms; the blank placeholder view has no
                // tag, so it falls through to jumpIntoSearch(true).
                View currentView = mViewBinding.searchBar.searchFlipper.getCurrentView();
                if (currentView == null) {
                    return;
                }
                // 从TextView的tag中获取SearchWord
                Object tag = currentView.getTag(R.id.search_deeplink);
                if (tag instanceof SearchWord) {
                    SearchWord searchWord = (SearchWord) tag;
                    // A word whose toJson gives an object jumps straight to that target; otherwise
                    // the search screen opens.
                    JSONObject jsonObject = searchWord.toJson();
                    if (jsonObject != null) {
                        Jump.jump(getActivity(), jsonObject);
                    } else {
                        jumpIntoSearch(true);
                    }
                } else {
                    jumpIntoSearch(true);
                }
            }
        });
    }

    /**
     * 跳转到搜索Activity
     */
    public final void jumpIntoSearch(boolean isFromRightSearchIcon) {
        // The visible hot word is passed as the prefill; the blank placeholder yields an empty
        // string, and a non-TextView child leaves it null.
        View currentView = mViewBinding.searchBar.searchFlipper.getCurrentView();
        String hot = null;
        if (currentView instanceof TextView) {
            TextView textView = (TextView) currentView;
            hot = textView.getText().toString();
        }
        SearchActivity.jumpIntoSearchActivity(
                getContext(),
                hot,
                isFromRightSearchIcon,
                mViewBinding.searchBar.searchFlipper,
                mViewBinding.searchBar.searchIcon
        );
    }

    /**
     * 创建搜索热词TextView
     */
    public final TextView createSearchWordView(String word) {
        // Returns null when the view binding or the context is missing, and every caller skips a
        // null result.
        Context context = getContext();
        if (null == mViewBinding || null == context) {
            return null;
        }
        TextView searchWord = new TextView(context);
        searchWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._375_small_body_1));
        searchWord.setTextColor(context.getColor(ColorRes.gray2_999999));
        searchWord.setHintTextColor(context.getColor(ColorRes.gray2_999999));
        searchWord.setSingleLine(true);
        searchWord.setMaxLines(1);
        searchWord.setEllipsize(TextUtils.TruncateAt.END);
        // The hint shows only when the word is empty, which is the case for the placeholder view
        // from onGetSearchTerms.
        searchWord.setHint(getString(StringResources.search));
        searchWord.setGravity(Gravity.CENTER_VERTICAL);
        // The word view takes the flipper's height as measured at this moment.
        searchWord.setHeight(mViewBinding.searchBar.searchFlipper.getHeight());
        searchWord.setText(word);
        searchWord.setTypeface(FontUtils.getTypeface(context));
        return searchWord;
    }

    /**
     * 设置品牌标签并创建对应的Fragment
     */
    public void setBrandTabs(List<BrandTab> brandTabs, boolean isRefresh) {
        // A null or empty list is ignored, so the tabs already shown stay in place.
        if (brandTabs == null || brandTabs.isEmpty()) {
            return;
        }
        tabs.clear();
        tabs.addAll(brandTabs);

        // 通知Adapter数据变化以更新ViewPager
        if (null != pagerAdapter) {
            // The adapter re-reads tabs for its count and ids; since item ids are brand types,
            // pages whose brand type is still present keep their fragment.
            pagerAdapter.notifyDataSetChanged();
        }

        // 设置TabBar
        setupTabBar(brandTabs);
        // 当 刷新首页时，同时刷新当前页面数据
        if (isRefresh) {
            BrandTab list = brandTabs.isEmpty() ? null : brandTabs.get(0);
            // Only the page on screen is refreshed here, and only when the first tab has a
            // frontendRequestType; for example, with tabs [A, B] on item 1, the child whose brand
            // type equals B's is refreshed.
            if (null != list && list.frontendRequestType != null) {
                int currentItem = mViewBinding.viewPager.getCurrentItem();
                CategoryFragment tabFragment = findFragmentForTab(currentItem);
                if (tabFragment != null) {
                    tabFragment.onChannelInfoChanged();
                }
            }
        }
    }

    @Override
    public void onChanged(@Nullable LiveDataMessage liveDataMessage) {

    }

    /**
     * 设置TabBar
     */
    public final void setupTabBar(List<BrandTab> brandTabs) {
        // Returns early once the view binding is gone, so late calls after the view is destroyed
        // do nothing.
        if (mViewBinding == null) return;
        RtlScrollableTabBar tabBar = mViewBinding.tabBar;
        if (null != brandTabs && !brandTabs.isEmpty()) {
            // 设置Tab数据
            tabBar.setTabs(brandTabs);
            // 设置主题模式
            int nightMode = getContext().getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;
            // Mode 1 means night mode and mode 2 means any other uiMode.
            tabBar.setThemeMode(nightMode == Configuration.UI_MODE_NIGHT_YES ? 1 : 2);
            // 设置监听器
            tabBar.setOnTabSelectedListener(position -> {
                // The page switches without animation, and the index is stored statically so
                // onVisible can restore it after the user returns.
                mViewBinding.viewPager.setCurrentItem(position, false);
                BrandTabFragment.lastSelectedTab = position;
            });
        }
    }

    /**
     * 设置ViewPager
     */
    public final void setupViewPager() {
        // Only the first call on a view builds the callback and adapter. Later calls on the same
        // view return here.
        if (mViewBinding.viewPager.getAdapter() != null) {
            return;
        }
        // 移除之前的回调
        if (pageChangeCallback != null) {
            // This keeps at most one callback from this fragment registered on the pager.
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // 设置页面切换回调
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 通知子Fragment加载数据
                CategoryFragment fragment = findFragmentForTab(position);
                // A page whose fragment does not exist yet gets no load call and no tracking
                // event.
                if (fragment != null) {
                    fragment.loadIfNeeded();
                    if (position < tabs.size()) {
                        CheckoutTracker.trackTabSelected(getContext(), tabs.get(position));
                    }
                }
            }
        };
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // 创建Adapter
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public boolean containsItem(long itemId) {
                // 检查是否存在对应的Tab
                for (BrandTab tab : tabs) {
                    if (tab != null && itemId == tab.brand_type) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return BrandTabsFragment.this.createFragmentAt(position);
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @Override
            public long getItemId(int position) {
                // The item id is the tab's brand_type, with 0 for a null or out-of-range entry, so
                // two tabs share an id whenever their brand types are equal.
                if (position >= 0 && position < tabs.size()) {
                    BrandTab tab = tabs.get(position);
                    return null != tab ? tab.brand_type : 0L;
                }
                return 0L;
            }
        };
        mViewBinding.viewPager.setAdapter(pagerAdapter);
        // Up to four pages on each side of the visible one stay created, which widens the set that
        // findFragmentForTab can find.
        mViewBinding.viewPager.setOffscreenPageLimit(4);

        // 禁用ViewPager2的用户输入（滑动），只允许TabBar控制切换
        mViewBinding.viewPager.setUserInputEnabled(false);
    }

    public final CategoryFragment findFragmentForTab(int index) {
        // Returns null for an out-of-range index, a null tab, or a page whose fragment has not
        // been created yet.
        if (tabs.isEmpty() || index >= tabs.size()) {
            return null;
        }
        BrandTab tab = tabs.get(index);

        if (tab == null) return null;

        // 查找已存在的Fragment
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            // Pages are matched by brand type rather than by position, so the lookup still works
            // after tabs are reordered.
            if (fragment instanceof CategoryFragment) {
                CategoryFragment frag = (CategoryFragment) fragment;
                if (frag.getBrandType() == tab.brand_type) {
                    return frag;
                }
            }
        }

        return null;
    }

    /**
     * 创建对应位置的Fragment
     */
    public final CategoryFragment createFragmentAt(int position) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();

        // 从tabs中获取对应的brand_type
        if (position >= 0 && position < tabs.size()) {
            BrandTab list = tabs.get(position);
            if (null != list) {
                args.putInt("BUNDLE_KEY_BRAND_TYPE", list.brand_type);
            }
        } else {
            ErrorReporter.report();
        }
        // 传递位置信息
        args.putInt("BUNDLE_KEY_HOME_CHILD_FRAGMENT_POSITION", position);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNetError() {
        super.onNetError();
        endLoading();
    }

    public void endLoading() {
        if (mViewBinding == null) {
            return;
        }
        // Stops the loading view; onNetError calls this, and it is skipped once the binding is
        // gone.
        mViewBinding.loadingView.stopLoading();
    }

    /**
     * 获取当前Tab的key
     */
    public String getCurrentTabKey() {
        // Returns an empty string when there is no binding or when the current page's fragment is
        // not found.
        if (mViewBinding == null) {
            return "";
        }
        CategoryFragment fragment = findFragmentForTab(mViewBinding.viewPager.getCurrentItem());
        if (fragment == null) {
            return "";
        }
        return fragment.getSelectedTabTitle();
    }

    @Override
    public void onGetSearchTerms(List<SearchWord> data) {
        if (null == mViewBinding) {
            return;
        }
        // Flipping is stopped and all children are removed first, so each call fully replaces the
        // word list.
        mViewBinding.searchBar.searchFlipper.stopFlipping();
        mViewBinding.searchBar.searchFlipper.removeAllViews();
        if (null != data && !data.isEmpty()) {
            for (SearchWord p : data) {
                if (null != p) {
                    String word = p.recommend_keyword;
                    // Null entries and blank keywords are skipped; if every entry is skipped, the
                    // flipper is left empty with no placeholder.
                    if (StringUtils.isEmpty(word)) {
                        continue;
                    }
                    TextView searchWordView =
                            createSearchWordView(word);
                    if (null == searchWordView) {
                        continue;
                    }
                    // 将SearchWord对象存储在TextView的tag中，以便点击时获取deeplink
                    searchWordView.setTag(R.id.search_deeplink, p);
                    mViewBinding.searchBar.searchFlipper.addView(searchWordView,
                            new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                }
            }
        } else {
            // A null or empty list yields a single blank view that shows the search hint.
            TextView searchWordView = createSearchWordView("");
            if (null != searchWordView) {
                mViewBinding.searchBar.searchFlipper.addView(searchWordView,
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
        // Rotation starts only with at least two words; for example, three terms with one blank
        // give two views, so flipping starts.
        if (mViewBinding.searchBar.searchFlipper.getChildCount() > 1) {
            mViewBinding.searchBar.searchFlipper.startFlipping();
        }
    }

    @Override
    public void onDestroyView() {
        // These listeners were added in initEvent and are removed here so they stop calling into a
        // destroyed view.
        ListenerRegistry.removeSearchTermsListener(this);
        ListenerRegistry.removeChannelInfoListener(this);
        super.onDestroyView();
    }

    @Override
    public void onChannelInfoChanged() {

        // Every created CategoryFragment except the current page is asked to refresh; nothing
        // happens while mViewModel is null.
        if (mViewModel != null) {
            CategoryFragment currentFragment = findFragmentForTab(mViewBinding.viewPager.getCurrentItem());
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (!(fragment instanceof CategoryFragment) || currentFragment == fragment) {
                    continue;
                }
                ((CategoryFragment) fragment).requestRefresh();
            }
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // 从其他页面回来时，恢复上次选中的Tab
        handler.post(() -> {
            if (null != BrandTabFragment.lastSelectedTab && null != mViewBinding) {
                mViewBinding.tabBar.selectTab(BrandTabFragment.lastSelectedTab);
                mViewBinding.viewPager.setCurrentItem(BrandTabFragment.lastSelectedTab, false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending runnable, including the tab restore from onVisible.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
