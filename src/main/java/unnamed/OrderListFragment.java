/*
 * Shows one page type's orders in a two-column list, with pull-to-refresh, paging, cancelling and
 * paying. Requests go through mViewModel, and their replies come back as LiveDataMessage values to
 * onChanged, which switches first on dataType and then on type. Cancelling runs from onPayClick
 * through a cancel-reason request, the orderList observer, CancelOrderDialog and cancelOrder.
 * Paying runs from onPaymentClick either to checkout, to a phone-number dialog whose number
 * returns as an event to handleEvent, or to loadPaymentInfo, whose reply starts a reference page,
 * a browser or paymentLauncher. The loading view's visibility doubles as a busy flag that several
 * click handlers check before acting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity;
import com.transsion.oraimostore.module.cart.view.SubmitPayPayReferenceOrderSuccessActivity;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_cart.activity.EvaluateProductListActivity;
import com.garvevio.business_cart.activity.MyReviewsActivity;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.OnOrderCancelListener;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.entity.MPeSaResult;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.PaymentInfoWithZhongChou;
import com.garvevio.java_data.entity.ReachGift;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.MPeSaNumberApplied;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Loading so start and end toggle the loading overlay, and OnOrderCancelListener so
 * ListenerRegistry can make it reload.
 */
public class OrderListFragment extends BaseNetworkFragment<ShopDataViewModel, FragmentOrderBinding> implements SwipeRefreshLayout.OnRefreshListener, LiveDataObserver<LiveDataMessage>,
        OnOrderCancelListener, Loading {

    public OrderAdapter orderAdapter;
    public LoadMoreScrollListener loadMoreHelper;
    public EmptyRecommendView stateViewHelper;
    public ProductExposureTracker exposureTracker;
    /**
     * Used only to post the delayed exposure flush, and its queued callbacks are cleared in
     * onDestroyView.
     */
    public final Handler handler = new Handler();
    /**
     * Holds at most one dialog, because openPhoneDialog dismisses and drops any earlier one before
     * making a new one.
     */
    public PeSaNumberDialog phoneDialog;
    /**
     * Sent with every loadOrderList request; the no-argument constructor leaves it at 0.
     */
    public int pageType;

    public OrderListFragment(int pageType) {
        this.pageType = pageType;
    }

    public OrderListFragment() {
    }

    /**
     * Registered in a field initializer so that registration happens before the fragment is
     * started, which the Activity Result API requires.
     */
    public ActivityResultLauncher<PaymentInfoWithZhongChou> paymentLauncher = registerForActivityResult(
            new ActivityResultContract<PaymentInfoWithZhongChou, PaymentInfoWithZhongChou>() {
                // Keeps the input from createIntent so parseResult can return that same object
                // with a result code set; each new launch replaces it.
                private PaymentInfoWithZhongChou pendingPayment;

                @Override
                public Intent createIntent(Context context, PaymentInfoWithZhongChou input) {
                    Intent intent = new Intent(getContext(), PaymentActivity.class);
                    pendingPayment = input;
                    if (input != null) {
                        // Only the inner paymentInfo goes to PaymentActivity, and the order number
                        // and installment flags stay in pendingPayment.
                        intent.putExtra("key_payment_info", input.paymentInfo);
                    }
                    return intent;
                }

                // Any result other than RESULT_OK with data is reported as -2
                @Override
                public PaymentInfoWithZhongChou parseResult(int i, Intent intent) {
                    // On RESULT_OK a missing key_payment_result extra reads as 0, the value
                    // onPaymentResult counts as success.
                    if (i == Activity.RESULT_OK && intent != null) {
                        int result = intent.getIntExtra("key_payment_result", 0);
                        if (pendingPayment != null) {
                            pendingPayment.frontendResultCode = result;
                        }
                    } else if (pendingPayment != null) {
                        pendingPayment.frontendResultCode = -2;
                    }
                    // This is null if nothing was launched, which onPaymentResult accepts.
                    return pendingPayment;
                }
            }
    , result -> {
                onPaymentResult((PaymentInfoWithZhongChou) result);
            });

    private void onPaymentResult(PaymentInfoWithZhongChou result) {
        // Only code 0 opens the success page; for example -2 from a cancelled screen gets no
        // toast.
        if (result != null && result.frontendResultCode == 0) {
            ToastUtil.show(getString(StringResources.payment_successful));
            SubmitOrderSuccessActivity.jumpWithOrderInfo(getContext(), result.orderSn, result.isZhongChou, result.zhongChouQuanKuan, result.zhongChouFinalInstallment);
        }
        // Runs for every outcome, so registered listeners, this fragment included through
        // onOrderStateChanged, reload page 1.
        ListenerRegistry.notifyOrderStateChanged();
    }

    @Override
    public FragmentOrderBinding getViewBinding(LayoutInflater inf, ViewGroup container, boolean attach) {
        return FragmentOrderBinding.inflate(inf, container, attach);
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    /**
     * The load-more helper is built after setupRecyclerView because it wraps the configured list,
     * and both observers are attached before loadOrders sends the first request.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        stateViewHelper = new EmptyRecommendView(requireContext());
        stateViewHelper.attach(mViewBinding.composeEmpty);
        exposureTracker = new ProductExposureTracker(mViewBinding.orderList);
        exposureTracker.attachScrollListener();
        mViewBinding.refreshLayout.setOnRefreshListener(this);
        // Returning true stops the pull gesture, so a refresh starts only when the list is at its
        // top and the empty view is not shown.
        mViewBinding.refreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            boolean canScroll = mViewBinding.orderList.canScrollVertically(-1);
            if (canScroll) {
                return true;
            }
            return stateViewHelper != null && stateViewHelper.isEmptyShown();
        });
        setupRecyclerView();
        // The next page number comes from PageUtils.pageCount on the adapter's data count, with a
        // page size of 10.
        loadMoreHelper = new LoadMoreScrollListener(mViewBinding.orderList, () -> {
            int totalItems = getAdapterItemCount();
            int nextPage = PageUtils.pageCount(totalItems, 10);
            mViewModel.loadOrderList(pageType, nextPage);
        });
        mViewModel.getLiveData().observe(this, this);
        // Each list posted here is used as the reason list of a new cancel dialog.
        mViewModel.orderList.observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object result) {
                showCancelDialog((ArrayList) result);
            }

            public void showCancelDialog(ArrayList data) {
                // This hides the loading view that onPayClick showed, even when no dialog follows.
                mViewBinding.loading.setVisibility(View.GONE);
                if (data == null || data.isEmpty()) {
                    return;
                }
                CancelOrderDialog dialog = CancelOrderDialog.newInstance();
                Bundle args = new Bundle();
                args.putSerializable("BUNDLE_KEY_DATA_LIST", data);
                dialog.setArguments(args);
                Callback<Void, CancelOrderReason> callback = new Callback<Void, CancelOrderReason>() {
                    @Override
                    public Void onCall(CancelOrderReason... reasons) {
                        // A null reason leaves the dialog's callback doing nothing, and the
                        // loading view stays hidden.
                        CancelOrderReason reason = getFirst(reasons);
                        if (reason == null) {
                            return null;
                        }
                        mViewBinding.loading.setVisibility(View.VISIBLE);
                        // A reason without id carries the user's own text
                        String reasonText = reason.id == 0 ? reason.frontendReasonInput : reason.title;
                        CheckoutTracker.trackCancelReason(getContext(), reason.frontendOrderSn, reasonText);
                        // The loading view stays visible until the next LiveDataMessage reaches
                        // onChanged.
                        mViewModel.cancelOrder(reason.frontendOrderSn, reason.frontendOrderToken, reason.id, reasonText);
                        return null;
                    }
                };
                // The dialog is shown on the child fragment manager, which ties it to this
                // fragment.
                dialog.setCallback(callback).showSafely(getChildFragmentManager());
            }
        });
        // Registered here and removed in onDestroyView, so order changes elsewhere reload page 1
        // only while the view exists.
        ListenerRegistry.addOrderCancelListener(this);
        loadOrders();
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Recommended products take one column, everything else the full row
            @Override
            public int getSpanSize(int position) {
                // orderAdapter is assigned below, before the list can lay out, so it is set when
                // this runs. For example, type 3 items take span 1 and sit two to a row, while
                // types 0, 1 and 2 take span 2.
                if (orderAdapter.getItemViewType(position) == 3) {
                    return 1;
                }
                return 2;
            }
        });
        mViewBinding.orderList.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapter(getContext(), this, null)
                .setSection(NavigationSection.recommend.value, getString(StringResources.my_orders))
                .setActionListener(new OrderActionListener() {
            @Override
            public void onReviewsClick() {
                // A visible loading view means a request is pending, so the click is ignored.
                if (mViewBinding.loading.isShown() || getContext() == null) {
                    return;
                }
                startActivity(new Intent().setClass(getContext(), MyReviewsActivity.class));
            }

            @Override
            public void onLogisticsClick(OrderDetailResponse orderDetail) {
                if (getContext() == null) {
                    return;
                }
                CommWebActivity.jumpWithUrl(getContext(), orderDetail.delivery_url, getString(StringResources.check_logistics));
            }

            @Override
            public void onHomeClick() {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Finishes the host activity, then opens the main screen on its home page.
                activity.finishAfterTransition();
                MainActivity.jumpWithPage(activity, MainPageType.HOME);
            }

            @Override
            public void onEvaluateClick() {
                if (mViewBinding.loading.isShown() || getContext() == null) {
                    return;
                }
                startActivity(new Intent().setClass(getContext(), EvaluateProductListActivity.class));
            }

            @Override
            public void onProductClick(ProductEntity product, int position) {
                if (getContext() == null || product == null) {
                    return;
                }
                ProductDetailActivity.launch(getContext(), product.product_id, null);
            }

            // This handler starts cancelling: it requests the order's cancel reasons, and the
            // reply reaches the orderList observer in initEvent, which opens CancelOrderDialog.
            @Override
            public void onPayClick(OrderDetailResponse order) {
                if (mViewBinding.loading.isShown() || order == null) {
                    return;
                }
                mViewBinding.loading.setVisibility(View.VISIBLE);
                mViewModel.loadCancelReasons(order.order_sn, order.token);
            }

            @Override
            public void onPaymentClick(OrderDetailResponse order, String queryPath) {
                if (mViewBinding.loading.isShown() || order == null) {
                    return;
                }
                // Later installments of a crowdfunding order go through checkout again
                if (order.order_type == 3 && order.total_payment_phase_qty != 1) {
                    if (order.current_payment_phase_number != 1) {
                        List<OrderDetailProduct> items = order.items;
                        if (items == null || items.isEmpty()) {
                            return;
                        }
                        // Only the first item's crowdfunding_product_id is used; an empty or null
                        // first item ends the click with nothing shown.
                        OrderDetailProduct firstItem = order.items.get(0);
                        if (firstItem == null) {
                            return;
                        }
                        PageEntryDataCheckout entryData = new PageEntryDataCheckout(
                                2,
                                "crowdfunding",
                                Long.valueOf(firstItem.crowdfunding_product_id),
                                Integer.valueOf(0),
                                true,
                                order.getTotalSkuCount(),
                                order.order_sn,
                                null);
                        ActivityNavigator.navigate(getActivity(), entryData);
                        return;
                    }
                }

                // A value of 1 asks for a phone number first. Otherwise the payment-info reply
                // comes back as type 4 in onChanged.
                if (order.is_need_phone_number == 1) {
                    openPhoneDialog(order);
                } else {
                    mViewBinding.loading.setVisibility(View.VISIBLE);
                    mViewModel.loadPaymentInfo(order.order_sn, order.payment_method, queryPath,
                            order.isZhongChou(), order.zhongChouQuanKuan(), order.zhongChouFinalInstallment());
                }
            }

            // Passes this fragment's hashCode so handleEvent can accept only the numbers entered
            // in this dialog.
            public final void openPhoneDialog(OrderDetailResponse order) {
                if (phoneDialog != null) {
                    if (phoneDialog.isShowing()) {
                        phoneDialog.dismiss();
                    }
                    phoneDialog = null;
                }
                if (order == null) {
                    return;
                }
                phoneDialog = PeSaNumberDialog.newInstance(order.payment_method, order.order_sn, order.token,
                        order.phone_number_length, OrderListFragment.this.hashCode(), order.payment_area_code, order.payment_phone_number_tip, order.is_need_area_code
                        , order.order_type == 3, order.zhongChouQuanKuan(), order.zhongChouFinalInstallment());
                phoneDialog.showSafely(getParentFragmentManager());
            }
        });
        mViewBinding.orderList.setAdapter(orderAdapter);
        mViewBinding.orderList.addItemDecoration(new SpacingDecoration(DensityUtils.dp(8.0F)));
        // The middle spacing is half of 8 dp, rounded; for example 21 px gives 10.5, which rounds
        // to 11.
        DividerDecoration.Spacing builder = new DividerDecoration.Spacing(DensityUtils.dp(8.0F), Math.round(DensityUtils.dp(8.0F) / 2.0F), DensityUtils.dp(8.0F));
        mViewBinding.orderList.addItemDecoration(new DividerDecoration(builder));
        mViewBinding.orderList.addItemDecoration(new OrderSpacingDecoration(DensityUtils.dp(4.0F)));
        mViewBinding.orderList.addItemDecoration(new BottomSpacingDecoration());
    }

    /**
     * Always starts again from page 1, and does nothing once the view binding is gone.
     */
    public void loadOrders() {
        if (mViewBinding == null) return;
        mViewBinding.loading.setVisibility(View.VISIBLE);
        mViewModel.loadOrderList(pageType, 1);
    }

    public void requestPhoneNumberSubmit(String orderSn, String paymentMethod, String token, String phoneNumber,
                                         boolean isZhongChou, boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        // The reply arrives in onChanged as m_pe_sa_pay_submit_successfully or
        // m_pe_sa_pay_submit_failed.
        mViewModel.submitPayment(orderSn, paymentMethod, token, phoneNumber, isZhongChou, zhongChouQuanKuan, zhongChouFinalInstallment);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event == null) {
            return;
        }
        if (event.type == EventType.m_pe_sa_dialog_number_applied.val) {
            if (!(event.data instanceof MPeSaNumberApplied)) {
                return;
            }
            MPeSaNumberApplied data = (MPeSaNumberApplied) event.data;
            // Only handle numbers entered in a dialog opened by this fragment
            if (data.mHashcode != hashCode()) {
                return;
            }
            requestPhoneNumberSubmit(data.order_sn, data.mPaymentCode, data.token, data.mPeSaNumber, data.zhongChou, data.zhongChouQuanKuan, data.zhongChouFinalInstallment);
        }
        // A finished review reloads page 1 so that order states update.
        if (event.type == EventType.reviewed.val) {
            loadOrders();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending flushes are dropped and the fragment is unregistered before the view is torn
        // down, so no callback touches a destroyed binding.
        handler.removeCallbacksAndMessages(null);
        ListenerRegistry.removeOrderCancelListener(this);
        if (loadMoreHelper != null) {
            loadMoreHelper.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onChanged(LiveDataMessage result) {
        // A null message only shows a toast; the loading view and refresh spinner are left as they
        // are.
        if (result == null) {
            ToastUtil.show(getString(StringResources.operation_failed_retry));
            return;
        }
        mViewBinding.loading.setVisibility(View.GONE);
        // The dataType switch runs first. An order-list failure returns at once, and other values
        // fall through to the type switch and finishRefresh.
        if (result.dataType != null) {
            switch (result.dataType) {
                case get_order_list_failed:
                    finishRefresh();
                    return;
                case m_pe_sa_pay_submit_successfully:
                    // Closes the phone dialog before opening the success page for the submitted
                    // order.
                    if (phoneDialog != null) {
                        phoneDialog.closeDialog();
                    }
                    if (result.value instanceof MPeSaResult) {
                        SubmitOrderSuccessActivity.jumpWithOrderInfo(getContext(), ((MPeSaResult) result.value).orderSn, ((MPeSaResult) result.value).zhongChou,
                                ((MPeSaResult) result.value).zhongChouQuanKuan, ((MPeSaResult) result.value).zhongChouFinalInstallment);
                    }
                    break;
                case m_pe_sa_pay_submit_failed:
                    if (phoneDialog != null) {
                        phoneDialog.hideErrorView();
                    }
                    // Shows the server's key text when it is present, or else the generic retry
                    // message.
                    String message = result != null && StringUtils.isNotEmpty(result.key) ? result.key : getString(StringResources.operation_failed_retry);
                    ToastUtil.show(message);
                    break;
                default:
                    break;
            }
        }
        // Type 1 is a page of orders, 2 a recommendation list, 3 a cancel outcome and 4 payment
        // info.
        switch (result.type) {
            case 1:
                showOrderPage((BasePageableEntity) result.value);
                break;
            case 2:
                if (exposureTracker != null) {
                    String key = "order";
                    String section = "recommend";
                    String pageNameRes = ResourceUtils.getString(getContext(), StringResources.you_may_also_like);
                    String currentPageName = PageInfo.getPageName();
                    String currentSectionName = PageInfo.getCurrentSection();
                    // Tags the products with page and section names; a false return is only logged
                    // as an event.
                    boolean v = ProductEntity.setPageAndSection((List<ProductEntity>) result.value, key, key, section, pageNameRes, currentPageName, currentSectionName, null);
                    if (!v) {
                        Context appContext = AppInfoProvider.getInstance().getContext();
                        String eventName = "埋点 view_list";
                        String eventDesc = String.format("type: %s, name: %s", key, key);
                        Logger.logEvent(appContext, eventName, eventDesc);
                    }
                    exposureTracker.setPendingProducts((List<ProductEntity>) result.value);
                    // The exposure report is flushed 500 ms later through handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exposureTracker.flushPending();
                        }
                    }, 500L);
                }
                showRecommendations((List<ProductEntity>) result.value);
                break;
            case 3:
                // Only a Boolean false counts as failure. True, null or any other value shows the
                // order-canceled toast.
                if (result.value instanceof Boolean && !(Boolean) result.value) {
                    String message = result != null && StringUtils.isNotEmpty(result.key) ? result.key : getString(StringResources.operation_failed_retry);
                    ToastUtil.show(message);
                } else {
                    ToastUtil.show(getString(StringResources.order_canceled));
                }
                break;
            case 4:
                if (result.value instanceof PaymentInfoWithZhongChou) {
                    PaymentInfoWithZhongChou paymentResult = (PaymentInfoWithZhongChou) result.value;
                    PaymentInfo paymentInfo = paymentResult.paymentInfo;
                    if (paymentInfo != null) {
                        // Reference data opens the reference success page, open_url_in_browser 1
                        // opens the gateway URL externally, and anything else starts
                        // PaymentActivity through paymentLauncher. A null paymentInfo shows
                        // nothing.
                        if (paymentInfo.reference_data != null) {
                            SubmitPayPayReferenceOrderSuccessActivity.launch(
                                    getContext(),
                                    paymentInfo.frontendOrderSn,
                                    paymentInfo
                            );
                        } else if (paymentInfo.open_url_in_browser == 1) {
                            if (StringUtils.isNotEmpty(paymentInfo.payment_gateway_url)) {
                                try {
                                    // If opening the browser throws, the user gets the retry toast
                                    // instead.
                                    BrowserHelper.openUrl(getContext(), paymentInfo.payment_gateway_url);
                                } catch (Exception e) {
                                    Assertions.failIfEnabled();
                                    ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.operation_failed_retry));
                                }
                            } else {
                                ToastUtil.show(ResourceUtils.getString(getContext(), StringResources.operation_failed_retry));
                            }
                        } else {
                            paymentLauncher.launch(paymentResult);
                        }
                    }
                } else {
                    String message = StringUtils.isNotEmpty(result.key) ? result.key : getString(StringResources.operation_failed_retry);
                    ToastUtil.show(message);
                }
                break;
            default:
                break;
        }
        // Reached on every path except a null message and an order-list failure, which has already
        // called it.
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        if (loadMoreHelper != null) {
            loadMoreHelper.reset();
        }
        if (stateViewHelper != null) {
            stateViewHelper.hide();
        }
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.loadOrderList(pageType, 1);
    }

    /**
     * Stops the spinner and ends the helper's loading state, and skips both once the binding is
     * gone.
     */
    private void finishRefresh() {
        if (mViewBinding == null) return;

        if (mViewBinding.refreshLayout.isRefreshing()) {
            mViewBinding.refreshLayout.setRefreshing(false);
        }
        if (loadMoreHelper != null) {
            loadMoreHelper.finishLoading();
        }
    }

    /**
     * For example, with current_page 2, 10 items already loaded, 10 new items and total 25,
     * startIndex is 10 and PageUtils.canLoadMore gets 20 against 25. updateLoadMoreState then sees
     * a data count of 20, below 25, so more can load.
     */
    public final void showOrderPage(BasePageableEntity result) {
        List<MultiTypeDataModel> items = convertToItems(result.data);
        boolean isLoadMore = result.current_page > 1;
        int startIndex = isLoadMore ? getAdapterItemCount() : 0;
        int newItemCount = items == null ? 0 : items.size();
        boolean hasMoreData = PageUtils.canLoadMore(false,
                result.total,
                startIndex + newItemCount,
                10
        );
        if (isLoadMore) {
            orderAdapter.appendItems(items);
        } else {
            orderAdapter.setItems(items);
        }
        orderAdapter.setLoadMoreVisible(hasMoreData);
        updateLoadMoreState(result);

        // An empty result on any page, including a later one, hides the list and shows the
        // recommendation empty state.
        if (items == null || items.isEmpty()) {
            mViewBinding.orderList.setVisibility(View.GONE);
            if (stateViewHelper != null) {
                stateViewHelper.show(buildEmptyState());
            }
        } else {
            mViewBinding.orderList.setVisibility(View.VISIBLE);
            if (stateViewHelper != null) {
                stateViewHelper.hide();
            }
        }
    }

    /**
     * Replaces every adapter item with a type 0 header and, when there are products, a type 2
     * title plus one type 3 row for each non-null product. It then stops further paging.
     */
    public final void showRecommendations(List<ProductEntity> productEntityList) {
        List<MultiTypeDataModel> orderRecommend = new ArrayList<>();
        orderRecommend.add(new MultiTypeDataModel(0));

        if (productEntityList != null && !productEntityList.isEmpty()) {
            orderRecommend.add(new MultiTypeDataModel(2,
                    getString(StringResources.you_may_also_like)));
            for (ProductEntity item : productEntityList) {
                if (item == null) {
                    continue;
                }
                orderRecommend.add(new MultiTypeDataModel(3, item));
            }
        }

        orderAdapter.setItems(orderRecommend);
        setLoadMoreFinished();
    }

    /**
     * The empty state's button does the same as onHomeClick: it finishes the activity and opens
     * the home page.
     */
    public final RecommendProductConfig buildEmptyState() {
        return new RecommendProductConfig.Builder(EmptyStatePresenter.EMPTY_ORDERS)
                .setEnabled(true)
                .setProductType(RecommendProductType.ORDER)
                .setListener(view -> {
                    Activity activitys = getActivity();
                    if (activitys == null) {
                        return;
                    }
                    activitys.finishAfterTransition();
                    MainActivity.jumpWithPage(activitys, MainPageType.HOME);
                })
                .build();
    }

    /**
     * Returns null, not an empty list, for null or empty data, and skips orders whose items list
     * is null. Gifts are appended into each order's own items list, so the response objects change
     * in place.
     */
    public final List<MultiTypeDataModel> convertToItems(List<OrderDetailResponse> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        List<MultiTypeDataModel> result = new ArrayList<>();
        for (final OrderDetailResponse item : data) {
            if (item == null || item.items == null) continue;
            // Gifts are shown as extra products of the order
            if (item.reach_gifts != null) {
                for (ReachGift gift : item.reach_gifts) {
                    if (gift == null) continue;
                    OrderDetailProduct product = OrderDetailProduct.getInstance(gift);
                    if (product == null) continue;
                    item.items.add(product);
                }
            }
            result.add(new MultiTypeDataModel(1, item));
        }
        return result;
    }

    public final void setLoadMoreFinished() {
        if (loadMoreHelper == null) {
            return;
        }
        loadMoreHelper.setNoMoreData(true);
    }

    /**
     * No more data when total is 0 or less, or when the loaded count has reached it; for example
     * total 25 with 25 loaded ends paging.
     */
    public final void updateLoadMoreState(BasePageableEntity page) {
        if (loadMoreHelper == null || page == null) {
            return;
        }
        int loadedCount = getAdapterItemCount();
        loadMoreHelper.setNoMoreData(page.total <= 0 || loadedCount >= page.total);
    }

    public final int getAdapterItemCount() {
        // Before setupRecyclerView runs this counts as 0, so the first load-more request asks for
        // the page that follows 0 items.
        if (orderAdapter == null) {
            return 0;
        }
        return orderAdapter.getDataCount();
    }

    @Override
    public void end() {
        if (mViewBinding == null) return;
        mViewBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public void start() {
        if (mViewBinding == null) return;
        mViewBinding.loading.setVisibility(View.VISIBLE);
    }

    /**
     * The base class receives these views; null is returned once the binding is gone.
     */
    @Override
    public View[] getEmptyView() {
        if (mViewBinding == null) return null;
        return new View[]{mViewBinding.composeEmpty};
    }

    @Override
    public View[] getContentView() {
        if (mViewBinding == null) return null;
        return new View[]{mViewBinding.orderList};
    }

    @Override
    public void onOrderStateChanged() {
        loadOrders();
    }

    public int getPageType() {
        return pageType;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        // Each pause reports the recommended products seen so far, with the my_orders text as the
        // page name.
        super.onPause();
        if (exposureTracker != null) {
            exposureTracker.report(getContext(), OraimoStoreApp::uploadAppEvent,
                    "recommend",
                    ResourceUtils.getString(getContext(), StringResources.my_orders));
        }
    }

}
