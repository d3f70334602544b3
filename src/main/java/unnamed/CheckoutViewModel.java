/*
 * Checkout's requests run as callback chains, and each result reaches the view only through
 * sendData2View, with no state kept in the view model itself. loadCheckout and
 * loadZhongChouCheckout both go through loadAddress, which reads one address list in one of two
 * ways. In pick-up mode the list is passed through withStation. In delivery mode it feeds
 * requestCheckout. Choices the view needs back (selectZiTi, pending shipping method, point and
 * coupon flags) are written into the frontend fields of the entity being sent. submitOrder picks
 * one of three order requests, and generateZhongChouOrder takes a payment map such as the one
 * zhongChouCallback builds.
 */
package unnamed;

import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.ChangedProduct;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.CheckoutGiftList;
import com.garvevio.java_data.entity.CheckoutReachGiftResponse;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.OrderSubmitFailed;
import com.garvevio.java_data.entity.response.SelfPickUpPointResponse;
import com.garvevio.java_data.utils.StringUtils;
import com.google.gson.JsonElement;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.oraimostore.utils.SPManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data side of the checkout screen. Plain messages: type 0 the checkout summary
 * (GET /api/checkout, /api/promotion/checkout or the crowdfunding ones), 1 the delivery address
 * checkout starts with, 2 the default invoice, 3 the placed order (POST /api/order or
 * /api/promotion/store); any other type is a failed request with its code and message. The
 * pick-up address, the gifts, a failed submit and the crowdfunding steps come as typed messages.
 */
public class CheckoutViewModel extends SelfPickUpViewModel {

    /** The address list holds delivery addresses and, with a station code, the pick-up address. */
    private static final int ADDRESS_DELIVERY = 0;
    /**
     * Compared only against loadAddress's addressType; the address list itself is always requested
     * with ADDRESS_DELIVERY, so this value only decides how the one returned list is read.
     */
    private static final int ADDRESS_SELF_PICK_UP = 1;

    public boolean canIssueInvoice() {
        ChannelInfo channel = SPManager.getChannelInfo();
        // With no channel info cached the answer is false rather than a failure.
        return channel != null && channel.canIssueInvoice();
    }

    public void loadAreaConfig() {
        // No callback is passed, so nothing from this request reaches the view through this class.
        AddressRequests.requestAreaConfig(null);
    }

    /** The default invoice of the user, or the first one, as type 2. */
    public void loadInvoice() {
        ShopRequests.getInvoices(new ApiCallback<List<InvoiceEntity>>() {
            @Override
            public void onSuccess(List<InvoiceEntity> list) {
                // A null or empty list sends nothing, so the view keeps whatever invoice it
                // already shows.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Starting from the first entry means a list without any default still yields an
                // invoice; for example [A, B(default)] gives B, while [A, B] gives A.
                InvoiceEntity chosen = list.get(0);
                for (InvoiceEntity invoice : list) {
                    if (invoice != null && invoice.isDefault()) {
                        chosen = invoice;
                        break;
                    }
                }
                sendData2View(new LiveDataMessage(2, chosen));
            }

            // A failed invoice request is silent; checkout can go on without a default invoice.
            @Override
            public void onRequestFailed(int code, String message) {
            }
        });
    }

    /**
     * addressType 0 starts checkout: the default delivery address (type 1) and then the summary
     * for it (type 0). addressType 1 only looks up the pick-up address (the one with a station),
     * with its station, and reports it as GET_SELF_PICK_UP_ADDRESS_SUCCESS flagged with
     * selectZiTi and the shipping method to select, or GET_SELF_PICK_UP_ADDRESS_FAILED.
     */
    public void loadCheckout(final Long crowdfundingProductId, final Integer paidInFull, final int crowdfundingQty,
                             final Integer promotionId, final Long promotionProductId, final Integer promotionQty,
                             final Integer referType, final int addressType, final boolean selectZiTi,
                             final Long pendingShippingMethodId, final Integer cartType) {
        // Ordinary checkout: no order number and finalPayment false, with cartType passed through.
        loadAddress(null, crowdfundingProductId, paidInFull, crowdfundingQty, promotionId, promotionProductId,
                promotionQty, referType, addressType, selectZiTi, pendingShippingMethodId, cartType, false);
    }

