/*
 * Shows a point order's details. initEvent subscribes to the view model's live data and, when the
 * entry data carries an sn, shows the loading indicator and requests the detail. On a success
 * message the handler copies the shipping address onto the response's flat fields, shows the
 * coupons link only for coupon products, gives the response to the presenter and decides whether
 * the logistics button appears. The presenter comes from initView; if it is null when data
 * arrives, setData is skipped.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Observer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataPointOrderDetail;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.PointProdType;
import com.garvevio.java_data.utils.StringUtils;

public final class PointOrderDetailFragment extends BaseNetworkFragment<MineViewModel, FragmentOrderDetailBinding> {
    /**
     * Null until the delivery stub is first inflated for the current view, and reset in initView
     * when the binding changes.
     */
    public DeliveryViewHolder deliveryView;

    /**
     * Bound to a single binding; initView replaces it when mViewBinding no longer matches.
     */
    public OrderInfoPresenter presenter;

    private final void startLoading() {
        this.mViewBinding.loading.show();
    }

    private final void endLoading() {
        this.mViewBinding.loading.hide();
    }

    /**
     * The clicked view's context must be an Activity, since it is cast before the coupons screen
     * opens.
     */
    public final void openCouponCenter(View view) {
        ActivityNavigator.openCoupons((Activity) view.getContext());
    }

    @Override
    public FragmentOrderDetailBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderDetailBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView() {
        super.initView();
        if (this.presenter == null || this.presenter.binding != mViewBinding) {
            // A new view gets a new presenter and delivery button, so the order fills the views
            // on screen.
            this.presenter = new OrderInfoPresenter(mViewBinding);
            this.deliveryView = null;
        }
        // Set on each initView call, so a recreated view also gets a listener.
        this.mViewBinding.viewMyCoupons.setOnClickListener((v) -> this.openCouponCenter(v));
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mViewModel.getLiveData().observe(this, new Observer() {
            public void onMessage(LiveDataMessage message) {
                // Loading is hidden for every message, including ones with no type or a type other
                // than the success case.
                endLoading();
                LiveDataType dataType = message.dataType;
                if (dataType == null)
                    return;
                switch (dataType) {
                    case Point_order_detail_success:
                        // A success message whose value is not an OrderDetailResponse is dropped
                        // once loading is hidden.
                        OrderDetailResponse value = message.value instanceof OrderDetailResponse
                                ? (OrderDetailResponse) message.value : null;
                        if (value == null)
                            return;
                        AddressEntity addressEntity = value.shipping_address;
                        // The flat shipping fields are filled before the presenter reads the
                        // response; without a nested address they keep whatever the response
                        // already held.
                        if (addressEntity != null) {
                            value.shipping_full_name = addressEntity.full_name;
                            value.shipping_full_address = addressEntity.full_address;
                            value.shipping_phone_number = addressEntity.phone_number;
                        }
                        // VISIBLE only when point_product_type equals the coupon type, otherwise
                        // GONE, so each response resets the link.
                        mViewBinding.viewMyCoupons.setVisibility(PointProdType.Coupon.type == value.point_product_type ? View.VISIBLE : View.GONE);

                        if (presenter != null) {
                            presenter.setData(getContext(), value);
                        }

                        // A false result still reaches showDelivery, so a button inflated for an
                        // earlier response gets hidden.
                        showDelivery(value.canViewShipping() && StringUtils.isNotEmpty(value.delivery_url), value.delivery_url);

                    // The success case runs on into this empty default, which does nothing.
                    default:
                }
            }

            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }
        });

        PageEntryData mEntryData = this.mEntryData;
        PageEntryDataPointOrderDetail entryData = null;
        // Only PageEntryDataPointOrderDetail entry data with a non-null sn start a request;
        // otherwise nothing loads.
        if (mEntryData instanceof PageEntryDataPointOrderDetail)
            entryData = (PageEntryDataPointOrderDetail) mEntryData;

        if (entryData != null) {
            String sn = entryData.sn;
            if (sn != null) {
                // Shown just before the request so that the observer's endLoading hides it when
                // the reply arrives.
                startLoading();
                mViewModel.getPointOrderDetail(sn);
            }
        }
    }

    public final void showDelivery(boolean show, final String deliveryUrl) {
        // The stub is inflated only the first time show is true for a view, because a ViewStub
        // can be inflated just once. After that, a false value hides the button instead.
        if (show || this.deliveryView != null) {
            if (this.deliveryView == null) {
                this.deliveryView = DeliveryViewHolder.bind(this.mViewBinding.buttonGroup.inflate());
            }
            DeliveryViewHolder holder = this.deliveryView;
            if (holder != null) {
                View checkLogisticsButton = holder.checkLogisticsButton;
                if (checkLogisticsButton != null) {
                    checkLogisticsButton.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }

            DeliveryViewHolder holder2 = this.deliveryView;
            if (holder2 != null) {
                View checkLogisticsButton = holder2.checkLogisticsButton;
                if (checkLogisticsButton != null) {
                    // A fresh listener is set on each call, so the button always opens the
                    // delivery_url from the latest response, even while hidden.
                    checkLogisticsButton.setOnClickListener(
                            new DeliveryLinkClickListener(deliveryUrl));
                }
            }
        }
    }
}
