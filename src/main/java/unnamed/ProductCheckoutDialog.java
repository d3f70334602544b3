/*
 * Runs a points-redemption flow for one product: fetch its info, let the user pick attribute
 * options when there are any, then send a pre-checkout request and open the checkout screen. A
 * successful fetch leads either to showOptionsDialog or straight to startCheckout; while the
 * options dialog is up, EventBus events reach onEvent, which updates the selection or starts
 * checkout. The two CancelableCall fields hold in-flight requests and are cleared as each settles;
 * release cancels both, unregisters and sets dismissed so late callbacks return early. The dismiss
 * listener clears productInfo and loadingDialog, which onEvent checks before acting.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.PointCheckout;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ProductCheckoutDialog {
    public final Activity activity;
    /**
     * Set only by release and never cleared, so after release every pending callback returns
     * without touching the UI.
     */
    public boolean dismissed;
    /**
     * The options dialog, null before it is created and after dismissal or release; onEvent and
     * startCheckout test it before use.
     */
    public ProductAttributeDialog loadingDialog;
    public ProductInfo productInfo;

    /**
     * In-flight product fetch, nulled once it settles or is cancelled.
     */
    public CancelableCall productRequest;
    /**
     * In-flight pre-checkout call, cancelled by release and by the dialog's dismiss listener.
     */
    public CancelableCall checkoutRequest;

    public ProductCheckoutDialog(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        // Set before the cancels, so any callback that runs from here on sees it and returns.
        this.dismissed = true;
        CancelableCall cancelableCall = this.productRequest;
        if (cancelableCall != null) {
            cancelableCall.cancel();
            this.productRequest = null;
        }
        CancelableCall cancelableCall2 = this.checkoutRequest;
        if (cancelableCall2 != null) {
            cancelableCall2.cancel();
            this.checkoutRequest = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ProductAttributeDialog productAttributeDialog = this.loadingDialog;
        // Only a dialog still showing is dismissed; the field is cleared either way.
        if (productAttributeDialog != null && productAttributeDialog.isShowing()) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        this.loadingDialog = null;
        this.productInfo = null;
    }

    /**
     * Does nothing unless the activity is an AppCompatActivity, because showOptionsDialog casts it
     * to reach the support fragment manager. The returned call is kept so release can cancel it.
     */
    public void loadProduct(long productId) {
        Activity activity = this.activity;
        if (activity instanceof AppCompatActivity) {
            this.productRequest = ProductApiHelper.getProductInfo(productId, new BaseNetCallback<ProductInfo>() {
                @Override
                public void onRequestFailed(int code, String message) {
                    ProductCheckoutDialog.this.productRequest = null;
                    if (ProductCheckoutDialog.this.dismissed) {
                        return;
                    }
                    super.onRequestFailed(code, message);
                    // An empty message falls back to the generic retry string so the toast is
                    // never blank.
                    if (!StringUtils.isNotEmpty(message)) {
                        message = ProductCheckoutDialog.this.activity.getString(StringResources.operation_failed_retry);
                    }
                    ToastUtil.showError(message);
                }

                public void onSuccess(ProductInfo productInfo) {
                    ProductCheckoutDialog.this.productRequest = null;
                    if (ProductCheckoutDialog.this.dismissed) {
                        return;
                    }
                    // A null body is treated as a failure: an error toast, and no dialog or
                    // checkout.
                    if (productInfo == null) {
                        ToastUtil.showError(ProductCheckoutDialog.this.activity.getString(StringResources.operation_failed_retry));
                        return;
                    }
                    ProductCheckoutDialog.this.productInfo = productInfo;
                    ArrayList<AttributeEntity> attributes = productInfo.attribute;
                    // A product with attributes goes to option picking; one with a null or empty
                    // list goes straight to checkout.
                    if (attributes != null && !attributes.isEmpty()) {
                        ProductCheckoutDialog.this.productInfo.setAttributeIdForOption(false);
                        Iterator<AttributeEntity> it = ProductCheckoutDialog.this.productInfo.attribute.iterator();
                        while (it.hasNext()) {
                            AttributeEntity next = it.next();
                            if (next != null) {
                                try {
                                    next.initOption();
                                } catch (Exception e) {
                                }
                            }
                        }
                        ProductCheckoutDialog.this.showOptionsDialog();
                        return;
                    }
                    ProductCheckoutDialog.this.startCheckout();
                }
            });
        }
    }

    public final void showOptionsDialog() {
        // The dialog receives its own copy of the attribute list; later selections reach it
        // through setAttributes in onEvent.
        this.loadingDialog = ProductAttributeDialog.newInstance(new ArrayList(this.productInfo.attribute));
        this.loadingDialog.setOnShowListener(new BaseDialogFragment.OnShowListener() {
            @Override
            public void onShow() {
                // The header image is the selected variant's main_image, else the main product's,
                // else null.
                ProductInfo.MainProductEntity productBySelectedAttrs = AttributeUtils.getProductBySelectedAttrs(ProductCheckoutDialog.this.productInfo);
                String replaceDownloadImageDevicePlanUrlDomain = productBySelectedAttrs != null ? productBySelectedAttrs.main_image : ProductCheckoutDialog.this.productInfo.main_product != null ? ProductCheckoutDialog.this.productInfo.main_product.main_image : null;
                ProductCheckoutDialog.this.loadingDialog.showProductHeader(ProductCheckoutDialog.this.productInfo.full_title, productBySelectedAttrs, replaceDownloadImageDevicePlanUrlDomain);
                ProductCheckoutDialog.this.loadingDialog.updateButtonState(ProductCheckoutDialog.this.productInfo);
            }
        });
        this.loadingDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the dialog abandons any pending checkout and stops event delivery, so no
                // later event or response acts on this product.
                if (ProductCheckoutDialog.this.checkoutRequest != null) {
                    ProductCheckoutDialog.this.checkoutRequest.cancel();
                    ProductCheckoutDialog.this.checkoutRequest = null;
                }
                if (EventBus.getDefault().isRegistered(ProductCheckoutDialog.this)) {
                    EventBus.getDefault().unregister(ProductCheckoutDialog.this);
                }
                ProductCheckoutDialog.this.loadingDialog = null;
                ProductCheckoutDialog.this.productInfo = null;
            }
        });
        // Registered just before showing so option and redeem events reach onEvent; both the
        // dismiss listener and release unregister.
        EventBus.getDefault().register(this);
        this.loadingDialog.showSafely(((AppCompatActivity) this.activity).getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // Events are dropped once the dialog or product info has been cleared.
        if (baseEvent != null && this.loadingDialog != null && this.productInfo != null) {
            if (baseEvent.type == EventType.OptionSelected.val) {
                Object data = baseEvent.data;
                if (data instanceof OptionSelected) {
                    OptionSelected optionSelected = (OptionSelected) data;
                    // The chosen option is applied first; then the selection list built from the
                    // attributes, with the new (aid, oid) pair appended, goes to
                    // refreshAttributeData with the products.
                    AttributeSelector.select(this.productInfo.attribute, optionSelected.aid, optionSelected.oid);
                    List mutableList = AttributeListHolder.toMutableList(this.productInfo.attribute);
                    mutableList.add(new long[]{optionSelected.aid, optionSelected.oid});
                    new AttributeUtils().refreshAttributeData(this.productInfo.products, this.productInfo.attribute, mutableList);
                    ProductInfo.MainProductEntity productBySelectedAttrs = AttributeUtils.getProductBySelectedAttrs(this.productInfo);
                    // main_product is overwritten with the matched variant, which may be null;
                    // with no variant and main_product null, startCheckout falls back to nothing
                    // and returns without a request.
                    this.productInfo.main_product = productBySelectedAttrs;
                    // State is updated even when the dialog is hidden; only the UI refresh waits
                    // on isShowing.
                    if (this.loadingDialog.isShowing()) {
                        this.loadingDialog.showProductHeader(this.productInfo.full_title, productBySelectedAttrs, optionSelected.main_thumb_image);
                        this.loadingDialog.setAttributes(this.productInfo.attribute);
                        this.loadingDialog.updateButtonState(this.productInfo);
                    }
                }
            } else if (baseEvent.type == EventType.Redeem.val) {
                startCheckout();
            }
        }
    }

    /**
     * Needs a point_product_id above zero from the selected variant, or from main_product when
     * none is selected; otherwise it returns without showing loading or sending anything. Example:
     * no selected variant and main_product with point_product_id 0 stops at that check.
     */
    public final void startCheckout() {
        int i;
        if (this.productInfo == null) {
            return;
        }
        ProductInfo.MainProductEntity productBySelectedAttrs = AttributeUtils.getProductBySelectedAttrs(this.productInfo);
        if (productBySelectedAttrs == null) {
            productBySelectedAttrs = this.productInfo.main_product;
        }
        if (productBySelectedAttrs == null || productBySelectedAttrs.point_product_id <= 0) {
            return;
        }
        // The product type passed on is read from main_product, 0 when it is null, independent of
        // which variant supplied the id.
        if (this.productInfo.main_product != null) {
            i = this.productInfo.main_product.point_product_type;
        } else {
            i = 0;
        }
        // Copied into a final local so the anonymous callback can capture it.
        final int i2 = i;
        ProductAttributeDialog productAttributeDialog = this.loadingDialog;
        if (productAttributeDialog != null) {
            productAttributeDialog.startLoading();
        }
        // Kept so dismissal or release can cancel it; both callbacks clear it before anything
        // else.
        this.checkoutRequest = ApiRequests.pointBeforeCheckout(productBySelectedAttrs.point_product_id, new ApiCallback<PointCheckout>() {
            public void onSuccess(PointCheckout pointCheckout) {
                ProductCheckoutDialog.this.checkoutRequest = null;
                if (ProductCheckoutDialog.this.dismissed) {
                    return;
                }
                if (ProductCheckoutDialog.this.loadingDialog != null) {
                    ProductCheckoutDialog.this.loadingDialog.endLoading();
                }
                try {
                    // by name, as the handler below expects: the points checkout is another module
                    Intent intent = new Intent(ProductCheckoutDialog.this.activity, Class.forName("com.obdeto.business_mine.point.checkout.PointCheckoutActivity"));
                    intent.putExtra("BUNDLE_KEY_POINT_PRODUCT_TYPE", i2);
                    ProductCheckoutDialog.this.activity.startActivity(intent);
                } catch (ClassNotFoundException unused) {
                    ToastUtil.showError(ProductCheckoutDialog.this.activity.getString(StringResources.operation_failed_retry));
                }
                // The options dialog is closed whether or not navigation succeeded.
                if (ProductCheckoutDialog.this.loadingDialog != null) {
                    ProductCheckoutDialog.this.loadingDialog.dismiss();
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                ProductCheckoutDialog.this.checkoutRequest = null;
                if (ProductCheckoutDialog.this.dismissed) {
                    return;
                }
                // Loading is ended before the toast so the dialog stays usable for another try.
                if (ProductCheckoutDialog.this.loadingDialog != null) {
                    ProductCheckoutDialog.this.loadingDialog.endLoading();
                }
                if (!StringUtils.isNotEmpty(message)) {
                    message = ProductCheckoutDialog.this.activity.getString(StringResources.operation_failed_retry);
                }
                ToastUtil.showError(message);
            }
        });
    }
}
