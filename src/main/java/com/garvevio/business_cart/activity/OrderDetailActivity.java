/*
 * Shows one order, identified by an order serial taken from the launch entry data, and drives
 * payment for it. In initEvent it shows a spinner, subscribes to the order-detail LiveData and
 * requests the order. Each response fills the page, the button group, an optional countdown and
 * the instalment block, and sends page-view tracking once. Payment runs through a second,
 * activity-scoped view model whose messages open a reference-payment screen, a browser, or
 * PaymentActivity through a result launcher. A static ListenerRegistry callback refetches the
 * order whenever the order state changes, including after any in-app payment result, and both it
 * and the countdown are released in onDestroy.
 */
package com.garvevio.business_cart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.basic.entity.PageEntryDataOrderDetail;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.java_data.OnOrderCancelListener;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.entity.MPeSaResult;
import com.garvevio.java_data.entity.PaymentInfoWithZhongChou;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.MPeSaNumberApplied;
import com.garvevio.java_data.listener.Loading;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import androidx.activity.result.contract.ActivityResultContract;
import unnamed.Assertions;
import unnamed.BrowserHelper;
import unnamed.KeyedCountDownTimer;
import unnamed.CountdownFormatter;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.ListenerRegistry;
import unnamed.OrderButtonController;
import unnamed.OrderDetailBinding;
import unnamed.OrderDetailPage;
import unnamed.OrderDetailViewModel;
import unnamed.PageInfo;
import unnamed.PeSaNumberDialog;
import unnamed.ReflectiveLauncher;
import unnamed.ResourceUtils;
import unnamed.ApiCode;
import unnamed.ShopDataViewModel;
import unnamed.SpanUtils;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.ColorRes;

public class OrderDetailActivity extends BaseTitleActivity<OrderDetailViewModel, OrderDetailBinding> {
    /**
     * Handles what the payment launcher returns. A null payment goes to the assertion hook, and
     * code 0 shows a success toast and invokes the success-page route with the order serial and
     * the three instalment flags. Any other code, such as -2 for a cancelled screen, shows
     * nothing. The registry is notified in every case, so this page and any other registered
     * listener refetch the order.
     */
    private static void onPaymentResult(OrderDetailActivity o, @Nullable PaymentInfoWithZhongChou paymentInfo) {
        if (paymentInfo == null) {
            Assertions.failIfEnabled();
        } else if (paymentInfo.frontendResultCode == 0) {
            ToastUtil.show(o.getString(StringResources.payment_successful));
            new ReflectiveLauncher().invoke(ApiCode.SUBMIT_ORDER_SUCCESS_ACTIVITY_JUMP_WITH_ORDER_INFO, new Object[]{o, paymentInfo.orderSn, null, paymentInfo.isZhongChou, paymentInfo.zhongChouQuanKuan, paymentInfo.zhongChouFinalInstallment});
        }
        ListenerRegistry.notifyOrderStateChanged();
    }