    /** As loadCheckout, for the final payment of a crowdfunding order. */
    public void loadZhongChouCheckout(final String orderSn, final Long crowdfundingProductId, final Integer paidInFull,
                                      final int crowdfundingQty, final Integer promotionId, final Long promotionProductId,
                                      final Integer promotionQty, final Integer referType, final int addressType,
                                      final boolean selectZiTi, final Long pendingShippingMethodId) {
        // The final-payment variant carries the order number, sets finalPayment true and passes no
        // cartType.
        loadAddress(orderSn, crowdfundingProductId, paidInFull, crowdfundingQty, promotionId, promotionProductId,
                promotionQty, referType, addressType, selectZiTi, pendingShippingMethodId, null, true);
    }

    private void loadAddress(final String orderSn, final Long crowdfundingProductId, final Integer paidInFull,
                             final int crowdfundingQty, final Integer promotionId, final Long promotionProductId,
                             final Integer promotionQty, final Integer referType, final int addressType,
                             final boolean selectZiTi, final Long pendingShippingMethodId, final Integer cartType,
                             final boolean finalPayment) {
        // One list request serves both modes, so the pick-up address and the delivery address come
        // from the same response.
        AddressRequests.requestAddressList(ADDRESS_DELIVERY, new ApiCallback<List<AddressEntity>>() {
            @Override
            public void onSuccess(List<AddressEntity> list) {
                if (addressType == ADDRESS_SELF_PICK_UP) {
                    // The pick-up branch never asks for the checkout summary; it only reports the
                    // address once its station has been filled in.
                    AddressEntity ziTi = pickUpAddress(list);
                    if (ziTi == null) {
                        sendData2View(new LiveDataMessage(LiveDataType.GET_SELF_PICK_UP_ADDRESS_FAILED, null, null));
                        return;
                    }
                    // The flags ride on the address entity, so the view gets them back together
                    // with the address message after the station lookup.
                    ziTi.frontendSelectZiTi = selectZiTi;
                    ziTi.frontendPendingSelectedShippingMethodId = pendingShippingMethodId;
                    // The station is looked up by the code the address already holds, which
                    // pickUpAddress guarantees is non-empty.
                    withStation(ziTi, ziTi.station_code, LiveDataType.GET_SELF_PICK_UP_ADDRESS_SUCCESS);
                    return;
                }
                // This can be null when every address has a station or the list is empty; then no
                // type 1 is sent, but the summary is still requested with a null address.
                AddressEntity address = deliveryAddress(list);
                if (address != null) {
                    sendData2View(new LiveDataMessage(1, address));
                }
                // Starts with nothing chosen: shipping method 0, no payment, points "",
                // pointCustom false, no coupon, buy-together 0, no station. A null referType
                // becomes 2.
                requestCheckout(orderSn, crowdfundingProductId, paidInFull, crowdfundingQty, promotionId,
                        promotionProductId, promotionQty, address, 0, null, "", false, null, null, 0,
                        referType == null ? 2 : referType, null, finalPayment, cartType);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // In pick-up mode a failure reports only the message; in delivery mode the
                // server's code itself becomes the message type.
                if (addressType == ADDRESS_SELF_PICK_UP) {
                    sendData2View(new LiveDataMessage(LiveDataType.GET_SELF_PICK_UP_ADDRESS_FAILED, message, null));
                    return;
                }
                sendData2View(new LiveDataMessage(code, message, null));
            }
        });
    }

