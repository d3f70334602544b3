/*
 * Shows and wires the buttons under one order. The first updateButton with an order inflates the
 * ViewStub, binds it and sets the click listeners once; every update stores the order they act on
 * and sets each button's visibility from the order's status flags, hiding the whole row when none
 * applies. With an OrderActionListener set, taps go to it; without one they are handled here
 * through OrderActions, the order detail activity or the ShopDataViewModel, whose cancel-reason
 * list is observed once per view model.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.listener.Loading;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;

/**
 * The buttons of one order, inflated from its stub on the first update: cancel and pay while the
 * order is unpaid (or its final payment is open), logistics once it can be tracked, review while
 * it awaits a review and "view reviews" once reviewed. A list card hands the taps to its
 * OrderActionListener; the detail page (no listener) runs them here with its view model.
 */
public class OrderButtonController {
    public final FragmentActivity activity;
    public final ViewStub stub;
    public final Loading loading;
    /**
     * Null until the first updateButton with a non-null order.
     */
    public OrderButtonBinding binding;
    public OrderActionListener actionListener;
    /**
     * The order of the latest update; the click handlers read it at tap time, so a reused row acts
     * on its current order.
     */
    public OrderDetailResponse order;
    public ShopDataViewModel viewModel;

    public OrderButtonController(FragmentActivity activity, ViewStub stub, Loading loading) {
        this.activity = activity;
        this.stub = stub;
        this.loading = loading;
    }

    public void setActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void updateButton(Context context, ShopDataViewModel shopDataViewModel, OrderDetailResponse response) {
        // A null order changes nothing; if it comes first, the stub stays uninflated.
        if (response == null) {
            return;
        }
        this.order = response;
        // Observing only when the view model changes keeps repeated updates from adding more
        // observers to the same one.
        if (shopDataViewModel != null && viewModel != shopDataViewModel) {
            viewModel = shopDataViewModel;
            // The reasons asked for by the cancel button come back here and open the reason dialog.
            shopDataViewModel.orderList.observe(activity, value -> {
                if (loading != null) {
                    loading.end();
                }
                // order is read when the reasons arrive, so the dialog is for the order of the
                // latest update; the value is cast to a list of CancelOrderReason.
                OrderActions.showCancelReasonDialog(activity, loading, (ArrayList<CancelOrderReason>) value, viewModel, order);
            });
        }
        if (binding == null) {
            // A ViewStub inflates only once; binding being set afterwards keeps this block and its
            // listener setup to the first update.
            binding = OrderButtonBinding.bind(stub.inflate());
            binding.cancelButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onCancelClick();
                }
            });
            binding.payButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onPayClick();
                }
            });
            binding.logisticsButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionListener != null) {
                        actionListener.onLogisticsClick(order);
                    } else {
                        // Without a listener, logistics opens the order's delivery_url, which the
                        // visibility rule below requires to be non-empty.
                        OrderActions.openLogistics(activity, order.delivery_url);
                    }
                }
            });
            binding.reviewButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionListener != null) {
                        actionListener.onEvaluateClick();
                    } else {
                        OrderActions.openEvaluateList(activity);
                    }
                }
            });
            binding.viewReviewsButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (actionListener != null) {
                        actionListener.onReviewsClick();
                    } else {
                        OrderActions.openMyReviews(activity);
                    }
                }
            });
        }
        boolean unpaid = response.show_status == OrderStatusUi.OrderStatus.no_pay.code;
        boolean cancel = unpaid;
        // Pay also shows for an order that is not unpaid when can_final_payment is 1; such an
        // order gets pay without cancel.
        boolean pay = unpaid || response.can_final_payment == 1;
        // Logistics needs both the order's shipping check and a non-empty delivery_url.
        boolean logistics = response.canViewShipping() && StringUtils.isNotEmpty(response.delivery_url);
        boolean review = response.isWaitingReview();
        boolean reviewed = response.hasReviewed();
        binding.cancelButton.setVisibility(cancel ? View.VISIBLE : View.GONE);
        binding.payButton.setVisibility(pay ? View.VISIBLE : View.GONE);
        binding.logisticsButton.setVisibility(logistics ? View.VISIBLE : View.GONE);
        binding.reviewButton.setVisibility(review ? View.VISIBLE : View.GONE);
        binding.viewReviewsButton.setVisibility(reviewed ? View.VISIBLE : View.GONE);
        // The container is hidden when all five flags are false, so an order with no actions shows
        // no empty button row.
        binding.getRoot().setVisibility(cancel || pay || logistics || review || reviewed ? View.VISIBLE : View.GONE);
    }

    public final void onCancelClick() {
        // With a listener, the cancel tap is handed on as onPayClick with the current order and
        // nothing else is done here.
        if (actionListener != null) {
            actionListener.onPayClick(order);
            return;
        }
        // Without a listener or a view model there is nothing to request reasons from, so the tap
        // is ignored.
        if (viewModel == null) {
            return;
        }
        if (loading != null) {
            // Ended by the orderList observer set in updateButton when the reasons arrive.
            loading.start();
        }
        // The reply comes back through orderList to the observer, which ends the loading and opens
        // the reason dialog.
        viewModel.loadCancelReasons(order.order_sn, order.token);
    }

    /**
     * With a listener, it gets the order's payment_url as queryPath; without one, only an
     * OrderDetailActivity host handles the tap, and on any other activity it does nothing.
     */
    public final void onPayClick() {
        if (actionListener != null) {
            actionListener.onPaymentClick(order, order.payment_url);
        } else if (activity instanceof OrderDetailActivity) {
            ((OrderDetailActivity) activity).onPayNowPressed(order);
        }
    }
}
