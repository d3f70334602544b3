/*
 * Runs a points-redemption checkout screen. On start it asks the view model for the default
 * address, shows it, then requests a checkout quote; the quote fills the product list, the point
 * total and the delivery hint. The product type from the fragment arguments decides the flow:
 * OnSale and Peripheral need an address and send it with checkout and order requests, while other
 * types send none. The address picker, the edit screen and a deletion event all change the shared
 * address field, and all but deletion then request a new quote. Placing an order sends the
 * address, the quote and stored UTM or affiliate data, and every outcome comes back through the
 * view model's LiveData observer.
 */
package com.obdeto.business_mine.point.checkout;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdeto.business_mine.point.history.PointHistoryActivity;
import com.obdeto.business_mine.point.order_submitted.PointOrderSubmittedActivity;
import com.transsion.basic.entity.PageEntryDataOrderSubmit;
import com.transsion.basic.entity.PageEntryDataPointHistory;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.OrderSubmitFailed;
import com.garvevio.java_data.entity.PointGenerateOrderRequest;
import com.garvevio.java_data.entity.PointGenerateOrderResponse;
import com.garvevio.java_data.entity.PointProdType;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.AddressPicker;
import unnamed.AddressPresenter;
import unnamed.BaseNetworkFragment;
import unnamed.CheckoutTracker;
import unnamed.CommerceBundles;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.FirebaseEventLogger;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.PointCheckoutBinding;
import unnamed.PointProductAdapter;
import unnamed.VerticalListSpacingDecoration;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.UserStorage;

public final class PointCheckoutFragment extends BaseNetworkFragment<MineViewModel, PointCheckoutBinding> {
    /**
     * Address shown on screen. Null shows the empty view and blocks ordering for OnSale and
     * Peripheral types.
     */
    public AddressEntity address;
    /**
     * Created on the first initView and rebound on every showAddress call.
     */
    public AddressPresenter addressHelper;
    public AddressPicker addressDialog;
    /**
     * Set to the current address id when an order fails with code 500016 or 500014 for OnSale or
     * Peripheral, then passed to the address picker as its second argument.
     */
    public Long addressId;
    /**
     * Latest quote from Point_checkout_success. The checkout button does nothing while it is null.
     */
    public CheckoutEntity checkout;
    // 追踪结算
    public boolean checkoutTracked = false;

    /**
     * Set once shipping info has been logged, so each fragment instance logs it at most once.
     */
    public boolean addressTracked = false;
    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created. The callback receives null for a non-OK result, and it still refreshes the view
     * and requests a quote.
     */
    public final ActivityResultLauncher<AddressEntity> addressLauncher = registerForActivityResult(new AddressEditContract(), address -> {
        showAddress(address, true);
        requestCheckout();
    });

    public final AddressPicker getAddressDialog() {
        return addressDialog;
    }

    public final Long getAddressId() {
        return addressId;
    }

    public final ActivityResultLauncher<AddressEntity> getAddressLauncher() {
        return addressLauncher;
    }

    public final CheckoutEntity getCheckout() {
        return checkout;
    }

    public final void setAddressDialog(AddressPicker addressDialog) {
        this.addressDialog = addressDialog;
    }

    public final void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public final void setCheckout(CheckoutEntity checkout) {
        this.checkout = checkout;
    }

