/*
 * Shows a two-pane category screen with a left list of secondary categories and a right list of
 * product sections, one per category, loaded through the view model. Tapping a category
 * smooth-scrolls the product list, and user scrolling of the product list selects the category of
 * the first visible row. Product data arrives as LiveDataMessage values in onChanged, which fills
 * the adapter, tags products for tracking and completes any pending category jump. initEvent
 * builds the views before observing live data, so the adapters onChanged uses already exist.
 * Impressions are flushed on resume or after the first load and reported on pause.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.BaseData;
import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.MultiTypeDataModel;

import java.util.ArrayList;
import java.util.List;

public class SecondaryCategoryFragment extends BaseFragment<CategoryListViewModel, FragmentCategorySecondaryBinding> implements LiveDataObserver<LiveDataMessage> {

    public LinearLayoutManager productLayoutManager;
    public Context context;
    public SecondaryCategoryAdapter categoryAdapter;
    public CategoryProductAdapter productAdapter;
    /**
     * Holds CategoryEntity objects; it backs both adapters and is saved to and restored from the
     * instance state bundle.
     */
    public final ArrayList categoryList = new ArrayList<>();
    /**
     * The same list instance is passed to the product adapter in setupViews, so clears and refills
     * in initData are visible to it.
     */
    public final List categoryIds = new ArrayList<>();
    public final List categoryNames = new ArrayList<>();
    /**
     * When set, the next category product load (message type 7) tries scrollToCategory for this id
     * and clears it only if that category is found.
     */
    public Long pendingCategoryId = null;
    public String firstLevelCategoryName;
    public ProductExposureTracker impressionTracker;
    private RecyclerView trackedProductList;
    /**
     * Ensures only one delayed flush is scheduled after product loads until onResume resets it.
     */
    public boolean exposureReported = false;
    public final Handler handler = new Handler();

    /**
     * The first category is marked selected and the entries are copied into categoryList, though
     * the entity objects themselves are shared with the caller.
     */
    public SecondaryCategoryFragment(List list) {
        if (list != null && !list.isEmpty()) {
            CategoryEntity cateItem = (CategoryEntity) list.get(0);
            if (cateItem != null) {
                cateItem.frontendSelected = true;
            }
            categoryList.addAll(list);
        }
    }

    public SecondaryCategoryFragment() {
    }

    public LinearLayoutManager categoryLayoutManager;
    /**
     * Set when a category tap starts a programmatic scroll, so the scroll listener's next idle or
     * drag event clears it instead of overriding the tapped selection.
     */
    public boolean smoothScrolling = false;

    private void setupViews() {
        categoryLayoutManager = new LinearLayoutManager(context);
        mViewBinding.rvSecCategory.setLayoutManager(categoryLayoutManager);
        categoryAdapter = new SecondaryCategoryAdapter(categoryList);
        mViewBinding.rvSecCategory.addItemDecoration(new CategoryItemDecoration());
        categoryAdapter.setOnItemClickListener((view, adapter, position) -> {
            // The range check guards only the tracking call; the scroll below still targets the
            // tapped position as a product-list index.
            if (position >= 0 && position < categoryList.size()) {
                BaseData data = (CategoryEntity) categoryList.get(position);
                if (data != null) {
                    CheckoutTracker.trackCategoryClick(getContext(), data.name);
                }
            }
            RecyclerView.LayoutManager layoutManager = mViewBinding.rvProduct.getLayoutManager();
            if (layoutManager == null) return;
            // The flag is raised only after a layout manager is confirmed, so a skipped scroll
            // leaves it false.
            smoothScrolling = true;
            OffsetSmoothScroller smoothScroller = new OffsetSmoothScroller(getContext());
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        });
        mViewBinding.rvSecCategory.setAdapter(categoryAdapter);
        productLayoutManager = new LinearLayoutManager(context);
        mViewBinding.rvProduct.setLayoutManager(productLayoutManager);
        mViewBinding.rightSrl.setColorSchemeResources(ColorRes.theme_green);
        mViewBinding.rightSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAll();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            firstLevelCategoryName = bundle.getString("BUNDLE_KEY_FIRST_LEVEL_CATEGORY_NAME", "");
        } else {
            firstLevelCategoryName = "";
        }
        productAdapter = new CategoryProductAdapter(context, this, null, categoryIds, firstLevelCategoryName);
        mViewBinding.rvProduct.addItemDecoration(new ProductItemDecoration());
        mViewBinding.rvProduct.addItemDecoration(new SideSpacingItemDecoration());
        mViewBinding.rvProduct.setAdapter(productAdapter);
        // The tracker is rebuilt only when none exists or the product RecyclerView instance has
        // changed, so a recreated view gets a fresh tracker and scroll listener.
        if (impressionTracker == null || trackedProductList != mViewBinding.rvProduct) {
            trackedProductList = mViewBinding.rvProduct;
            impressionTracker = new ProductExposureTracker(mViewBinding.rvProduct, ProductExposureTracker.productListExtractor);
            impressionTracker.attachScrollListener();
        }
        // Lets the pool keep up to 30 recycled views of view type 0, instead of RecyclerView's
        // default of five.
        mViewBinding.rvProduct.getRecycledViewPool().setMaxRecycledViews(0, 30);
        mViewBinding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isDetached()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (smoothScrolling) {
                        smoothScrolling = false;
                    } else {
                        highlightFirstVisibleCategory();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isDetached()) return;
                // onScrolled reacts only while the user drags; a smooth scroll runs in the
                // settling state, so programmatic scrolling never triggers a highlight from here.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (smoothScrolling) {
                        smoothScrolling = false;
                    } else {
                        highlightFirstVisibleCategory();
                    }
                }
            }
        });

        productAdapter.setCategories(categoryList);
    }

    private void refreshAll() {
        refreshCategories(true);
    }

    /**
     * 滚动到指定分类的商品位置。
     *
     * <p>商品列表中存在该分类时，先执行 onContentReady，再联动左侧分类列表选中该分类；
     * onContentReady 不为 null 时延迟 500ms 联动。
     *
     * @param categoryId     分类 ID
     * @param smoothScroll   是否使用平滑滚动
     * @param onContentReady 联动前执行的回调，可为 null
     * @return true 表示商品列表中存在该分类；false 表示未找到或尚未初始化
     */
    public boolean scrollToCategory(long categoryId, boolean smoothScroll, Runnable onContentReady) {
        // Returns false before posting anything when either adapter is missing or the product
        // adapter has no section for categoryId.
        if (categoryAdapter == null) return false;
        if (productAdapter == null || !productAdapter.containsCategory(categoryId)) return false;
        if (onContentReady != null) {
            onContentReady.run();
        }
        mViewBinding.rvProduct.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs from the product list's message queue, so even with a zero delay the
                // selection happens after the current call returns.
                categoryAdapter.selectCategory(categoryId, smoothScroll);
            }
        }, onContentReady == null ? 0L : 500L);

        return true;
    }

    public String getFirstLevelCategoryName() {
        return firstLevelCategoryName == null ? "" : firstLevelCategoryName;
    }

    @Override
    public FragmentCategorySecondaryBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentCategorySecondaryBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onChanged(LiveDataMessage msg) {
        // Messages are ignored once the fragment is detached, and types other than 5 and 7 fall
        // through the switch unhandled.
        final boolean useDetach = isDetached();
        if (msg == null || useDetach) {
            return;
        }
        switch (msg.type) {
            case 5: //停止右侧refresh
                mViewBinding.rightSrl.setRefreshing(false);
                if (msg.value instanceof Long) {
                    // A Long payload is forwarded to the adapter's onLoadStopped; other payloads
                    // only stop the spinner.
                    productAdapter.onLoadStopped((Long) msg.value);
                }
                break;

            case 7:
                mViewBinding.rightSrl.setRefreshing(false);
                try {
                    // The payload is expected to be a MultiTypeDataModel wrapping a
                    // FrontendCategoryProductList; a failure while tagging, including a bad cast,
                    // is reported, and the adapter update below is still attempted.
                    FrontendCategoryProductList value = (FrontendCategoryProductList) ((MultiTypeDataModel) msg.value).data;
                    if (!ProductEntity.setPageAndSection(value.productList, "navigation",
                            firstLevelCategoryName, "list",
                            value.categoryName, PageInfo.getPageCode(), PageInfo.getPageSource(), null)) {
                        // 参数缺失时记录日志
                        Logger.warn(AppInfoProvider.getInstance().getContext(), "\u57cb\u70b9 view_list",
                                String.format("type: %s, name: %s", "navigation", value.categoryName));
                    }
                } catch (Exception ex) {
                    ErrorReporter.report();
                }
                productAdapter.updateCategoryProducts((MultiTypeDataModel) msg.value);
                if (impressionTracker != null) {
                    // The tracker gets the whole adapter data after each load, and the first load
                    // since resume schedules a flush two seconds later.
                    impressionTracker.setPendingProducts(productAdapter.getData());
                    if (!exposureReported) {
                        exposureReported = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                impressionTracker.flushPending();
                            }
                        }, 2000L);

                    }
                }
                long categoryId = ((FrontendCategoryProductList) ((MultiTypeDataModel) msg.value).data).categoryId;
                String categoryName = ((FrontendCategoryProductList) ((MultiTypeDataModel) msg.value).data).categoryName;

                // A pending jump succeeds only once its category section exists; until then the id
                // is kept and retried on the next load.
                if (pendingCategoryId != null) {
                    scrollToCategory(pendingCategoryId, true, new Runnable() {
                        @Override
                        public void run() {
                            pendingCategoryId = null;
                        }
                    });
                }
                mViewBinding.rightSrl.setRefreshing(false);
                break;
        }
    }

    public void refreshCategories(boolean forceRefresh) {
        if (productAdapter == null) return;
        // With no product sections there is nothing to reload, so only the refresh spinner is
        // stopped.
        final List productList = productAdapter.getData();
        if (productList == null || productList.isEmpty()) {
            mViewBinding.rightSrl.setRefreshing(false);
            return;
        }
        final int n = productList.size();
        for (int i = 0; i < n; i++) {
            MultiTypeDataModel item = (MultiTypeDataModel) productList.get(i);
            if (item != null && item.data instanceof FrontendCategoryProductList) {
                final FrontendCategoryProductList cat = (FrontendCategoryProductList) item.data;
                // forceRefresh 时全量刷新；否则仅补未加载的
                if (forceRefresh || cat.productList == null || cat.productList.isEmpty()) {
                    // Example: sections [A loaded, B empty] with forceRefresh false reload only B,
                    // passing its index 1 as the position.
                    loadCategoryProducts(cat.categoryId, cat.categoryName, i);
                }
            }
        }
    }

    /**
     * 加载指定分类下的商品数据
     *
     * @param categoryId   分类ID
     * @param categoryName 分类名称
     * @param position     对应分类在 adapter 中的位置
     */
    public void loadCategoryProducts(long categoryId, String categoryName, int position) {
        if (mViewModel == null) return;
        // The spinner is turned on here and turned off by onChanged when a type 5 or type 7
        // message arrives.
        mViewBinding.rightSrl.setRefreshing(true);
        mViewModel.loadCategoryProducts(categoryId, categoryName, position);
    }

    public final void highlightFirstVisibleCategory() {
        if (productAdapter == null || categoryAdapter == null) return;
        RecyclerView.LayoutManager layoutManager = mViewBinding.rvProduct.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) return;

        // The first visible adapter position is mapped to its section's category; if the adapter
        // returns no category, the current selection stays.
        int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        FrontendCategoryProductList cat = productAdapter.getCategoryAt(firstPosition);
        if (cat != null) {
            // The left list is updated without smooth scrolling.
            categoryAdapter.selectCategory(cat.categoryId, false);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        context = getContext();
        if (savedInstanceState != null) {
            ArrayList<CategoryEntity> categoryListTmp = savedInstanceState.getParcelableArrayList("key_category_list");
            // Saved categories are used only when the constructor supplied none, as happens when
            // the fragment is recreated through the no-argument constructor.
            if (categoryList.isEmpty() && categoryListTmp != null) {
                this.categoryList.addAll(categoryListTmp);
            }
        }
        // Ids and names are rebuilt from scratch on each call, skipping null entries, so repeated
        // calls do not duplicate them.
        categoryIds.clear();
        categoryNames.clear();
        for (Object item : categoryList) {
            BaseData categoryItem = (CategoryEntity) item;
            if (categoryItem != null) {
                categoryIds.add(Long.valueOf(categoryItem.id));
                categoryNames.add(categoryItem.name);
            }
        }
        mViewModel.setItems(categoryList);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        setupViews();
        // Observation starts after setupViews, so onChanged always finds the adapters and the
        // tracker in place.
        mViewModel.getLiveData().observe(this, this);
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed flush so it cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (impressionTracker != null) {
            // Impressions are reported on every pause, labeled with the category navigation
            // section and the first-level category name.
            impressionTracker.report(getContext(), OraimoStoreApp::uploadAppEvent, NavigationSection.nav_category.label, firstLevelCategoryName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        exposureReported = false;

        if (impressionTracker != null) {
            // The flag takes flushPending's result; when that result is true, the next product
            // load skips the delayed flush.
            exposureReported = impressionTracker.flushPending();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The category list saved here is what initData restores when the fragment is recreated
        // without constructor arguments.
        outState.putParcelableArrayList("key_category_list", categoryList);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
