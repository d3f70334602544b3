/*
 * Starts order-related screens and the cancel flow. showCancelReasonDialog passes the reasons to
 * CancelOrderDialog through its arguments bundle and, when the dialog reports a choice, tracks the
 * cancellation, starts the loading indicator and asks ShopDataViewModel to cancel; the other
 * methods open a web page or an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garvevio.business_cart.activity.EvaluateProductListActivity;
import com.garvevio.business_cart.activity.MyReviewsActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.Loading;

import java.util.ArrayList;

public abstract class OrderActions {

    /**
     * The url argument is passed as the page to open, titled with the logistics string.
     */
    public static void openLogistics(Context context, String url) {
        CommWebActivity.jumpWithUrl(context, url, context.getString(StringResources.check_logistics));
    }

    public static void showCancelReasonDialog(final FragmentActivity fragmentActivity, final Loading loading, ArrayList<CancelOrderReason> cancelReasons, final ShopDataViewModel shopDataViewModel, final OrderDetailResponse orderDetailResponse) {
        // With no reasons to pick from, no dialog is shown.
        if (cancelReasons == null || cancelReasons.isEmpty()) {
            return;
        }
        CancelOrderDialog cancelOrderDialog = CancelOrderDialog.newInstance();
        Bundle bundle = new Bundle();
        // The whole ArrayList is stored as a Serializable under this key.
        bundle.putSerializable("BUNDLE_KEY_DATA_LIST", cancelReasons);
        cancelOrderDialog.setArguments(bundle);
        cancelOrderDialog.setCallback(new Callback() {
            public Void onReasonSelected(CancelOrderReason... reasons) {
                CancelOrderReason cancelOrderReason = (CancelOrderReason) getFirst(reasons);
                // A missing reason or order ends the callback without tracking or cancelling.
                if (cancelOrderReason == null || orderDetailResponse == null) {
                    return null;
                }
                // For id 0 the text comes from frontendReasonInput, otherwise from title; the same
                // text is used for tracking and for the cancel request.
                String reasonText = cancelOrderReason.id == 0 ? cancelOrderReason.frontendReasonInput : cancelOrderReason.title;
                CheckoutTracker.trackCancelOrder(fragmentActivity, orderDetailResponse.order_sn, reasonText);
                // loading is optional; the view model call happens whether or not it is supplied.
                if (loading != null) {
                    loading.start();
                }
                shopDataViewModel.cancelOrder(orderDetailResponse.order_sn, orderDetailResponse.token, cancelOrderReason.id, reasonText);
                return null;
            }

            @Override
            public Object getFirst(Object... objects) {
                return CallbackDefaults.getFirst(this, objects);
            }

            @Override
            public Object onCall(Object[] objects) {
                // The array is cast to CancelOrderReason[], so the dialog must pass an array of
                // that runtime type or the cast throws.
                return onReasonSelected((CancelOrderReason[]) objects);
            }
        }).showSafely(fragmentActivity.getSupportFragmentManager());
    }

    public static void openEvaluateList(Context context) {
        // Non-Activity contexts are ignored, since the start helper needs an Activity.
        if (context instanceof Activity) {
            EvaluateProductListActivity.startActivity((Activity) context);
        }
    }

    public static void openMyReviews(Context context) {
        if (context instanceof Activity) {
            MyReviewsActivity.startActivity((Activity) context);
        }
    }
}
