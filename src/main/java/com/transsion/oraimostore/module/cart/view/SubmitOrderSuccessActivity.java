/*
 * Shows the confirmation page after an order is submitted and handles what follows from it. The
 * static jumpWithOrderInfo methods pack the order number, optional payment info and three
 * zhongChou flags into one entry object passed as an intent extra. initEvent reads that entry back
 * from mEntryData, fills the views, may open the payment page through mLauncher, and asks the view
 * model for share info and purchase-tracking data. The answers come back through onApiResponse,
 * which chains the share dialog into the push-permission prompt and reports the purchase to
 * CheckoutTracker. The payment result arrives in onPaymentResult.
 */
package com.transsion.oraimostore.module.cart.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;

import com.transsion.basic.base.BaseActivity;
import com.transsion.basic.entity.PageEntryDataOrderList;
import com.transsion.basic.entity.PageEntryDataOrderSubmitted;
import com.transsion.basic.entity.PageEntryDataPayPay;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.module.mine.view.OrderCenterActivity;
import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.PushDialogEntity;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.response.PurchaseTrackInfo;
import com.garvevio.java_data.entity.response.ZhongChouOrderStatus;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import unnamed.AppEventTracker;
import unnamed.Assertions;
import unnamed.BaseDialogFragment;
import unnamed.ClickListener;
import unnamed.CheckoutTracker;
import unnamed.CommerceBundles;
import org.greenrobot.eventbus.EventBus;
import unnamed.LiveDataMessage;
import unnamed.Logger;
import unnamed.OrderSuccessBinding;
import unnamed.OrderShareDialogs;
import unnamed.PushDialogFactory;
import unnamed.PushPermissionHelper;
import unnamed.ScreenUtils;
import unnamed.StringResources;
import unnamed.SubmitOrderViewModel;
import unnamed.ToastUtil;
import unnamed.ZhongChouController;
import unnamed.FormatUtils;

public class SubmitOrderSuccessActivity extends BaseActivity<SubmitOrderViewModel, OrderSuccessBinding> {

    /**
     * Order number for the whole page. initEvent sets it, to "" when the entry data is of an
     * unexpected type, and every request, click and tracking call afterwards reads it.
     */
    private String mOrderSn;
    /**
     * Stays null until initZhongChouController runs with a binding present, so each use below
     * checks for null first.
     */
    private ZhongChouController zhongChouController;

    /**
     * A null context just returns without starting anything. A non-null
     * outOfProtocolOrderResultEntity with a payment_gateway_url makes the new page open the
     * payment screen as soon as it starts.
     */
    public static void jumpWithOrderInfo(Context context, String order_sn, OrderResultEntity outOfProtocolOrderResultEntity, boolean zhongChou, boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        if (context == null) return;
        PageEntryDataOrderSubmitted pageEntryDataOrderSubmitted = new PageEntryDataOrderSubmitted();
        pageEntryDataOrderSubmitted.order_sn = order_sn;
        pageEntryDataOrderSubmitted.outOfProtocolOrderResultEntity = outOfProtocolOrderResultEntity;
        pageEntryDataOrderSubmitted.zhongChou = zhongChou;
        pageEntryDataOrderSubmitted.zhongChouQuanKuan = zhongChouQuanKuan;
        pageEntryDataOrderSubmitted.zhongChouFinalInstallment = zhongChouFinalInstallment;
        context.startActivity(new Intent().setClass(context, SubmitOrderSuccessActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataOrderSubmitted));
    }

    /**
     * Passes a null payment entity, so the opened page never launches the payment screen by
     * itself.
     */
    public static void jumpWithOrderInfo(Context context, String order_sn, boolean zhongChou, boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        jumpWithOrderInfo(context, order_sn, null, zhongChou, zhongChouQuanKuan, zhongChouFinalInstallment);
    }

