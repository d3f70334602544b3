/*
 * Shows the products of one category in a two-column grid with pull-to-refresh and paged loading,
 * optionally narrowed by child categories and a sort choice. initEvent takes the category id, API
 * flag, sort-widget flag and title from the entry data, wires up the grid and the view-model
 * observer, then asks for page 1. Unless withoutSortWidget is set, it also asks for child
 * categories and builds the filter. onChanged receives both kinds of response: child lists fill
 * categoryEntities and configure the filter, while product results replace or extend the grid. The
 * frontendSelected flags in categoryEntities decide which category ids go with every product
 * request and which category name goes with exposure reports, which are sent on stop and before
 * each selection change.
 */
package com.transsion.oraimostore.module.cart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.transsion.basic.base.ApiResponse;
import com.transsion.basic.entity.PageEntryDataCategoryList;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.IListName;
import com.garvevio.java_data.listener.ISelect;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ReviewImageAdapter;
import unnamed.ImageViewHolder;
import callbackutil.CallbackDefaults;
import clicklistener.OnViewClickListener;
import databinding.ActivityCategoryProductListBinding;
import decoration.GridEdgeItemDecoration;
import unnamed.DividerDecoration;
import exposure.ExposureHelper;
import exposure.ExposureListType;
import itembinding.ItemProductBinding;
import refreshlayout.RefreshController;
import refreshlistener.RefreshLoadMoreListener;
import unnamed.ToastUtil;
import viewmodel.CategoryProductListViewModel;