    @Override
    public PointCheckoutBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return PointCheckoutBinding.inflate(inflater, container, attachToRoot);
    }

    /**
     * Reads the type stored by Companion.newInstance. It returns 0 when there are no arguments or
     * the key is absent.
     */
    public final int getProductType() {
        var bundle = getArguments();
        if (bundle != null) {
            return bundle.getInt("BUNDLE_KEY_POINT_PRODUCT_TYPE", 0);
        }
        return 0;
    }

    /**
     * checkDialog lets picker-driven callers close the picker, while the deletion handler passes
     * false so an open picker stays up. The hint is refreshed with no availability value, so until
     * the next quote it shows only when the address is missing.
     */
    public final void showAddress(@Nullable AddressEntity address, boolean checkDialog) {
        if (null != addressDialog && addressDialog.isShowing() && checkDialog) {
            addressDialog.dismiss();
        }
        // Exactly one of the empty view and the filled view is visible.
        mViewBinding.addressSection.addressEmptyView.setVisibility(address == null ? View.VISIBLE : View.GONE);
        mViewBinding.addressSection.addressFilledView.setVisibility(address == null ? View.GONE : View.VISIBLE);

        this.address = address;
        if (null != addressHelper) {
            addressHelper.bind(address);
        }
        updateLayoutMargins();
        updateDeliveryHint(null);
    }

    /**
     * For OnSale and Peripheral it shows the address section and gives the list a 9dp top margin.
     * For other types it hides the section and the delivery hint and uses 13dp.
     */
    public final void updateLayoutMargins() {
        var types = getProductType();
        var isOnSale = PointProdType.OnSale.type == types;
        var isPeripheral = PointProdType.Peripheral.type == types;
        if (isOnSale || isPeripheral) {
            mViewBinding.addressSection.getRoot().setVisibility(View.VISIBLE);
            var layoutParams = mViewBinding.recyclerView.getLayoutParams();
            var marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = DensityUtils.dpToPx(9);
            }
            // Reassigning the same params object makes the view request a layout pass, so the
            // changed margin takes effect.
            mViewBinding.recyclerView.setLayoutParams(mViewBinding.recyclerView.getLayoutParams());
        } else {
            mViewBinding.addressSection.getRoot().setVisibility(View.GONE);
            mViewBinding.deliveryHintText.setVisibility(View.GONE);
            var layoutParams = mViewBinding.recyclerView.getLayoutParams();
            var marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = DensityUtils.dpToPx(13);
            }
            mViewBinding.recyclerView.setLayoutParams(mViewBinding.recyclerView.getLayoutParams());
        }
    }

    /**
     * Only picks the text. updateDeliveryHint decides whether it is visible.
     */
    public final void updateAddressHint() {
        if (address == null) {
            mViewBinding.deliveryHintText.setText(getString(StringResources.pls_add_address));
        } else {
            mViewBinding.deliveryHintText.setText(getString(StringResources.address_unable_to_deliver));
        }
    }

    /**
     * addressIsAvailable comes from the quote. For OnSale or Peripheral the hint shows when no
     * address is set or the value is 0. For example, with an address set, 0 shows the
     * unable-to-deliver text, while 1 or null hides it.
     */
    public final void updateDeliveryHint(@Nullable Integer addressIsAvailable) {
        var types = getProductType();
        var isOnSale = PointProdType.OnSale.type == types;
        var isPeripheral = PointProdType.Peripheral.type == types;
        updateAddressHint();
        if (isOnSale || isPeripheral) {
            mViewBinding.deliveryHintText.setVisibility(address == null || (addressIsAvailable != null && addressIsAvailable == 0) ? View.VISIBLE : View.GONE);
        } else {
            mViewBinding.deliveryHintText.setVisibility(View.GONE);
        }
    }

    public final void updateProductList(@Nullable List<ShoppingCartEntity.CartEntity.CartProduct> products) {
        // A null list leaves the current rows in place.
        if (products == null) return;
        var adapter = mViewBinding.recyclerView.getAdapter();
        var pointProductAdapter = adapter instanceof PointProductAdapter ? (PointProductAdapter) adapter : null;
        if (pointProductAdapter != null) {
            pointProductAdapter.setList(products);
        }
    }

    // 设置列表
    private void setupRecyclerView() {
        var divideValue = new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dpToPx((float) 17), 0, DensityUtils.dpToPx((float) 17));
        mViewBinding.recyclerView.addItemDecoration(new VerticalListSpacingDecoration(divideValue));
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must run before updateProductList, which only fills a PointProductAdapter.
        mViewBinding.recyclerView.setAdapter(new PointProductAdapter());
    }

    public final void showExchangePoint(long point, int addressIsAvailable) {
        // The total is turned into a string and passed through StringTransform.addComma before
        // display.
        mViewBinding.priceText.setText(StringTransform.addComma(String.valueOf(point)));
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps a single presenter if initView runs again.
        if (null == addressHelper) {
            addressHelper = new AddressPresenter(mViewBinding.addressSection.addressHelperContainer);
        }
        // 收货地址
        mViewBinding.addressSection.addressCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                var address = PointCheckoutFragment.this.address;
                // With no address the edit screen opens, and its result arrives in
                // addressLauncher.
                if (address == null) {
                    addressLauncher.launch(null);
                } else {
                    var dialog = addressDialog;
                    // Prevents stacking a second picker on top of an open one.
                    if (dialog != null && dialog.isShowing()) return;
                    addressDialog = AddressPicker.newInstance(address.id, PointCheckoutFragment.this.addressId);
                    // A selection closes the picker through showAddress and then requests a new
                    // quote for that address.
                    addressDialog.setOnAddressSelectedListener(selected -> {
                        showAddress(selected, true);
                        requestCheckout();
                    });
                    addressDialog.show(getChildFragmentManager(), AddressPicker.class.getName());
                }
            }
        });

        // 结算至
        mViewBinding.checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                var types = getProductType();
                var isOnSale = PointProdType.OnSale.type == types;
                var isPeripheral = PointProdType.Peripheral.type == types;
                // OnSale and Peripheral products cannot be ordered without an address.
                if ((isOnSale || isPeripheral) && address == null) {
                    ToastUtil.show(getString(StringResources.pls_add_address));
                    return;
                }
                // There is nothing to order until a quote has arrived.
                if (checkout == null) return;
                var request = new PointGenerateOrderRequest();
                if (isOnSale || isPeripheral) {
                    // Physical types take the address id and contact fields from the address, and
                    // points and shipping from the quote.
                    request.address_id = String.valueOf(address.id);
                    request.email = address.email;
                    request.first_name = address.first_name;
                    request.last_name = address.last_name;
                    request.point_qty = String.valueOf(checkout.exchange_point);
                    request.shipping_method_id = String.valueOf(checkout.selected_shipping_method_id);
                    request.shipping_method = checkout.getPointGenerateOrderShippingName();
                } else {
                    // Other types send address id "0" and no shipping. Each contact field falls
                    // back to stored user info when the address value is null or empty, and
                    // becomes null if there is no user info.
                    request.address_id = "0";
                    var email = address == null || address.email == null ? "" : address.email;
                    request.email = email;
                    if (StringUtils.isEmpty(email)) {
                        var userInfo = UserStorage.getUserInfo();
                        request.email = userInfo == null ? null : userInfo.email;
                    }
                    var firstName = address == null || address.first_name == null ? "" : address.first_name;
                    request.first_name = firstName;
                    if (StringUtils.isEmpty(firstName)) {
                        var userInfo = UserStorage.getUserInfo();
                        request.first_name = userInfo == null ? null : userInfo.first_name;
                    }
                    var lastName = address == null || address.last_name == null ? "" : address.last_name;
                    request.last_name = lastName;
                    if (StringUtils.isEmpty(lastName)) {
                        var userInfo = UserStorage.getUserInfo();
                        request.last_name = userInfo == null ? null : userInfo.last_name;
                    }
                    var point = checkout == null ? "" : Long.valueOf(checkout.exchange_point).toString();
                    request.point_qty = point;
                    request.shipping_method_id = "0";
                    request.shipping_method = "";
                }
                // UTM values are always sent. The affiliate fields are only filled when a code is
                // stored.
                request.utm_param = SPUtil.getUtmParam();
                request.utm_created_at = SPUtil.getUtmCreatedAt();
                var affiliateCode = SPUtil.getAffiliateCode();
                if (StringUtils.isNotEmpty(affiliateCode)) {
                    request.affiliate_code = affiliateCode;
                    // Milliseconds become whole seconds; for example, 1234567 ms gives "1234".
                    var timestamp = System.currentTimeMillis() / 1000L;
                    request.affiliate_timestamp = String.valueOf(timestamp);
                }

                // The loader stays up until the view model posts any LiveData message, because the
                // observer hides it on every message.
                startLoading();
                var viewModel = mViewModel;
                // The product type goes with the request, so the view model knows which kind of
                // order it is placing.
                viewModel.pointGenerateOrder(request, types);
            }
        });
        setupRecyclerView();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        // Only an Address_deleted event whose Long id equals the shown address's id clears the
        // address. No new quote is requested afterwards.
        if (event != null && event.type == EventType.Address_deleted.val) {
            var id = event.data instanceof Long ? (Long) event.data : null;
            if (id != null) {
                var address = this.address;
                if (address != null && address != null && address.id == id) {
                    showAddress(null, false);
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Every message hides the loader first, and branches that start another request show it
        // again.
        mViewModel.getLiveData().observe(this, new LiveDataObserver<>() {
            @Override
            public void onChanged(LiveDataMessage message) {
                endLoading();
                LiveDataType dataType = message.dataType;
                if (dataType == null) return;
                switch (dataType) {
                    // A value that is not an AddressEntity is treated as no address. Either way
                    // the address is shown and a quote is requested.
                    case Point_get_default_address_success: {
                        var entity = message.value instanceof AddressEntity ? (AddressEntity) message.value : null;
                        startLoading();
                        showAddress(entity, true);
                        requestCheckout();
                    }
                    break;

                    // The flow continues with no address, so products that need none still get a
                    // quote.
                    case Point_get_default_address_failed: {
                        startLoading();
                        showAddress(null, true);
                        requestCheckout();
                    }
                    break;

                    case Point_generate_order_success: {
                        var activity = getActivity();
                        // Nothing happens without a hosting activity or a
                        // PointGenerateOrderResponse.
                        if (activity instanceof Activity) {
                            var response = message.value instanceof PointGenerateOrderResponse ? (PointGenerateOrderResponse) message.value : null;
                            if (response != null) {
                                // 下单成功事件
                                if (checkout != null) {
                                    // The order event is only tracked while a quote is held, since
                                    // all its amounts come from it.
                                    CheckoutTracker.trackOrderPlaced(
                                            getContext(),
                                            response.point_sn,
                                            checkout.track_grand_total,
                                            checkout.track_tax_amount,
                                            checkout.track_shipping_amount,
                                            "",
                                            checkout.products,
                                            CommerceBundles.cartQuantities(checkout.products),
                                            checkout.track_saved_amount,
                                            String.valueOf(checkout.point_qty),
                                            checkout.selected_payment_code,
                                            checkout.getShippingMethod(),
                                            null,
                                            null,
                                            "");
                                }
                                var data = new PageEntryDataOrderSubmit();
                                data.response = response;
                                // The result screen opens and this activity finishes, so back
                                // navigation does not return to a checkout that has already been
                                // placed.
                                PointOrderSubmittedActivity.Companion.start((Activity) activity, data);
                                activity.finishAfterTransition();
                            }
                        }
                    }
                    break;

                    case Point_generate_order_failed: {
                        // The message key is shown as the error text.
                        if (message.key != null) {
                            ToastUtil.show(message.key);
                        }
                        var orderFailed = message.value instanceof OrderSubmitFailed ? (OrderSubmitFailed) message.value : null;
                        if (orderFailed != null) {
                            switch (orderFailed.code) {
                                // Code 70101 opens the point history with tab_index 1 and closes
                                // this screen.
                                case 70101:
                                    var activity = getActivity();
                                    if (activity != null) {
                                        PageEntryDataPointHistory data = new PageEntryDataPointHistory();
                                        data.tab_index = 1;
                                        PointHistoryActivity.Companion.open(activity, data);
                                        activity.finishAfterTransition();
                                    }
                                    break;

                                // Both codes keep the current address id for the next picker
                                // launch, but only for OnSale and Peripheral.
                                case 500016:
                                case 500014:
                                    if (orderFailed.pointProdType == PointProdType.OnSale ||
                                            orderFailed.pointProdType == PointProdType.Peripheral) {
                                        addressId = address != null ? address.id : null;
                                    }
                            }
                        }
                    }
                    break;

                    case Point_checkout_success: {
                        // The field becomes null when the value is not a CheckoutEntity. The local
                        // copy below drives this branch.
                        checkout = message.value instanceof CheckoutEntity ? (CheckoutEntity) message.value : null;
                        var checkout = message.value instanceof CheckoutEntity ? (CheckoutEntity) message.value : null;
                        if (checkout != null) {
                            // 只有实物商品需要地址
                            var types = getProductType();
                            var isOnSale = PointProdType.OnSale.type == types;
                            var isPeripheral = PointProdType.Peripheral.type == types;
                            var addressNotRequired = !isOnSale && !isPeripheral;
                            // 只触发一次
                            if (!checkoutTracked) {
                                checkoutTracked = true;
                                FirebaseEventLogger.logBeginCheckout(
                                        getContext(),
                                        checkout.track_grand_total,
                                        "",
                                        checkout.products, "point_product");
                            }
                            // For OnSale and Peripheral, shipping info waits for an address. For
                            // example, a first quote with no address skips logging, and a later
                            // quote after the user picks one logs it.
                            if (!addressTracked && (addressNotRequired || address != null)) {
                                addressTracked = true;
                                FirebaseEventLogger.logShippingInfo(
                                        getContext(),
                                        getCheckout() != null ? getCheckout().track_grand_total : null,
                                        "",
                                        getCheckout() != null ? getCheckout().products : null,
                                        "point_product",
                                        address,
                                        getCheckout() != null ? getCheckout().getShippingMethod() : null,
                                        getCheckout() != null ? getCheckout().selected_payment_code : null,
                                        getCheckout() != null ? getCheckout().track_saved_amount : null
                                );
                            }
                            // The list, point total and hint all come from the same quote.
                            updateProductList(checkout.products);
                            showExchangePoint(checkout.exchange_point, checkout.address_is_available);
                            updateDeliveryHint(checkout.address_is_available);
                            // The delivery container only shows for products that need no address.
                            if (isOnSale || isPeripheral) {
                                mViewBinding.deliveryContainer.setVisibility(View.GONE);
                            } else {
                                mViewBinding.deliveryContainer.setVisibility(View.VISIBLE);
                            }

                            // Margins and section visibility are reapplied after every quote.
                            updateLayoutMargins();
                        }
                    }
                    break;

                    // A failed quote only hides the loader.
                    case Point_checkout_failed: {
                    }
                    break;

                    default:
                }
            }
        });
        // Starts the load chain: default address, then quote.
        startLoading();
        mViewModel.getDefaultAddress();
    }

    public final void startLoading() {
        mViewBinding.loadingView.show();
    }

    public final void endLoading() {
        mViewBinding.loadingView.hide();
    }

    /**
     * OnSale and Peripheral send the current address, which may be null. Other types always send
     * null.
     */
    public final void requestCheckout() {
        var types = getProductType();
        var isOnSale = PointProdType.OnSale.type == types;
        var isPeripheral = PointProdType.Peripheral.type == types;
        if (isOnSale || isPeripheral) {
            mViewModel.pointCheckout(address);
        } else {
            mViewModel.pointCheckout(null);
        }
    }

    /**
     * Kotlin-style companion holding the factory.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored, and this constructor delegates to the no-arg one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores productType under the key that getProductType reads. Fragments built any other
         * way default to type 0.
         */
        public final PointCheckoutFragment newInstance(int productType) {
            var fragment = new PointCheckoutFragment();
            var bundle = new Bundle();
            bundle.putInt("BUNDLE_KEY_POINT_PRODUCT_TYPE", productType);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }
    }
}