    @Override
    public OrderSuccessBinding getViewBinding() {
        return OrderSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ScreenUtils.setStatusBarLightMode(this, false);
        //如果实现的页面占满全屏且有沉浸式渐变导航栏，则应该创建一个顶部占位控件，其高度与实测的状态栏高度一致。
        mViewBinding.topSpacer.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        // Setting the mutated params back makes the spacer lay out again at the new height;
        // changing the height field alone does not trigger a relayout.
        mViewBinding.topSpacer.setLayoutParams(mViewBinding.topSpacer.getLayoutParams());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Registered before the requests at the end of this method, so their responses reach
        // onApiResponse.
        mViewModel.getLiveData().observe(this, this::onApiResponse);
        EventBus.getDefault().post(new BaseEvent<>(EventType.close_order_detail_activity));
        PaymentInfo outOfProtocolOrderResultEntity = null;
        // The two known entry types expose the same fields under the same names, so both branches
        // pull out the order number and the payment entity the same way.
        if (mEntryData instanceof PageEntryDataPayPay) {
            Assertions.failIfEnabled();
            mOrderSn = ((PageEntryDataPayPay) mEntryData).order_sn;
            outOfProtocolOrderResultEntity = ((PageEntryDataPayPay) mEntryData).outOfProtocolOrderResultEntity;
        } else if (mEntryData instanceof PageEntryDataOrderSubmitted) {
            mOrderSn = ((PageEntryDataOrderSubmitted) mEntryData).order_sn;
            outOfProtocolOrderResultEntity = ((PageEntryDataOrderSubmitted) mEntryData).outOfProtocolOrderResultEntity;
        } else {
            mOrderSn = "";
            Assertions.failIfEnabled();
        }
        // Has to run after mOrderSn is set, because the controller is built with the order number.
        initZhongChouController();
        if (zhongChouController != null) {
            zhongChouController.setInstallmentFlags(zhongChouQuanKuan(), zhongChouFinalInstallment());
        }
        // With an empty order number the label keeps whatever text the layout gives it.
        if (StringUtils.isNotEmpty(mOrderSn)) {
            mViewBinding.orderNumberText.setText(FormatUtils.format(getString(StringResources.order_number_x, mOrderSn)));
        }
        mViewBinding.backToHomeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every other tracked activity before going to MainActivity, so back from
                // the main screen cannot return into the checkout flow.
                finishAllActivitiesExcept(SubmitOrderSuccessActivity.class, OraimoStoreApp.getInstance().getActivityList());
                jumpActivityWithFinishSelf(new Intent().setClass(SubmitOrderSuccessActivity.this, MainActivity.class));
            }
        });
        mViewBinding.orderDetailButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the order number is empty. Otherwise it opens the detail
                // page, closes this one and records the click.
                if (StringUtils.isEmpty(mOrderSn)) return;
                OrderDetailActivity.launch(SubmitOrderSuccessActivity.this, mOrderSn);
                finishAfterTransition();
                AppEventTracker.trackClickSuccessOrder(SubmitOrderSuccessActivity.this, mOrderSn);
            }
        });
        // Opens the payment screen only when a gateway URL is present. The outcome is delivered to
        // onPaymentResult.
        if (outOfProtocolOrderResultEntity != null && !TextUtils.isEmpty(outOfProtocolOrderResultEntity.payment_gateway_url)) {
            if ("paypay".equalsIgnoreCase(outOfProtocolOrderResultEntity.frontendPaymentMethod)) {
                Assertions.failIfEnabled();
            }
            mLauncher.launch(outOfProtocolOrderResultEntity);
        }
        // Both results arrive asynchronously through onApiResponse. The share-info result decides
        // whether the push prompt appears.
        mViewModel.requestOrderShareInfo(mOrderSn);
        mViewModel.requestPurchaseTrackInfo(mOrderSn);
        // Exactly one of the two panels is shown, chosen by the zhongChou flag from the entry
        // data.
        mViewBinding.zhongChouView.setVisibility(isZhongChou() ? View.VISIBLE : View.GONE);
        mViewBinding.normalView.setVisibility(isZhongChou() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public Map<String, Object> attributes() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderSn);
        return map;
    }

    @Override
    public String eventName() {
        return "view_order_success";
    }

    /**
     * Ignores null messages and null types, and does nothing for any type not listed in the
     * switch.
     */
    public void onApiResponse(LiveDataMessage liveDataMessage) {
        if (liveDataMessage == null) {
            return;
        }
        LiveDataType dataType = liveDataMessage.dataType;
        if (dataType == null) return;
        switch (dataType) {
            case Get_order_share_info_success:
                Object value = liveDataMessage.value;
                if (!(value instanceof List)) break;
                ArrayList shareInfos = (ArrayList) value;
                // An empty share list goes straight to the push prompt. A non-empty list shows the
                // share dialog first, and the prompt follows when that dialog is dismissed.
                if (shareInfos.isEmpty()) {
                    showOpenPushDialog();
                    break;
                }
                BaseDialogFragment dialog = OrderShareDialogs.create(shareInfos);
                dialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        showOpenPushDialog();
                    }
                });
                dialog.showSafely(getSupportFragmentManager());
                break;
            case Get_order_share_info_failed:
                showOpenPushDialog();
                break;
            // Hides the loading view whether or not a controller exists to take the status.
            case zhong_chou_order_status_success: {
                endLoading();
                if (zhongChouController == null) break;
                Object value1 = liveDataMessage.value;
                if (value1 instanceof ZhongChouOrderStatus) {
                    // is_crowdfunding_success 1 gives true. 0, or any other value, gives false.
                    boolean isCrowdfundingSuccess = ((ZhongChouOrderStatus) value1).is_crowdfunding_success == 1;
                    zhongChouController.setCrowdfundingSuccess(isCrowdfundingSuccess);
                }
                break;
            }
            case zhong_chou_order_status_failed:
                endLoading();
                break;
            // The estimated shipping days go to the controller only when one exists. The purchase
            // is reported in every case.
            case Get_purchase_track_info_success:
                Object valueObj = liveDataMessage.value;
                if (!(valueObj instanceof PurchaseTrackInfo)) break;
                PurchaseTrackInfo purchaseTrackInfo = (PurchaseTrackInfo) valueObj;
                if (zhongChouController != null) {
                    zhongChouController.setEstimatedShippingDays(purchaseTrackInfo.estimated_shipping_days);
                }
                if (purchaseTrackInfo.items != null) {
                    for (ShoppingCartEntity.CartEntity.CartProduct item : purchaseTrackInfo.items) {
                        if (item == null) continue;
                        // Copies item_id, price and quantity into sku, track_final_price and
                        // cart_qty so the tracker and cartQuantities read filled fields. Null
                        // items are skipped.
                        item.sku = item.item_id;
                        item.track_final_price = item.price;
                        item.cart_qty = item.quantity;
                    }
                }
                CheckoutTracker.trackPurchase(this, purchaseTrackInfo.order_id,
                        purchaseTrackInfo.amount,
                        purchaseTrackInfo.tax,
                        purchaseTrackInfo.shipping_fee,
                        purchaseTrackInfo.coupon,
                        purchaseTrackInfo.items,
                        CommerceBundles.cartQuantities(purchaseTrackInfo.items),
                        purchaseTrackInfo.discount,
                        purchaseTrackInfo.point,
                        purchaseTrackInfo.payment_method,
                        purchaseTrackInfo.shipping_method,
                        purchaseTrackInfo.getGrabTrackData(),
                        purchaseTrackInfo.getGiftTrackData(),
                        purchaseTrackInfo.reach_gift_id
                );
                break;
        }
    }

    /**
     * Returns at once when push is already enabled. Otherwise the dialog is deferred until the
     * main thread's message queue goes idle.
     */
    private void showOpenPushDialog() {
        if (PushPermissionHelper.from(this).isPushEnabled()) return;
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                PushDialogFactory.create(new PushDialogEntity(getString(StringResources.push_dialog_title_2), getString(StringResources.push_dialog_content_2_1), getString(StringResources.push_dialog_content_2_2))).showSafely(getSupportFragmentManager());
                // Returning false removes the idle handler after one run, so each call shows the
                // dialog at most once.
                return false;
            }
        });
    }


    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires.
     */
    ActivityResultLauncher<PaymentInfo> mLauncher = registerForActivityResult(new ActivityResultContract<PaymentInfo, Integer>() {
        @Override
        public Intent createIntent(Context context, PaymentInfo paymentInfo) {
            return createPaymentIntent(context, paymentInfo);
        }

        public Intent createPaymentIntent(Context context, PaymentInfo paymentInfo) {
            Intent intent = new Intent(SubmitOrderSuccessActivity.this, PaymentActivity.class);
            if (paymentInfo != null) intent.putExtra("key_payment_info", paymentInfo);
            return intent;
        }

        @Override
        public Integer parseResult(int resultCode, Intent intent) {
            // RESULT_OK with key_payment_result 0 gives 0. RESULT_OK with the extra absent also
            // gives 0. A cancel, or a missing intent, gives -2.
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getIntExtra("key_payment_result", 0) : -2;
        }
    }, this::onPaymentResult);

    /**
     * A missing or null flag, or a different entry type, counts as false.
     * zhongChouFinalInstallment and isZhongChou below apply the same rule.
     */
    private boolean zhongChouQuanKuan() {
        if (!(mEntryData instanceof PageEntryDataOrderSubmitted)) return false;
        Boolean zhongChouQuanKuan = ((PageEntryDataOrderSubmitted) mEntryData).zhongChouQuanKuan;
        return zhongChouQuanKuan == null ? false : zhongChouQuanKuan;
    }

    private boolean zhongChouFinalInstallment() {
        if (!(mEntryData instanceof PageEntryDataOrderSubmitted)) return false;
        Boolean zhongChouFinalInstallment = ((PageEntryDataOrderSubmitted) mEntryData).zhongChouFinalInstallment;
        return zhongChouFinalInstallment == null ? false : zhongChouFinalInstallment;
    }

    // 私有辅助方法，用于安全地判断当前是否为众筹场景。
    private boolean isZhongChou() {
        if (!(mEntryData instanceof PageEntryDataOrderSubmitted)) return false;
        Boolean zhongChouData = ((PageEntryDataOrderSubmitted) mEntryData).zhongChou;
        return zhongChouData == null ? false : zhongChouData;
    }

    /**
     * For zhongChou orders, hides the loading view on return unless the view model still reports a
     * pending payment for this order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isZhongChou()) {
            if (!mViewModel.isPaymentPending(mOrderSn)) {
                endLoading();
            }
        }
    }


    /**
     * Does not call super, so the back key never closes this page; only the buttons leave it.
     */
    @Override
    public void onBackPressed() {
        // 拦截返回键，只打日志。
        Logger.log("onBackPressed");
    }

    /**
     * 0 means the payment succeeded and the page stays open. Any other value, such as -2 from a
     * cancel, opens the order center filtered to list 1 and closes this page.
     */
    private void onPaymentResult(Integer result) {
        if (result == 0) {
            ToastUtil.show(getString(StringResources.payment_successful));
        } else {//进入订单中心
            OrderCenterActivity.jump2OrderCenterForType(this, new PageEntryDataOrderList(1));
            finishAfterTransition();//该页面退出。
        }
    }

    private void startLoading() {
        if (mViewBinding == null) return;
        mViewBinding.loadingView.show();
    }

    /**
     * Safe to call before the binding exists, in which case it does nothing.
     */
    private void endLoading() {
        if (mViewBinding == null) return;
        mViewBinding.loadingView.hide();
    }

    /**
     * Builds the controller only once, and only when the binding is present. Otherwise it stays
     * null and every later use is skipped.
     */
    private void initZhongChouController() {
        if (zhongChouController == null) {
            if (mViewBinding != null) {
                zhongChouController = new ZhongChouController(mViewBinding.zhongChouContainer, mOrderSn);
            }
        }
    }
}