    /** The default delivery address, else the first one without a station, else null. */
    private static AddressEntity deliveryAddress(List<AddressEntity> list) {
        // A null list is handled the same as one with no usable address.
        if (list == null) {
            return null;
        }
        AddressEntity first = null;
        for (AddressEntity address : list) {
            // Addresses with a station code are pick-up addresses and are skipped. For example
            // [P(station), A, B(default)] gives B, [P, A, B] gives A, and [P] gives null.
            if (address == null || StringUtils.isNotEmpty(address.station_code)) {
                continue;
            }
            if (address.isDefault()) {
                return address;
            }
            if (first == null) {
                first = address;
            }
        }
        return first;
    }

    private static AddressEntity pickUpAddress(List<AddressEntity> list) {
        if (list == null) {
            return null;
        }
        for (AddressEntity address : list) {
            // The first address with a station wins; unlike deliveryAddress, the default flag
            // plays no part here.
            if (address != null && StringUtils.isNotEmpty(address.station_code)) {
                return address;
            }
        }
        return null;
    }

    /** Fills the address's station from its code and reports the address under type. */
    private void withStation(final AddressEntity address, final String stationCode, final LiveDataType type) {
        // Both outcomes report the address, so a failed station lookup only leaves
        // self_pick_station unset instead of losing the address.
        AddressRequests.requestStation(stationCode, new ApiCallback<SelfPickUpPointResponse>() {
            @Override
            public void onSuccess(SelfPickUpPointResponse response) {
                if (response != null && response.self_pick_station_lists != null) {
                    for (SelfPickUpPointResponse.Item item : response.self_pick_station_lists) {
                        // The first item whose code matches is taken, and later items with the
                        // same code are ignored.
                        if (item != null && stationCode.equals(item.station_code)) {
                            address.self_pick_station = item;
                            break;
                        }
                    }
                }
                // The address takes the requested code, which in the save path can differ from the
                // code it held before.
                address.station_code = stationCode;
                sendData2View(new LiveDataMessage(type, address));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                address.station_code = stationCode;
                sendData2View(new LiveDataMessage(type, address));
            }
        });
    }

