/*
 * Starts three independent requests for an order and turns each reply into a LiveDataMessage for
 * the view through sendData2View. The share and crowdfunding requests report both success and
 * failure, while the tracking request reports only a non-null success. The crowdfunding check
 * remembers which order numbers have had a successful answer, so later calls for those orders stop
 * requesting again.
 */
package unnamed;

import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.response.PurchaseTrackInfo;
import com.garvevio.java_data.entity.response.ZhongChouOrderStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data side of the page shown after an order is placed: the products to share
 * (GET /api/order/share), the purchase data for tracking (taken from the order,
 * GET /api/order/{order_sn}) and, for a crowdfunding order, whether the crowdfunding succeeded
 * (GET /api/crowdfunding/order/success).
 */
public class SubmitOrderViewModel extends BaseNetViewModel {

    /** Orders whose crowdfunding status has been answered. */
    private final Set<String> statusKnown = new HashSet<>();

    public void requestOrderShareInfo(String orderSn) {
        ShopRequests.getOrderShare(orderSn, new ApiCallback<List>() {
            @Override
            public void onSuccess(List list) {
                // A null list becomes an empty one and a non-null list is copied, so the view
                // always receives a list it can read without a null check.
                sendData2View(new LiveDataMessage(LiveDataType.Get_order_share_info_success,
                        list == null ? new ArrayList<>() : new ArrayList<>(list)));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_order_share_info_failed, message, null));
            }
        });
    }

    public void requestPurchaseTrackInfo(String orderSn) {
        ApiRequests.getOrderDetail(orderSn, new ApiCallback<OrderDetailResponse>() {
            @Override
            public void onSuccess(OrderDetailResponse order) {
                // A null order sends nothing and a failure is ignored as well, so in either case
                // the view gets no message and must not wait for one.
                if (order == null) {
                    return;
                }
                sendData2View(new LiveDataMessage(LiveDataType.Get_purchase_track_info_success, toTrackInfo(order)));
            }

            @Override
            public void onRequestFailed(int code, String message) {
            }
        });
    }

    /**
     * Copies the order totals into the tracking fields one to one and turns each non-null item
     * into a cart line of sku, price and quantity. Null entries are skipped, and info.items is an
     * empty list rather than null when the order has no items.
     */
    static PurchaseTrackInfo toTrackInfo(OrderDetailResponse order) {
        PurchaseTrackInfo info = new PurchaseTrackInfo();
        info.order_id = order.order_sn;
        info.amount = order.order_grand_total;
        info.tax = order.order_tax_amount;
        info.shipping_fee = order.order_shipping_amount;
        info.discount = order.order_discount_amount;
        info.point = order.order_point_amount;
        info.payment_method = order.payment_method;
        info.shipping_method = order.shipping_method;
        info.items = new ArrayList<>();
        if (order.items != null) {
            for (OrderDetailProduct item : order.items) {
                if (item == null) {
                    continue;
                }
                ShoppingCartEntity.CartEntity.CartProduct line = new ShoppingCartEntity.CartEntity.CartProduct();
                line.item_id = item.sku;
                // The tracking price is used when present; e.g. a null track_final_price falls
                // back to order_unit_price.
                line.price = item.track_final_price != null ? item.track_final_price : item.order_unit_price;
                line.quantity = item.order_qty;
                info.items.add(line);
            }
        }
        return info;
    }

    /**
     * True while the crowdfunding status of the order is still to come; the first call asks for
     * it, and its answer arrives as zhong_chou_order_status_success or _failed.
     */
    public boolean isPaymentPending(final String orderSn) {
        // Only a successful answer marks the order as known; after a failure the next call
        // requests again and returns true.
        if (statusKnown.contains(orderSn)) {
            return false;
        }
        // Every call made before the first success starts a new request, so two quick calls send
        // two requests.
        ShopRequests.getCrowdfundingOrderSuccess(orderSn, new ApiCallback<ZhongChouOrderStatus>() {
            @Override
            public void onSuccess(ZhongChouOrderStatus status) {
                statusKnown.add(orderSn);
                sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_order_status_success, status));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_order_status_failed, message, null));
            }
        });
        // True means an answer is still to come; that answer arrives later as a message, not
        // through this return value.
        return true;
    }
}
