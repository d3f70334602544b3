/*
 * Shows the payment-reference page after an order is submitted, for payments completed later with
 * a reference code. launch packs the order number and payment info into an entry object passed as
 * an intent extra. initEvent reads the reference_data from that entry to fill the icon, amount,
 * code, entity and expiry texts, or blanks them when no reference is present. Its buttons copy the
 * reference number, return to the main screen, or open the order detail.
 */
package com.transsion.oraimostore.module.cart.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.transsion.basic.base.BaseActivity;
import com.transsion.basic.entity.PageEntryDataOrderSubmitted;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;

import unnamed.ClipboardUtils;
import unnamed.ImageLoaderOptions;
import unnamed.ImageRequestOptions;
import unnamed.PayReferenceSuccessBinding;
import unnamed.ToastUtil;
import unnamed.BaseViewModel;
import unnamed.GlideImageUtils;
import unnamed.StringResources;
import unnamed.ColorRes;
import unnamed.ClickListener;
import unnamed.ResourceUtils;

public class SubmitPayPayReferenceOrderSuccessActivity extends BaseActivity<BaseViewModel, PayReferenceSuccessBinding> {

    private static final String KEY_ORDER = "key_order";
    private static final String BUNDLE_KEY_ORDER_SN = "BUNDLE_KEY_ORDER_SN";

    /**
     * A null context just returns. The payment info given here is where initEvent later finds
     * reference_data.
     */
    public static void launch(Context context, String order_sn, PaymentInfo outOfProtocolPaymentInfo) {
        if (context == null) return;
        PageEntryDataOrderSubmitted pageEntryDataOrderSubmitted = new PageEntryDataOrderSubmitted();
        pageEntryDataOrderSubmitted.order_sn = order_sn;
        pageEntryDataOrderSubmitted.outOfProtocolOrderResultEntity = outOfProtocolPaymentInfo;
        context.startActivity(new Intent().setClass(context, SubmitPayPayReferenceOrderSuccessActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataOrderSubmitted));
    }

    @Override
    public PayReferenceSuccessBinding getViewBinding() {
        return PayReferenceSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEvent() {
        super.initEvent();
        String orderSn = "";
        PaymentInfo.PayPayReference payPayReference = null;
        // With any other entry type, orderSn stays "" and the reference stays null, so every text
        // is blank and the copy and detail buttons do nothing.
        if (mEntryData instanceof PageEntryDataOrderSubmitted) {
            orderSn = ((PageEntryDataOrderSubmitted) mEntryData).order_sn;
            payPayReference = ((PageEntryDataOrderSubmitted) mEntryData).outOfProtocolOrderResultEntity.reference_data;
        }
        if (payPayReference != null) {
            // Sets up a placeholder colour and a line colour for the rounded image load. The icon
            // is loaded only when a reference exists.
            ImageRequestOptions imageRequestOptions = new ImageRequestOptions(this, false, ResourceUtils.getColor(this, ColorRes.placeholder_f9f9f9), ColorRes.line);
            GlideImageUtils.loadRoundedWithPlaceholder(mViewBinding.paymentIcon, payPayReference.pay_icon, ImageLoaderOptions.DEFAULT, imageRequestOptions);
        }
        mViewBinding.paymentAmount.setText(payPayReference == null ? "" : String.format("%s: %s %s", getString(StringResources.transaction_amount), payPayReference.order_currency_code, payPayReference.order_grand_total));
        // The reference number is passed through StringTransform.addSpace for display only. The
        // copy button below copies the raw reference_sn.
        mViewBinding.code.setText(payPayReference == null ? "" : String.format("%s", StringTransform.addSpace(payPayReference.reference_sn)));
        mViewBinding.entity.setText(payPayReference == null ? "" : String.format("%s: %s", getString(StringResources.entity), payPayReference.entity_sn));
        mViewBinding.paymentInfo.setText(payPayReference == null ? "" : String.format(getString(StringResources.your_order_will_be_paid_with_this_reference_id), payPayReference.expired_time));
        // payPayReference is reassigned above, so it is not effectively final; the anonymous
        // listener can only capture a final copy. finalOrderSn1 exists for the same reason.
        PaymentInfo.PayPayReference finalPayPayReference = payPayReference;
        mViewBinding.copyBg.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                if (finalPayPayReference == null) return;
                // The success toast is shown only if the copy did not throw. A failure is
                // swallowed without telling the user.
                try {
                    ClipboardUtils.copy(finalPayPayReference.reference_sn);
                    ToastUtil.show(getString(StringResources.copy_success));
                } catch (Exception ignore) {
                }
            }
        });
        mViewBinding.tvFinish.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                // Closes every other tracked activity before opening MainActivity, so back from
                // there cannot return into checkout.
                finishAllActivitiesExcept(SubmitPayPayReferenceOrderSuccessActivity.class, OraimoStoreApp.getInstance().getActivityList());
                jumpActivityWithFinishSelf(new Intent().setClass(SubmitPayPayReferenceOrderSuccessActivity.this, MainActivity.class));
            }
        });
        String finalOrderSn1 = orderSn;
        mViewBinding.viewDetail.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no order number was passed in. Otherwise it opens the order
                // detail and closes this page.
                if (StringUtils.isEmpty(finalOrderSn1)) return;
                OrderDetailActivity.launch(SubmitPayPayReferenceOrderSuccessActivity.this, finalOrderSn1);
                finishAfterTransition();
            }
        });
    }
}