    /** The checkout summary for the current choices, as type 0, or the failure. */
    public void requestCheckout(String orderSn, Long crowdfundingProductId, Integer paidInFull, int crowdfundingQty,
                                Integer promotionId, Long promotionProductId, Integer promotionQty,
                                AddressEntity address, long shippingMethodId, String paymentCode, String pointQty,
                                final boolean pointCustom, final String couponCode, final Integer couponType,
                                long buyTogetherProductId, int referType, String stationCode,
                                boolean finalPayment, Integer cartType) {
        // The answer arrives as a raw JsonElement because the server may reply with either a
        // summary object or an array of changed products.
        ShopRequests.requestCartPricing(orderSn, crowdfundingProductId, paidInFull, crowdfundingQty, promotionId,
                promotionProductId, promotionQty, address, shippingMethodId, paymentCode, pointQty, couponCode,
                couponType, buyTogetherProductId, referType, stationCode, finalPayment, cartType,
                new ApiCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement json) {
                        // A list instead of a summary names the products that can no longer be bought.
                        if (json != null && json.isJsonArray()) {
                            // Each array element is converted on its own into a ChangedProduct.
                            ArrayList<ChangedProduct> changed = new ArrayList<>();
                            for (JsonElement item : json.getAsJsonArray()) {
                                changed.add(GsonUtil.fromJsonObject(item.toString(), ChangedProduct.class));
                            }
                            sendData2View(new LiveDataMessage(LiveDataType.checkout_product_invalid, changed));
                            return;
                        }
                        // A null body, a primitive or a JSON null counts as no summary, the same
                        // as a parse that yields null.
                        CheckoutEntity entity = json == null || !json.isJsonObject() ? null
                                : GsonUtil.fromJsonObject(json.toString(), CheckoutEntity.class);
                        if (entity == null) {
                            // -1 falls under the failure types and carries no message.
                            sendData2View(new LiveDataMessage(-1, null, null));
                            return;
                        }
                        // pointCustom is not sent with the request. It and couponType are copied
                        // onto the entity only so that the view gets back the choices that
                        // produced this summary.
                        entity.frontendPointCustom = pointCustom;
                        entity.frontendCouponType = couponType;
                        sendData2View(new LiveDataMessage(0, entity));
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        // The server's code is used as the message type, as in loadAddress's
                        // delivery failure.
                        sendData2View(new LiveDataMessage(code, message, null));
                    }
                });
    }

    /** Selects (giftType 1) or drops (0) a reach gift; the gift comes back with frontendSelected. */
    public void claimGift(final Gift gift, String orderGrandTotal, final int giftType) {
        ApiRequests.submitGiftSelection(gift, orderGrandTotal, giftType, new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                // The flag changes only after the server accepts, so a failed call leaves the gift
                // as it was. giftType 1 gives true; 0 or any other value gives false.
                gift.frontendSelected = giftType == 1;
                sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_success, gift));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // A failure reports only the message; the gift object is not sent back.
                sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_failed, message, null));
            }
        });
    }

    /** The reach gifts the order can take, with the server's default one. */
    public void loadDefaultGift(String originGrandTotal, int referType, final Gift defaultGift) {
        ShopRequests.getAvailableReachGift(originGrandTotal, referType, new ApiCallback<CheckoutReachGiftResponse>() {
            @Override
            public void onSuccess(CheckoutReachGiftResponse response) {
                // defaultGift comes from the caller and is paired as is with the response, which
                // is passed on without a null check.
                sendData2View(new LiveDataMessage(LiveDataType.Get_checkout_gift_list_success,
                        new CheckoutGiftList(response, defaultGift)));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_checkout_gift_list_failed, message, null));
            }
        });
    }

    /**
     * Saves the pick-up address with the chosen station: the cached pick-up address is updated,
     * otherwise a copy of the delivery address becomes the pick-up address. The saved address comes
     * back with its station and the shipping method to select.
     */
    public void saveSelfPickUpAddress(final AddressEntity address, final String stationCode,
                                      final Long pendingShippingMethodId) {
        // One callback serves both the update path and the add path below.
        ApiCallback<AddressEntity> callback = new ApiCallback<AddressEntity>() {
            @Override
            public void onSuccess(AddressEntity saved) {
                // If the server returns no body, the address given is reported instead, as it was
                // before the save.
                AddressEntity result = saved == null ? address : saved;
                if (result == null) {
                    sendData2View(new LiveDataMessage(LiveDataType.SAVE_SELF_PICK_UP_ADDRESS_FAILED, null, null));
                    return;
                }
                // Unlike the lookup in loadAddress, a saved pick-up address is always flagged as
                // selected.
                result.frontendSelectZiTi = true;
                result.frontendPendingSelectedShippingMethodId = pendingShippingMethodId;
                withStation(result, stationCode, LiveDataType.SAVE_SELF_PICK_UP_ADDRESS_SUCCESS);
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.SAVE_SELF_PICK_UP_ADDRESS_FAILED, message, null));
            }
        };
        // Only an address that already has a station code and an id is updated in place; any other
        // address, including a delivery address, is added as a new one.
        if (address != null && StringUtils.isNotEmpty(address.station_code) && address.id != AddressEntity.NOT_SET) {
            // The chosen station goes with the update, so the server keeps it.
            AddressApi.service.updateAddress(address.id, AddressRequests.buildAddressParams(address, stationCode))
                    .enqueue(AddressRequests.wrapCallback(callback));
            return;
        }
        // The round trip through Gson gives a separate object, so clearing is_default below leaves
        // the caller's address untouched. A null address passes a null copy to addAddress.
        AddressEntity copy = address == null ? null : GsonUtil.fromJsonObject(GsonUtil.toJson(address), AddressEntity.class);
        if (copy != null) {
            copy.is_default = 0;
        }
        AddressRequests.addAddress(copy, stationCode, callback);
    }

    /**
     * Places the order (type 3 with the payment data) or reports submitOrderFailed with the code.
     * A crowdfunding order is created first and its payment is asked for through
     * generate_zhong_chou_order_success; its final payment goes through the order number.
     */
    public void submitOrder(boolean finalPayment, String firstPaymentAmount, Long crowdfundingProductId, Integer paidInFull,
                            int crowdfundingQty, Integer promotionId, Long promotionProductId,
                            Integer promotionQty, AddressEntity address, long shippingMethodId, String grandTotal,
                            String pointQty, InvoiceEntity invoice, final String paymentCode, final String paymentPhone,
                            String couponCode, Integer couponType, long buyTogetherProductId, long reachGiftProductId,
                            final String stationCode, List productGifts, String orderSn, Integer cartType) {
        // Worked out once so the failure report can say whether the order was a pick-up order.
        final boolean ziTi = StringUtils.isNotEmpty(stationCode);
        // Order matters: finalPayment is checked before the crowdfunding id. For example,
        // finalPayment true with crowdfunding id 5 still goes to placeOrderForPayment.
        if (finalPayment) {
            ShopRequests.placeOrderForPayment(firstPaymentAmount, promotionId, promotionProductId, promotionQty, address,
                    shippingMethodId, grandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType,
                    buyTogetherProductId, reachGiftProductId, productGifts, stationCode, orderSn,
                    zhongChouCallback(paymentCode, paymentPhone));
            return;
        }
        // A crowdfunding id of 0 counts as absent, the same as null, so the order falls through to
        // the ordinary placeOrder.
        if (crowdfundingProductId != null && crowdfundingProductId != 0L) {
            ShopRequests.submitOrder(firstPaymentAmount, paidInFull, crowdfundingProductId, crowdfundingQty, address,
                    shippingMethodId, grandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType,
                    buyTogetherProductId, reachGiftProductId, productGifts, stationCode,
                    zhongChouCallback(paymentCode, paymentPhone));
            return;
        }
        ShopRequests.placeOrder(firstPaymentAmount, promotionId, promotionProductId, promotionQty, address,
                shippingMethodId, grandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType,
                buyTogetherProductId, reachGiftProductId, productGifts, stationCode, cartType,
                new ApiCallback<OrderResultEntity>() {
                    @Override
                    public void onSuccess(OrderResultEntity order) {
                        // Type 3 carries the order result the view pays with.
                        sendData2View(new LiveDataMessage(3, order));
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        // The failure carries the server code and the pick-up flag, so the view
                        // can react to each.
                        sendData2View(new LiveDataMessage(LiveDataType.submitOrderFailed, message,
                                new OrderSubmitFailed(code, ziTi, -1)));
                    }
                });
    }

    /** The created crowdfunding order, with the payment chosen, goes back to be paid. */
    private ApiCallback<Map<String, Object>> zhongChouCallback(final String paymentCode, final String paymentPhone) {
        return new ApiCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                // The server's map is copied before the entries are added, so the response object
                // is never changed; a null result starts from an empty map.
                Map<String, Object> payment = result == null ? new HashMap<>() : new HashMap<>(result);
                // Each payment entry is added only when non-empty. For example, with paymentCode
                // "" the map keeps whatever payment_code the server sent, or none.
                if (StringUtils.isNotEmpty(paymentCode)) {
                    payment.put("payment_code", paymentCode);
                }
                if (StringUtils.isNotEmpty(paymentPhone)) {
                    payment.put("payment_phone_number", paymentPhone);
                }
                sendData2View(new LiveDataMessage(LiveDataType.generate_zhong_chou_order_success, payment));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.generate_zhong_chou_order_failed, message, null));
            }
        };
    }

    /** Asks for the payment of a created crowdfunding order (POST /api/order/pay). */
    public void generateZhongChouOrder(Map payment) {
        // The success message carries the paid order under its own type, separate from type 3.
        ShopRequests.payOrder(payment, new ApiCallback<OrderResultEntity>() {
            @Override
            public void onSuccess(OrderResultEntity order) {
                sendData2View(new LiveDataMessage(LiveDataType.pay_zhong_chou_order_success, order));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.pay_zhong_chou_order_failed, message, null));
            }
        });
    }
}