public class CategoryProductListActivity
    extends BaseTitleActivity<CategoryProductListViewModel, ActivityCategoryProductListBinding>
    implements RefreshLoadMoreListener, Observer<ApiResponse>, IListName, ISelect {
  public static final int defaultCode = 0;
  private ReviewImageAdapter mAdapter;

  private String mActivityTitle;
  private long mCId;

  /**
   * Cart rule id from the most recent successful product response; item clicks pass it on to the
   * product detail page.
   */
  private long mCartRuleId;
  private boolean mOldApi = true;//使用老的分类Api

  /**
   * When true, no child categories are requested and no filter is built, so every request uses
   * mCId and exposure is reported under the collection list id.
   */
  private boolean withoutSortWidget;


  /**
   * Child categories from the server, kept in place and replaced only by a non-empty list; their
   * frontendSelected flags hold the current filter selection, which paste writes and getRequestId
   * and getLastSelectCategory read.
   */
  final ArrayList<CategoryEntity> categoryEntities = new ArrayList<>();

  @Override
  public boolean needEventBus() {
    return true;
  }

  /**
   * Opens the screen with the sort widget shown.
   */
  public static void launch(Context context, long cid, String activityTitle, boolean oldApi) {
    launch(context, cid, activityTitle, oldApi, false);
  }

  private CategoryFilter categoryFilter;

  private String getListId() {
    if (withoutSortWidget) {
      return ExposureListType.collection.id;
    }
    return ExposureListType.category.id;
  }

  /**
   * Set once, from the first non-empty category_name in a product response; it serves as the list
   * name, the exposure title and the fallback category name.
   */
  private String trackActivityTitle;

  private ExposureHelper exposureHelper;
  private boolean haveExposureWhenResume;
  /**
   * Runs the delayed exposure checks; onDestroy drops any that are still pending.
   */
  private final Handler handler = new Handler();


  /**
   * Packs the arguments into a PageEntryDataCategoryList intent extra; initEvent reads the same
   * fields back from mEntryData.
   */
  public static void launch(Context context, long cid, String activityTitle, boolean oldApi,
      boolean withoutSortWidget) {
    PageEntryDataCategoryList pageEntryData = new PageEntryDataCategoryList(activityTitle, cid,
        oldApi, withoutSortWidget);
    context.startActivity(new Intent().setClass(context, CategoryProductListActivity.class)
        .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData));
  }

  @Override
  public ActivityCategoryProductListBinding getContentViewBinding() {
    return ActivityCategoryProductListBinding.inflate(getLayoutInflater());
  }

  public String getActivityTitle() {
    return mActivityTitle;
  }

  public ArrayList<CategoryEntity> getChildren() {
    return categoryEntities;
  }

  @Override
  public void initEvent() {
    super.initEvent();

    // With entry data of another type the fields keep their defaults: id 0, old API on, sort
    // widget shown and a null title.
    if (mEntryData instanceof PageEntryDataCategoryList) {
      mCId = ((PageEntryDataCategoryList) mEntryData).cid;
      mOldApi = ((PageEntryDataCategoryList) mEntryData).oldApi;
      withoutSortWidget = ((PageEntryDataCategoryList) mEntryData).withoutSortWidget;
      mActivityTitle = ((PageEntryDataCategoryList) mEntryData).activityTitle;
    }
    initTitle(getActivityTitle());
    initRecyclerView();
    mContentViewBinding.refreshLayout.setRefreshLoadMoreListener(this);
    mViewModel.getLiveData().observe(this, this);
    mContentViewBinding.netErrorLayout.getRoot().setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v) {
        requestData();
      }
    });
    mContentViewBinding.emptyLayout.getRoot().setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v) {
        requestData();
      }
    });
    // The first product request goes out before any child categories arrive, so it is sent with
    // mCId alone.
    requestData();

    if (!withoutSortWidget) {
      mViewModel.requestChildren(mCId);

      // The filter exists only when the sort widget is shown, which is also the only case where
      // child categories are requested, so the children response finds it set; without it,
      // getCurrentSortType uses SortType.all.
      if (categoryFilter == null) {
        categoryFilter = new CategoryFilter(mContentViewBinding.filterBarStub,
            mContentViewBinding.filterPanelStub);
      }
    }
  }

  @Override
  public void onChanged(ApiResponse apiResponse) {
    if (apiResponse == null) {
      return;
    }
    mContentViewBinding.loadingView.setVisibility(View.GONE);
    mContentViewBinding.refreshLayout.setVisibility(View.VISIBLE);

    // A child-category response is handled here and returns before the code switch, so it never
    // finishes refresh or load-more.
    if (apiResponse.type != null) {
      switch (apiResponse.type) {
        case category_children_received:
          // Data that is not a list, or an empty list, leaves the earlier children in place and
          // sets up a sort-only filter.
          boolean empty = !(apiResponse.data instanceof List)
              || ((List<?>) apiResponse.data).isEmpty();
          if (!empty) {
            categoryEntities.clear();
            categoryEntities.addAll((List<CategoryEntity>) apiResponse.data);
          }
          initCategoryFilter(empty);
          return;
      }
    }
    boolean success = true;
    // Code 0 carries a SearchResultEntity to show; codes 1 and 2 only toast and count as failures;
    // any other code shows the network error page only when the grid is empty, so loaded items
    // stay visible after a failed page.
    switch (apiResponse.code) {
      case 0:
        if (apiResponse.data != null) {
          mCartRuleId = ((SearchResultEntity) apiResponse.data).cart_rule_id;
        }
        bindData2View((SearchResultEntity) apiResponse.data);
        break;
      case 1:
        ToastUtil.show(getString(R.string.add_cart_success));
        success = false;
        break;
      case 2:
        ToastUtil.show(
            StringUtils.isNotEmpty(apiResponse.message) ? apiResponse.message : getString(R.string.operation_failed_retry));
        success = false;
        break;
      default:
        if (mAdapter.getItemCount() == 0) {
          onNetError();
        }
        success = false;
        break;
    }
    // The same observer serves both refresh and load-more, so both are finished for every product
    // response.
    mContentViewBinding.refreshLayout.finishRefresh(success);
    mContentViewBinding.refreshLayout.finishLoadMore(success);
  }

  /**
   * Sets up the two-column grid, attaches the exposure helper once, and creates an adapter that
   * binds each product through a new ProductItemView with its action button hidden; a click opens
   * the product detail page with the current cart rule id.
   */
  private void initRecyclerView() {
    mContentViewBinding.recyclerView.addItemDecoration(new DividerDecoration());
    mContentViewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration());
    mContentViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    if (exposureHelper == null) {
      exposureHelper = new ExposureHelper(mContentViewBinding.recyclerView);
      exposureHelper.init();
    }
    mAdapter = new ReviewImageAdapter(this, R.layout.item_product, null) {
      @Override
      public void convert(ImageViewHolder holder, Object item, int pos) {
        bindProductItem(holder, (ProductEntity) item, pos);
      }

      public void bindProductItem(ImageViewHolder holder, ProductEntity item, int pos) {
        ItemProductBinding itemBinding = ItemProductBinding.bind(holder.getItemView());
        final ProductItemView productItemView = new ProductItemView(itemBinding);
        itemBinding.actionButton.setVisibility(View.GONE);
        productItemView.setData(item, pos);
      }
    }.setOnItemClickListener((view, viewHolder, position) -> {
      // ignore clicks while loading
      if (mContentViewBinding.loadingView.isShown()) {
        return;
      }
      final ProductEntity item = (ProductEntity) mAdapter.getItem(position);
      if (item == null) {
        return;
      }
      ProductDetailActivity.jumpFromCollectOrder(this, item.product_id, mCartRuleId);
    });
    mContentViewBinding.recyclerView.setAdapter(mAdapter);
  }

  /**
   * Configures the filter from the children response: with no children only sorting is offered,
   * otherwise the category choices are offered too, with this activity passed as the first
   * argument. In both cases a sort change reloads page 1 through requestData.
   */
  private void initCategoryFilter(boolean noChildren) {
    if (noChildren) {
      Callback callback = new Callback() {
        public Void onSortChanged(SortType... sortType) {
          // Nothing is reloaded for a null or empty argument array, or for a null first sort type.
          if (sortType != null && sortType.length > 0) {
            if (sortType[0] == null) {
              return null;
            }
            requestData();
            return null;
          }
          return null;
        }

        @Override
        public Object getFirst(Object... args) {
          return CallbackDefaults.getFirst(this, args);
        }

        @Override
        public Object onCall(Object[] args) {
          // The argument array must be a SortType[] at run time, or this cast throws
          // ClassCastException.
          return onSortChanged((SortType[]) args);
        }
      };
      categoryFilter.initSortOnly(callback);
    } else {
      Callback callback = new Callback() {
        @Override
        public Object getFirst(Object... args) {
          return CallbackDefaults.getFirst(this, args);
        }

        @Override
        public Object onCall(Object[] args) {
          return onSortChanged((SortType[]) args);
        }

        // Reloads on every call without looking at the sort types.
        public Void onSortChanged(SortType... sortType) {
          requestData();
          return null;
        }
      };
      categoryFilter.initWithCategories(this, getSupportFragmentManager(), callback);
    }
  }

  @Override
  public void onLoadMore(RefreshController refreshLayout) {
    // Repeats the current ids and sort; the page number comes from the item count, so 20 loaded
    // items ask for page 3.
    JsonArray cid = getRequestId();
    SortType sort = getCurrentSortType();
    // next page, 10 items per page
    mViewModel.requestProducts(cid, mAdapter.getItemCount() / 10 + 1, sort, mOldApi, withoutSortWidget);
  }

  /**
   * Builds the category id array from the ids of selected children, or from mCId alone when there
   * are no children or none is selected. For example, children 5 (selected) and 7 (not selected)
   * give [5]; with neither selected the result is [mCId].
   */
  private JsonArray getRequestId() {
    JsonArray cid = new JsonArray();
    if (categoryEntities != null && !categoryEntities.isEmpty()) {
      for (CategoryEntity entity : categoryEntities) {
        if (entity != null) {
          if (entity.frontendSelected) {
            cid.add(entity.id);
          }
        }
      }
      if (cid.isEmpty()) {
        cid.add(mCId);
      }
    } else {
      cid.add(mCId);
    }
    return cid;
  }

  private SortType getCurrentSortType() {
    return categoryFilter != null ? categoryFilter.getSortType() : SortType.all;
  }

  @Override
  public void onNetError() {
    super.onNetError();
    mContentViewBinding.refreshLayout.setVisibility(View.GONE);
    mContentViewBinding.netErrorLayout.getRoot().setVisibility(View.VISIBLE);
    mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);

    mContentViewBinding.loadingView.setVisibility(View.GONE);
  }

  @Override
  public void onNetWorkStateChanged(boolean connected) {
    super.onNetWorkStateChanged(connected);
    if (connected) {
      requestData();
    } else {
      onNetError();
    }
  }

  /**
   * Starts over from page 1 behind the loading view, which also makes item clicks be ignored until
   * a response arrives; bindData2View then replaces the grid data rather than appending to it.
   */
  private void requestData() {
    mContentViewBinding.refreshLayout.setVisibility(View.GONE);
    mContentViewBinding.netErrorLayout.getRoot().setVisibility(View.GONE);
    mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);

    mContentViewBinding.loadingView.setVisibility(View.VISIBLE);

    JsonArray cid = getRequestId();
    SortType sort = getCurrentSortType();
    mViewModel.requestProducts(cid, 1, sort, mOldApi, withoutSortWidget);
  }

  /**
   * A null result or a total of 0 or less shows the empty page, even after earlier pages have
   * loaded. Page 1 replaces the grid data and later pages append to it.
   */
  private void bindData2View(SearchResultEntity respData) {
    if (respData == null || respData.total <= 0) {
      mContentViewBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
      mContentViewBinding.refreshLayout.setVisibility(View.GONE);
      return;
    }
    if (respData.page > 1) {
      mAdapter.addData(respData.products);
    } else {
      mAdapter.setData(respData.products);
    }
    // The helper gets the whole list, and the visible items are exposed 500 ms later on each bind.
    if (exposureHelper != null) {
      exposureHelper.setData(mAdapter.getData());
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          exposureHelper.exposeVisible();
        }
      }, 500);
    }
    // Stops load-more once the grid holds the total: with a total of 23, pages of 10, 10 and 3
    // items reach 23 on the third page.
    mContentViewBinding.refreshLayout.setNoMoreData(respData.total <= mAdapter.getItemCount());
    // Only the first non-empty category_name sets the title, because trackActivityTitle is filled
    // at the same moment.
    if (StringUtils.isNotEmpty(respData.category_name) && StringUtils.isEmpty(trackActivityTitle)) {
      mViewBinding.titleBar.titleText.setText(respData.category_name);
      trackActivityTitle = respData.category_name;
    }
  }

  @Override
  public void onRefresh(RefreshController refreshLayout) {
    JsonArray cid = getRequestId();
    SortType sort = getCurrentSortType();
    mViewModel.requestProducts(cid, 1, sort, mOldApi, withoutSortWidget);
  }

  @Override
  public void onResume() {
    super.onResume();
    haveExposureWhenResume = false;
    if (exposureHelper != null) {
      haveExposureWhenResume = exposureHelper.exposeVisible();
    }
  }

  @Override
  public String getListName() {
    return trackActivityTitle;
  }

  @Override
  public void onStop() {
    super.onStop();
    exposure();
  }

  /**
   * Reports with the collection or category list id and the tracked title, adding the selected
   * child names as category_name when there are any.
   */
  private void exposure() {
    if (exposureHelper == null) {
      return;
    }
    final Map<String, String> eventExtra = new HashMap<>();
    String lastSelectCategory = getLastSelectCategory();
    if (StringUtils.isNotEmpty(lastSelectCategory)) {
      eventExtra.put("category_name", lastSelectCategory);
    }
    exposureHelper.reportWithExtra(this, OraimoStoreApp::trackEvent,
        getListId(), trackActivityTitle,
        null, null, eventExtra);
  }

  /**
   * Joins the names of the selected children with commas and drops the trailing one, so Audio and
   * Power give "Audio,Power"; with no children, or none selected, it falls back to
   * trackActivityTitle.
   */
  private String getLastSelectCategory() {
    if (categoryEntities == null || categoryEntities.isEmpty()) {
      return trackActivityTitle;
    }
    StringBuilder sb = new StringBuilder();
    for (CategoryEntity item : categoryEntities) {
      if (item == null) {
        continue;
      }
      if (item.frontendSelected) {
        sb.append(item.name).append(",");
      }
    }
    if (sb.length() > 0) {
      sb.delete(sb.length() - 1, sb.length());
      return sb.toString();
    }
    return trackActivityTitle;
  }

  @Override
  public void onSelect(final List<Long> ids) {
    if (ids == null) {
      return;
    }
    exposure();
    paste(ids);
    requestData();
  }

  // marks the categories whose ids are in the list as selected, all others as unselected
  private void paste(List<Long> ids) {
    if (ids == null || ids.isEmpty()) {
      for (CategoryEntity sub : categoryEntities) {
        if (sub == null) {
          continue;
        }
        sub.frontendSelected = false;
      }
      return;
    }
    for (CategoryEntity sub : categoryEntities) {
      if (sub == null) {
        continue;
      }
      boolean matched = false;
      // The search stops at the first matching id, and null ids never match; for example, with ids
      // [3, 8], a child with id 8 matches on the second entry.
      for (Long id : ids) {
        if (id != null && sub.id == id) {
          matched = true;
        } else {
          matched = false;
        }
        if (matched) {
          break;
        }
      }
      if (matched) {
        sub.frontendSelected = true;
      } else {
        sub.frontendSelected = false;
      }
    }
  }

  @Override
  public void onDestroy() {
    // Pending exposure runnables are removed before the activity is torn down, so none runs
    // afterwards.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
