/*
 * Shows a two-column product grid for a pool named by the entry data, with pull-to-refresh and
 * paged loading. initEvent reads the pool type and keyword, wires up the grid and the view-model
 * observer, and requests page 1; every request sends the pool type, the keyword as the id and a
 * page number. onChanged shows each response, sets the title from tag_name, and finishes refresh
 * and load-more. Exposure of visible items is triggered on resume and after binding, and reported
 * on stop under the tag list id together with the keyword.
 */
package com.transsion.oraimostore.module.cart.view;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.transsion.basic.base.ApiResponse;
import com.transsion.basic.entity.PageEntryDataTagOrRuleList;
import com.transsion.basic.entity.PoolType;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.ReviewImageAdapter;
import unnamed.ImageViewHolder;
import clicklistener.OnViewClickListener;
import databinding.ActivityProductListBinding;
import decoration.GridEdgeItemDecoration;
import unnamed.DividerDecoration;
import exposure.ExposureHelper;
import exposure.ExposureListType;
import itembinding.ItemProductBinding;
import refreshlayout.RefreshController;
import refreshlistener.RefreshLoadMoreListener;
import unnamed.ToastUtil;
import viewmodel.ProductListViewModel;

public class ProductListActivity extends BaseTitleActivity<ProductListViewModel, ActivityProductListBinding>
    implements RefreshLoadMoreListener, Observer<ApiResponse> {
  public static final int defaultCode = 0;
  private ReviewImageAdapter mAdapter;

  /**
   * Cart rule id from the latest successful response; item clicks pass it on to the product detail
   * page.
   */
  private long mCartRuleId;
  private String mCartRuleName;
  private String tagName;
  private PoolType poolType;
  private ExposureHelper exposureHelper;
  /**
   * True once an exposure pass has run or been scheduled since the last resume; while it is true,
   * bindData2View schedules no further pass, so loading more pages does not expose again.
   */
  private boolean haveExposureWhenResume;
  private final Handler handler = new Handler();


  @Override
  public ActivityProductListBinding getContentViewBinding() {
    return ActivityProductListBinding.inflate(getLayoutInflater());
  }

  public String getActivityTitle() {
    // Returns an empty string unless the entry data is a PageEntryDataTagOrRuleList.
    if (!(mEntryData instanceof PageEntryDataTagOrRuleList)) {
      return "";
    }
    return ((PageEntryDataTagOrRuleList) mEntryData).name;
  }

  @Override
  public void initEvent() {
    super.initEvent();
    // With entry data of another type, poolType and tagName stay null and are sent as they are.
    if (mEntryData instanceof PageEntryDataTagOrRuleList) {
      mCartRuleName = ((PageEntryDataTagOrRuleList) mEntryData).frontend_ruleId;
      tagName = ((PageEntryDataTagOrRuleList) mEntryData).keyword;
      poolType = ((PageEntryDataTagOrRuleList) mEntryData).poolType;
    }
    initRecyclerView();
    mContentViewBinding.refreshLayout.setRefreshLoadMoreListener(this);
    mViewModel.getLiveData().observe(this, this);
    mContentViewBinding.netErrorLayout.getRoot().setOnClickListener(new OnViewClickListener() {
      @Override
      public void onViewClick(View v) {
        requestData();
      }
    });
    // No title is set here; each successful response sets it from tag_name.
    requestData();
  }

  @Override
  public void onChanged(ApiResponse apiResponse) {
    if (apiResponse == null) {
      return;
    }
    mContentViewBinding.loadingView.setVisibility(View.GONE);
    mContentViewBinding.refreshLayout.setVisibility(View.VISIBLE);
    boolean success = true;
    switch (apiResponse.code) {
      case 0:
        // Data of another type counts as a failure; refresh and load-more are still finished below.
        if(!(apiResponse.data instanceof SearchResultEntity)){
          success = false;
          break;
        }
        final SearchResultEntity respData = (SearchResultEntity) apiResponse.data;
        mCartRuleId = respData.cart_rule_id;
        bindData2View(respData);
        // Runs even when bindData2View has shown the empty page, so the title still follows the
        // response.
        initTitle(respData.tag_name);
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
      // Any other code shows the error page only if nothing has loaded yet, so a failed later page
      // keeps the existing items.
      default:
        if (mAdapter.getItemCount() == 0) {
          onNetError();
        }
        success = false;
        break;
    }
    // Both are finished for every response, because this observer serves refresh and load-more
    // alike.
    mContentViewBinding.refreshLayout.finishRefresh(success);
    mContentViewBinding.refreshLayout.finishLoadMore(success);
  }

  private void initRecyclerView() {
    mContentViewBinding.recyclerView.addItemDecoration(new DividerDecoration());
    mContentViewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration());
    mContentViewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    if (exposureHelper == null) {
      exposureHelper = new ExposureHelper(mContentViewBinding.recyclerView);
      exposureHelper.init();
    }
    // Each bind makes a new ProductItemView and hides the action button with its click listener
    // cleared; a click opens the product detail page with mCartRuleId.
    mAdapter = new ReviewImageAdapter(this, R.layout.item_product, null) {
      @Override
      public void convert(ImageViewHolder holder, Object item, int pos) {
        bindProductItem(holder, (ProductEntity) item, pos);
      }

      public void bindProductItem(ImageViewHolder holder, ProductEntity item, int pos) {
        ItemProductBinding itemBinding = ItemProductBinding.bind(holder.getItemView());
        final ProductItemView productItemView = new ProductItemView(itemBinding);
        itemBinding.actionButton.setVisibility(View.GONE);
        itemBinding.actionButton.setOnClickListener(null);
        productItemView.setData(item, pos);
      }

    }.setOnItemClickListener((view, viewHolder, position) -> {
      // ignore clicks while loading
      if (mContentViewBinding.loadingView.isShown()) {
        return;
      }
      final ProductEntity item = (ProductEntity) mAdapter.getItem(position);
      ProductDetailActivity.jumpFromCollectOrder(this, item.product_id, mCartRuleId);
    });
    mContentViewBinding.recyclerView.setAdapter(mAdapter);
  }


  @Override
  public void onLoadMore(RefreshController refreshLayout) {
    // For example, 30 loaded items request page 4.
    final String requestId = getRequestId(poolType);
    // next page, 10 items per page
    mViewModel.requestProducts(poolType, requestId, mAdapter.getItemCount() / 10 + 1);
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
   * Requests page 1 behind the loading view, which also makes item clicks be ignored until the
   * response arrives.
   */
  private void requestData() {
    mContentViewBinding.refreshLayout.setVisibility(View.GONE);
    mContentViewBinding.netErrorLayout.getRoot().setVisibility(View.GONE);
    mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);

    mContentViewBinding.loadingView.setVisibility(View.VISIBLE);

    final String requestId = getRequestId(poolType);
    mViewModel.requestProducts(poolType, requestId, 1);
  }

  /**
   * Returns the keyword from the entry data, whatever pool type is passed.
   */
  private String getRequestId(PoolType poolType) {
    return tagName;
  }

  /**
   * A null result or a total of 0 or less shows the empty page; page 1 replaces the grid data and
   * later pages append to it.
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
    if (exposureHelper != null) {
      exposureHelper.setData(mAdapter.getData());
      // Schedules one exposure pass, 500 ms after the first bind that follows a resume in which
      // exposeVisible returned false.
      if (!haveExposureWhenResume) {
        haveExposureWhenResume = true;
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            exposureHelper.exposeVisible();
          }
        }, 500);
      }
    }
    // Load-more stops once the grid holds at least the total.
    mContentViewBinding.refreshLayout.setNoMoreData(respData.total <= mAdapter.getItemCount());
  }

  @Override
  public void onRefresh(RefreshController refreshLayout) {
    final String requestId = getRequestId(poolType);
    mViewModel.requestProducts(poolType, requestId, 1);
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
  public void onStop() {
    super.onStop();
    if (exposureHelper != null) {
      exposureHelper.report(this, OraimoStoreApp::trackEvent,
          getListId(poolType), getRequestId(poolType));
    }
  }

  /**
   * Every pool type maps to the tag list id.
   */
  private String getListId(PoolType poolType) {
    return ExposureListType.tag.id;
  }

  @Override
  public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
