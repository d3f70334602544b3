/*
 * Runs the shop's order, payment and gift network calls through ApiRequests and reports each
 * outcome to the view as a LiveDataMessage through sendData2View. Each message is tagged with a
 * type: the order list is 1, recommendations 2, cancellation 3 and payment info 4, and the rest
 * use LiveDataType constants. Failures carry the error message, and successes carry the payload
 * cast from Object in each callback's onSuccess. Cancel reasons go to the orderList value instead
 * of a message. loadOrderList falls back to loadSystemFaq when no orders come back.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MPeSaResult;
import com.garvevio.java_data.entity.PaymentInfoWithZhongChou;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopDataViewModel extends BaseNetViewModel {
    /**
     * Holds the latest cancel-reason list from loadCancelReasons. It is null after a failed
     * request or a null response.
     */
    public final ObservableValue orderList = new ObservableValue();
    /**
     * Paging state kept as one-element arrays and passed by reference to ApiRequests. startIndex
     * and stepIndex serve loadNewUserGifts, and the Alt pair serves loadNewUserGiftList. Starting
     * values are 0 and 1, and the two lists share no state.
     */
    public final int[]  stepIndex = new int[]{1}, startIndex = new int[]{0}, stepIndexAlt = new int[]{1}, startIndexAlt = new int[]{0};

    public ShopDataViewModel() {
    }


    /**
     * Sends the request through ApiRequests.cancelOrder. The result is posted as type 3 with
     * TRUE or FALSE.
     */
    public void cancelOrder(String orderSn, String token, long reasonId, String reason) {
        ApiRequests.cancelOrder(orderSn, token, reasonId, reason, new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(3, errorMessage, Boolean.FALSE));
                // Listeners are notified on failure as well as on success, so order views are told
                // either way.
                ListenerRegistry.notifyOrderStateChanged();
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(3, Boolean.TRUE));
                ListenerRegistry.notifyOrderStateChanged();
            }
        });
    }

    public void selectNewUserGift(long productId, boolean isSelected) {
        // The gift is identified by product id. The selection flag goes out as the integer 1 or 0
        // rather than a boolean.
        Map<String, Object> params = new HashMap<>();
        params.put("new_user_gift_product_id", productId);
        params.put("is_select", isSelected ? 1 : 0);

        ApiRequests.addNewUserGiftToCart(params, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                sendData2View(new LiveDataMessage(LiveDataType.claim_new_user_gift_failed, errorMessage, null));
            }

            public void handleSuccess(ProductCountEntity data) {
                sendData2View(new LiveDataMessage(LiveDataType.claim_new_user_gift_success, data));
            }

            @Override
            public void onSuccess(Object result) {
                // A result that is not a ProductCountEntity throws ClassCastException here. A null
                // result passes through as the payload.
                handleSuccess((ProductCountEntity) result);
            }
        });
    }

    public void  claimGift(final Gift gift, String bubbleText, int isNewUserGift) {
        // A null gift returns without sending a request or any message to the view.
        if (gift == null) {
            return;
        }

        BaseNetCallback callback = new BaseNetCallback() {
            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_failed, errorMessage, null));
            }

            @Override
            public void onSuccess(Object data) {
                // 这个方法可以为空，因为我们在 setSuccessCallback 里处理了
            }
        };

        // The success callback receives the response object, whose message is forwarded below. It
        // is set before submitGiftSelection is called, so it is in place when the request starts.
        callback.setSuccessCallback((response, extraData) -> {
            System.out.println("mingtao 子");
            // The passed gift is changed in place. frontendSelected becomes true only when
            // isNewUserGift is 1, so 0 or 2 give false, and this same object is the payload.
            gift.frontendSelected = (isNewUserGift == 1);
            sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_success, response.message, gift));
        });

        ApiRequests.submitGiftSelection(gift, bubbleText, isNewUserGift, callback);
    }

    public void loadNewUserGifts(boolean refresh) {
        // refresh is forwarded together with the startIndex and stepIndex arrays. A failure posts
        // an empty-string payload and, unlike the BaseNetCallback handlers, does not call
        // super.onRequestFailed.
        ApiRequests.getNewUserGifts(refresh, startIndex, stepIndex, new ApiCallback() {
            public void handleSuccess(BasePageableEntity basePageableEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.g_new_user_gift_success, basePageableEntity));
            }

            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
                sendData2View(new LiveDataMessage(LiveDataType.g_new_user_gift_failed, errorMessage, ""));
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((BasePageableEntity) result);
            }
        });
    }

    public void loadNewUserGiftList(boolean refresh) {
        // Uses the Alt paging arrays but posts the same g_new_user_gift_success and
        // g_new_user_gift_failed types as loadNewUserGifts. An observer therefore cannot tell the
        // two results apart by type.
        ApiRequests.getNewUserGiftProducts(refresh, startIndexAlt, stepIndexAlt, new ApiCallback() {
            public void handleSuccess(BasePageableEntity basePageableEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.g_new_user_gift_success,basePageableEntity));
            }

            @Override
            public void onRequestFailed(int errorCode, String errorMessage) {
                sendData2View(new LiveDataMessage(LiveDataType.g_new_user_gift_failed, errorMessage, ""));
            }

            @Override
            public void onSuccess(Object result) {
                handleSuccess((BasePageableEntity) result);
            }
        });
    }

    public void observeLiveData(LifecycleOwner owner, LiveDataObserver listener) {
        // Registers the listener on getLiveData() for the given owner. It is the only subscription
        // method this class offers.
        getLiveData().observe(owner, listener);
    }

    /**
     * The request goes out through ApiRequests.payOrder. isZhongChou, zhongChouQuanKuan and
     * zhongChouFinalInstallment are not sent. They are only copied into the MPeSaResult for the view.
     */
    public void submitPayment(final String orderSn, String paymentMethod,
                                                 String phoneToken, String phone, final boolean isZhongChou,
                              boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        ApiRequests.payOrder(orderSn,paymentMethod,phoneToken,phone,new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.m_pe_sa_pay_submit_failed, errorMessage, null));
            }

            public void handleSuccess(PaymentInfo paymentInfo) {
                // Success wraps the PaymentInfo with the captured orderSn and the three flags in
                // one MPeSaResult. A failure carries a null payload.
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.m_pe_sa_pay_submit_successfully, new MPeSaResult(orderSn, paymentInfo, isZhongChou, zhongChouQuanKuan, zhongChouFinalInstallment)));
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                handleSuccess((PaymentInfo) result);
            }
        });

    }

    public void loadCancelReasons(String orderSn,String orderToken){
        ApiRequests.getCancelReasons(new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                // Failure publishes null, the same value a null success list produces, so
                // observers cannot tell the two apart.
                ShopDataViewModel.this.orderList.setValue(null);
            }

            // A null list is published as null. Null entries stay in the list untagged. Every
            // other reason is stamped with this order's sn and token.
            public void handleSuccess(ArrayList<CancelOrderReason> reasons) {
                if (reasons != null) {
                    Iterator<CancelOrderReason> it = reasons.iterator();
                    while (it.hasNext()) {
                        CancelOrderReason cancelOrderReason = it.next();
                        if (cancelOrderReason != null) {
                            cancelOrderReason.frontendOrderSn = orderSn;
                            cancelOrderReason.frontendOrderToken = orderToken;
                        }
                    }
                }
                ShopDataViewModel.this.orderList.setValue(reasons);
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                handleSuccess((ArrayList<CancelOrderReason>) result);
            }
        });
    }

    public void loadOrderList(final int status,final int page) {
        Logger.log("requestOrderList status = " + status + ", page = " + page);
        // Orders are requested 10 per page.
        ApiRequests.getOrders(status,page,10,new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                // The payload marks a first-page failure: page 1 or lower gives TRUE and page 2
                // gives FALSE. This separates a failed first load from a failed later page.
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(LiveDataType.get_order_list_failed, errorMessage, Boolean.valueOf(page <= 1)));
            }

            public void handleSuccess(BasePageableEntity basePageableEntity) {
                // A null response or a total of zero or less skips the type 1 message and calls
                // loadSystemFaq. That call's type 2 message is then this method's only result.
                if (basePageableEntity == null || basePageableEntity.total <= 0) {
                    ShopDataViewModel.this.loadSystemFaq();
                } else {
                    if (basePageableEntity.data != null) {
                        Iterator it = basePageableEntity.data.iterator();
                        while (it.hasNext()) {
                            OrderDetailResponse orderDetailResponse = (OrderDetailResponse) it.next();
                            // Null entries are skipped. For a non-null order with unified final
                            // 10,000, server current 4,000 and local now 5,000, the deadline
                            // becomes 10,000 − (4,000 − 5,000) = 11,000 on the local clock.
                            if (orderDetailResponse != null) {
                                // shift the deadline by the offset between server time and local time
                                orderDetailResponse.frontend_relative_final_payment_timestamp = TimeUtil.unifyTimestamp(orderDetailResponse.final_payment_timestamp) - (TimeUtil.unifyTimestamp(orderDetailResponse.current_timestamp) - System.currentTimeMillis());
                            }
                        }
                    }
                    // Type 1 carries the whole page entity, with each order's relative deadline
                    // already filled in.
                    ShopDataViewModel.this.sendData2View(new LiveDataMessage(1, basePageableEntity));
                }
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                handleSuccess((BasePageableEntity) result);
            }
        });
    }

    /**
     * Only paymentUrl is sent to the server. The other arguments are attached to the result locally.
     */
    public void loadPaymentInfo(final String orderSn, final String paymentMethod , final String paymentUrl,
                                final boolean isZhongChou,
                                final boolean zhongChouQuanKuan,
                                final boolean zhongChouFinalInstallment) {
        ApiRequests.getPaymentInfo(paymentUrl,new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                // Failure also uses type 4, carrying the error message and a null payload.
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(4, errorMessage, null));
            }

            public void handleSuccess(PaymentInfo paymentInfo) {
                // The order sn and payment method are stamped only on non-null info.
                if (paymentInfo != null) {
                    paymentInfo.frontendOrderSn = orderSn;
                    paymentInfo.frontendPaymentMethod = paymentMethod;
                }
                // A null paymentInfo is still wrapped and posted as a success. The constructor
                // takes zhongChouFinalInstallment before zhongChouQuanKuan, unlike this method's
                // parameter order.
                PaymentInfoWithZhongChou zhongChouInfo = new PaymentInfoWithZhongChou(paymentInfo, orderSn, isZhongChou, zhongChouFinalInstallment, zhongChouQuanKuan);
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(4, zhongChouInfo));
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                handleSuccess((PaymentInfo) result);
            }
        });
    }

    public void loadSystemFaq(){
        // Requests the order recommendation products and posts them as type 2. A failure posts
        // type 2 with the message and a null payload.
        ApiRequests.getOrderRecommendProducts(new BaseNetCallback() {
            @Override // unnamed.BaseNetCallback
            public void onRequestFailed(int errorCode, String errorMessage) {
                super.onRequestFailed(errorCode, errorMessage);
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(2, errorMessage, null));
            }

            public void handleSuccess(List list) {
                // The list is capped at 20 items. A 35-item list becomes subList(0, 20), a view
                // backed by the original list, while null or a list of up to 20 items passes
                // through unchanged.
                List limited = (list == null || list.size() <= 20) ? list : list.subList(0, 20);
                ShopDataViewModel.this.sendData2View(new LiveDataMessage(2, limited));
            }

            @Override // unnamed.BaseNetCallback
            public void onSuccess(Object result) {
                handleSuccess((List) result);
            }
        });
    }
}