    public static void launch(Activity from, String orderSn) {
        final Intent intent = new Intent(from, OrderDetailActivity.class);
        // The serial travels wrapped in a PageEntryDataOrderDetail, the type that parseIntent
        // checks mEntryData against; any other entry type leaves the serial empty.
        intent.putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataOrderDetail(orderSn));
        from.startActivity(intent);
    }

    /**
     * The contract keeps the object passed to launch in pendingPayment, and parseResult writes the
     * screen's result code into that same object and returns it, so the callback sees the original
     * flags plus frontendResultCode. Only the most recent launch is remembered.
     */
    ActivityResultLauncher mLauncher = registerForActivityResult(new ActivityResultContract() {
        PaymentInfoWithZhongChou pendingPayment;

        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            return buildIntent(context, (PaymentInfoWithZhongChou) input);
        }

        public Intent buildIntent(Context context, PaymentInfoWithZhongChou pi) {
            this.pendingPayment = pi;
            final Intent intent = new Intent(context, PaymentActivity.class);
            if (pi != null) {
                // Only the inner paymentInfo is sent to PaymentActivity; the instalment flags on
                // the wrapper stay in pendingPayment for the callback.
                intent.putExtra("key_payment_info", pi.paymentInfo);
            }
            return intent;
        }

        // Anything other than RESULT_OK with data marks the pending payment with -2.
        @Override
        public PaymentInfoWithZhongChou parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                if (pendingPayment != null) {
                    pendingPayment.frontendResultCode = -2;
                }
            } else {
                // A missing extra defaults to 0, the code onPaymentResult treats as success; for
                // example RESULT_OK with an intent lacking key_payment_result leads to the success
                // toast.
                int result = intent.getIntExtra("key_payment_result", 0);
                if (pendingPayment != null) {
                    pendingPayment.frontendResultCode = result;
                }
            }
            // Null when launch was given null, which onPaymentResult routes to the assertion hook.
            return pendingPayment;
        }
    }, result -> {
        OrderDetailActivity.onPaymentResult(this, (PaymentInfoWithZhongChou) result);
    });
    /**
     * Latest order response, stored before tracking runs so attributes() can list its items.
     */
    private OrderDetailResponse mPageData;
    private ShopDataViewModel orderViewModel;
    private PeSaNumberDialog mPeSaDialog;
    private OrderDetailPage orderDetailPage;
    private OrderButtonController orderButton;
    private OnOrderCancelListener onOrderCancelListener;
    private String mOrderSn;
    private LiveDataObserver mOrderDetailObserver;
    private LiveDataObserver mPayObserver;
    /**
     * Keyed by getCountdownKey(), so onDestroy cancels exactly this instance's timer.
     */
    private KeyedCountDownTimer countdownController;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Runs before onCreate so mOrderSn is set before initEvent fetches the order.
        parseIntent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refetches the order on any order-state change. The null check covers a callback arriving
        // while mViewModel is unset, and the listener is removed in onDestroy so the static
        // registry stops calling this instance.
        onOrderCancelListener = new OnOrderCancelListener() {
            @Override
            public void onOrderStateChanged() {
                if (mViewModel == null) {
                    return;
                }
                mViewModel.fetchOrderDetail(mOrderSn);
            }
        };
        ListenerRegistry.addOrderCancelListener(onOrderCancelListener);
    }

    @Override
    public OrderDetailBinding getContentViewBinding() {
        return OrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        countdownController = new KeyedCountDownTimer(this);
        // The key is ignored because this instance runs at most one countdown; remaining and
        // initial go straight to onRefresh.
        countdownController.setTickListener((t0, t1, countdownKey) -> this.onRefresh(t0, t1));
        // Created only once, even if initViews runs again.
        if (orderDetailPage == null) {
            orderDetailPage = new OrderDetailPage(mContentViewBinding);
        }
        initTitle(StringResources.order_details);
        // Lets the button controller show and hide this screen's spinner.
        orderButton = new OrderButtonController(this, mContentViewBinding.buttonGroup, new Loading() {
            @Override
            public void start() {
                startLoading();
            }

            @Override
            public void end() {
                endLoading();
            }
        });
        // Activity-scoped view model for payment-info loading and phone-number payment submission;
        // its messages reach getPayObserver().
        orderViewModel = new ViewModelProvider(this).get(ShopDataViewModel.class);
    }

    /**
     * Lazily created and cached, so every registration gets the same observer instance.
     */
    private LiveDataObserver getOrderDetailObserver() {
        if (mOrderDetailObserver != null) {
            return mOrderDetailObserver;
        }
        mOrderDetailObserver = new LiveDataObserver() {

            public void handleMessage(@NonNull LiveDataMessage message) {
                // Ends the spinner started in initEvent or by a refetch, whatever the message
                // holds.
                endLoading();
                if (message.value instanceof OrderDetailResponse) {
                    OrderDetailResponse response = (OrderDetailResponse) message.value;
                    // The countdown text appears only for order_type 3 with is_show_final_payment
                    // 1. If can_final_payment is 1 a red countdown starts, otherwise a fixed tip
                    // is shown. For example order_type 1 hides the text whatever the other flags
                    // say.
                    if (response.order_type == 3) {
                        if (response.is_show_final_payment == 1) {
                            if (response.can_final_payment == 1) {
                                countdownController.startCountdown(getCountdownKey(), TimeUtil.unifyTimestamp(0), TimeUtil.unifyTimestamp(response.frontend_relative_final_payment_timestamp), Color.RED, 0, TimeUtil.unifyTimestamp(response.final_payment_timestamp), null, null);
                            } else {
                                mContentViewBinding.countdownText.setText(StringResources.can_final_payment_tip);
                            }
                            mContentViewBinding.countdownText.setVisibility(View.VISIBLE);
                        } else {
                            mContentViewBinding.countdownText.setVisibility(View.GONE);
                        }
                    } else {
                        mContentViewBinding.countdownText.setVisibility(View.GONE);
                    }
                    orderDetailPage.fillPage(OrderDetailActivity.this, (OrderDetailResponse) message.value);
                    orderButton.updateButton(OrderDetailActivity.this, orderViewModel, (OrderDetailResponse) message.value);
                    mPageData = (OrderDetailResponse) message.value;
                    // The uploaded flag makes the two tracking events fire once, so refetches
                    // after state changes do not resend them.
                    if (!uploaded()) {
                        setUploaded();
                        AppEvent trackOrderDetailPageShow = new AppEvent();
                        trackOrderDetailPageShow.event_type = eventName();
                        trackOrderDetailPageShow.attributes = attributes();
                        TrackingFileProducer.getInstance(OrderDetailActivity.this, null).track(OrderDetailActivity.this, trackOrderDetailPageShow, false);
                        AppEvent viewPage = new AppEvent();
                        viewPage.event_type = "view_page";
                        TrackingFileProducer.getInstance(OrderDetailActivity.this, null).track(OrderDetailActivity.this, viewPage, false);
                    }
                    // Runs after fillPage, so the instalment block's colours and markers are
                    // applied last.
                    refreshZhongChou((OrderDetailResponse) message.value);
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        };
        return mOrderDetailObserver;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        startLoading();
        // The observer is registered before the fetch so the first response is delivered, and its
        // endLoading hides the spinner shown here.
        mViewModel.observeOrderDetail(this, getOrderDetailObserver());
        mViewModel.fetchOrderDetail(mOrderSn);
        // Payment messages from the second view model go to the cached pay observer.
        orderViewModel.observeLiveData(this, getPayObserver());
    }

    private LiveDataObserver getPayObserver() {
        if (mPayObserver != null) {
            return mPayObserver;
        }
        mPayObserver = new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                // Every message ends the spinner, since onPayNowPressed starts it before loading
                // payment info.
                endLoading();
                if (message != null) {
                    if (message.dataType != null) {
                        // Phone-number submission results: success closes the dialog and opens the
                        // payment result for the MPeSaResult, and failure clears the dialog's
                        // error view and toasts message.key or a generic retry text.
                        switch (message.dataType) {
                            case m_pe_sa_pay_submit_successfully:
                                if (mPeSaDialog != null) {
                                    mPeSaDialog.closeDialog();
                                }
                                if (message.value instanceof MPeSaResult) {
                                    ActivityNavigator.openPaymentResult(OrderDetailActivity.this, ((MPeSaResult) message.value).orderSn, ((MPeSaResult) message.value).zhongChou, ((MPeSaResult) message.value).zhongChouQuanKuan, ((MPeSaResult) message.value).zhongChouFinalInstallment);
                                }
                                break;
                            case m_pe_sa_pay_submit_failed:
                                if (mPeSaDialog != null) {
                                    mPeSaDialog.hideErrorView();
                                }
                                ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                                break;
                        }
                    }
                    // The type checks run independently of the dataType switch. Type 3 only toasts
                    // key. Type 4 must carry a PaymentInfoWithZhongChou, otherwise it toasts the
                    // error text and stops.
                    if (message.type == 3) {
                        ToastUtil.show(message.key);
                    } else if (message.type == 4) {
                        if (!(message.value instanceof PaymentInfoWithZhongChou)) {
                            ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                            return;
                        }
                        PaymentInfoWithZhongChou zhongChou = (PaymentInfoWithZhongChou) message.value;
                        if (zhongChou == null) {
                            return;
                        }
                        PaymentInfo pi = zhongChou.paymentInfo;
                        // Routing order: reference_data opens the reference-payment screen.
                        // Otherwise a browser is used when open_url_in_browser is 1 and the URL is
                        // non-empty, else PaymentActivity opens through mLauncher. For example
                        // flag 1 with an empty URL falls through to mLauncher.
                        if (pi.reference_data != null) {
                            ActivityNavigator.openReferencePayment(OrderDetailActivity.this, pi.frontendOrderSn, pi);
                        } else {
                            if (pi.open_url_in_browser == 1 && StringUtils.isNotEmpty(pi.payment_gateway_url)) {
                                try {
                                    BrowserHelper.openUrl(OrderDetailActivity.this, pi.payment_gateway_url);
                                } catch (Exception e) {
                                    // A failed browser launch goes only to the assertion hook; the
                                    // user sees no message.
                                    Assertions.failIfEnabled();
                                }
                            } else {
                                mLauncher.launch(zhongChou);
                            }
                        }
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        };
        return mPayObserver;
    }

    @Override
    public boolean needEventBus() {
        // Opting in is what makes handleEvent receive the dialog and close events.
        return true;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event != null) {
            if (event.type == EventType.m_pe_sa_dialog_number_applied.val) {
                // mHashcode must equal this activity's hashCode(), the value passed to
                // PeSaNumberDialog.newInstance, so only the instance that opened the dialog
                // submits the payment.
                if (event.data instanceof MPeSaNumberApplied && ((MPeSaNumberApplied) event.data).mHashcode == hashCode()) {
                    mPeSaNumberApplied(((MPeSaNumberApplied) event.data).order_sn, ((MPeSaNumberApplied) event.data).mPaymentCode, ((MPeSaNumberApplied) event.data).token, ((MPeSaNumberApplied) event.data).mPeSaNumber, ((MPeSaNumberApplied) event.data).zhongChou, ((MPeSaNumberApplied) event.data).zhongChouQuanKuan, ((MPeSaNumberApplied) event.data).zhongChouFinalInstallment);
                }
            } else if (event.type == EventType.close_order_detail_activity.val) {
                // The close event is ignored when the activity is already dead.
                if (activityDead()) {
                    return;
                }
                finishAfterTransition();
            }
        }
    }

    /**
     * A null intent leaves mOrderSn null; a non-matching entry type sets it to the empty string,
     * which is still sent to fetchOrderDetail.
     */
    private void parseIntent() {
        if (getIntent() == null) {
            return;
        }
        if (mEntryData instanceof PageEntryDataOrderDetail) {
            mOrderSn = ((PageEntryDataOrderDetail) mEntryData).order_sn;
        } else {
            mOrderSn = "";
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the static registry and stops the keyed timer before the base teardown.
        ListenerRegistry.removeOrderCancelListener(onOrderCancelListener);
        if (countdownController != null) {
            countdownController.cancelCountdown(getCountdownKey());
        }
        super.onDestroy();
    }

    public void onPayNowPressed(OrderDetailResponse response) {
        if (response != null) {
            // Direct payment applies to any non-type-3 order, a single-phase order, or phase 1.
            // For example order_type 3 with two phases at phase 2 goes to checkout instead. With
            // is_need_phone_number 1, payment waits for the dialog event handled in handleEvent;
            // otherwise payment info is loaded and arrives as a type 4 message.
            if (response.order_type != 3 || response.total_payment_phase_qty == 1 || response.current_payment_phase_number == 1) {
                if (response.is_need_phone_number == 1) {
                    showMPeSaDialog(response);
                    return;
                }
                startLoading();
                orderViewModel.loadPaymentInfo(response.order_sn, response.payment_method, response.payment_url, response.isZhongChou(), response.zhongChouQuanKuan(), response.zhongChouFinalInstallment());
            } else {
                if (response.items == null || response.items.isEmpty()) {
                    return;
                }
                // Only the first item's crowdfunding_product_id is used; an empty list or a null
                // first item does nothing.
                OrderDetailProduct product = response.items.get(0);
                if (product == null) {
                    return;
                }
                ActivityNavigator.openCheckout(this, new PageEntryDataCheckout(2, "crowdfunding", product.crowdfunding_product_id, 0, true, response.getTotalSkuCount(), response.order_sn, null));
            }
        }
    }

    /**
     * Reached from handleEvent with the dialog's data; the outcome returns as an
     * m_pe_sa_pay_submit_* message in the pay observer.
     */
    public void mPeSaNumberApplied(String orderSn, String paymentCode, String paymentPhoneNumberEncryptedToken, String phoneNumber, boolean zhongChou, boolean zhongChouQuanKuan, boolean isFinalInstallment) {
        orderViewModel.submitPayment(orderSn, paymentCode, paymentPhoneNumberEncryptedToken, phoneNumber, zhongChou, zhongChouQuanKuan, isFinalInstallment);
    }

    private void startLoading() {
        // Observers and the button controller may call this while no binding is set; the check
        // makes that a no-op.
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.loading.show();
    }

    private void endLoading() {
        if (mContentViewBinding == null) {
            return;
        }
        mContentViewBinding.loading.hide();
    }

    private void refreshZhongChou(@Nullable OrderDetailResponse response) {
        if (response == null) {
            mContentViewBinding.zhongChouMoKuai.getRoot().setVisibility(View.GONE);
            return;
        }
        // The block is shown only when isZhongChou() is true and zhongChouQuanKuan() is false.
        // Phase 3 turns both rows black and hides both markers. Phase 2 turns both rows black and
        // shows the second marker. Any other phase keeps the first row black, greys the second and
        // shows the first marker.
        if (response.isZhongChou() && !response.zhongChouQuanKuan()) {
            mContentViewBinding.zhongChouMoKuai.getRoot().setVisibility(View.VISIBLE);
            mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setText(response.order_first_payment_amount);
            mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setText(response.order_final_payment_amount);
            if (response.current_payment_phase_number == 3) {
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.nowFirst.setVisibility(View.GONE);
                mContentViewBinding.zhongChouMoKuai.nowSecond.setVisibility(View.GONE);
            } else if (response.current_payment_phase_number == 2) {
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.nowFirst.setVisibility(View.GONE);
                mContentViewBinding.zhongChouMoKuai.nowSecond.setVisibility(View.VISIBLE);
            } else {
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueOne.setTextColor(ResourceUtils.getColor(this, ColorRes.black));
                mContentViewBinding.zhongChouMoKuai.zhongChouLabelTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.gray2_999999));
                mContentViewBinding.zhongChouMoKuai.zhongChouValueTwo.setTextColor(ResourceUtils.getColor(this, ColorRes.gray2_999999));
                mContentViewBinding.zhongChouMoKuai.nowFirst.setVisibility(View.VISIBLE);
                mContentViewBinding.zhongChouMoKuai.nowSecond.setVisibility(View.GONE);
            }
        } else {
            mContentViewBinding.zhongChouMoKuai.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Tick handler; a negative remaining value hides the countdown text.
     */
    private void onRefresh(long remaining, long initial) {
        if (mContentViewBinding == null) {
            return;
        }
        if (remaining >= 0) {
            String duration = CountdownFormatter.format(remaining, initial);
            // The formatted duration is wrapped in the AR_START and AR_END markers from
            // StringUtils before it goes into the span.
            String arabicDuration = String.format("%s%s%s", StringUtils.AR_START, duration, StringUtils.AR_END);
            // The underscore string is both the template's format argument and the last argument
            // to applyAlternatingSpans, which also receives the wrapped duration, green colours
            // and a bold style.
            SpannableString span = SpanUtils.applyAlternatingSpans(String.format(ResourceUtils.getString(this, StringResources.custer_time_order_will_cancelled), "_____________________"), ResourceUtils.getColor(mContentViewBinding.getRoot().getContext(), ColorRes.green_67AA06), new String[]{arabicDuration}, new int[]{ResourceUtils.getColor(mContentViewBinding.getRoot().getContext(), ColorRes.green_67AA06)}, new Object[][]{{new StyleSpan(Typeface.BOLD)}}, "_____________________");
            mContentViewBinding.countdownText.setText(span);
            mContentViewBinding.countdownText.setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.countdownText.setVisibility(View.GONE);
        }
    }

    private void showMPeSaDialog(OrderDetailResponse response) {
        // Any earlier dialog is dismissed and dropped first, so at most one dialog belongs to this
        // activity.
        if (mPeSaDialog != null) {
            if (mPeSaDialog.isShowing()) {
                mPeSaDialog.dismiss();
            }
            mPeSaDialog = null;
        }
        if (response == null) {
            return;
        }
        // hashCode() goes into the dialog so handleEvent can match the number-applied event to
        // this instance.
        mPeSaDialog = PeSaNumberDialog.newInstance(response.payment_method, response.order_sn, response.token, response.phone_number_length, hashCode(), response.payment_area_code, response.payment_phone_number_tip, response.is_need_area_code, response.order_type == 3, response.zhongChouQuanKuan(), response.zhongChouFinalInstallment());
        mPeSaDialog.showSafely(getSupportFragmentManager());
    }

    private String getCountdownKey() {
        // For a hashCode of 123456 the key is "OrderDetailActivity[123456]"; starting and
        // cancelling both use it.
        return String.format("%s[%s]", OrderDetailActivity.class.getSimpleName(), hashCode());
    }

    @Override
    public boolean ready2Upload() {
        // Returns false; page tracking is sent by hand in the order-detail observer.
        return false;
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        // Names the page "order_detail" and uses the order serial as its id.
        PageInfo result = new PageInfo();
        result.name = "order_detail";
        result.id = mOrderSn;
        return result;
    }

    @Override
    public Map<String, Object> attributes() {
        final Map<String, Object> attr = new HashMap<>();
        attr.put("order_id", mOrderSn);

        if (mPageData != null && mPageData.items != null) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (OrderDetailProduct item : mPageData.items) {
                if (item == null) {
                    continue;
                }
                Map<String, Object> i = new HashMap<>();
                i.put("item_id", item.sku);
                i.put("price", item.track_final_price);
                items.add(i);
            }
            attr.put("items", items);
        }
        return attr;
    }
}
