/*
 * Wraps the shop's HTTP endpoints as static, asynchronous calls. Most methods turn their arguments
 * into a path, query values, a map, a JSON body or a multipart part, then enqueue the call on
 * ShopApi, RecommendApi or SkuApi and return at once, leaving the answer to the callback. The
 * checkout and order calls share field rules: buildOrderParams fills the common order map, and
 * requestCartPricing and placeOrder pick their endpoint by the same promotion and cart-type
 * checks. refreshToken, fetchSearchWord and fetchSearchTerms handle the response themselves, and
 * refreshToken also saves user info and stamps BaseNetCallback.tokenRefreshTime.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.utils.SPManager;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.business_common.utils.GetRequestHeader;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Static helpers that build request bodies or parameter maps and enqueue calls on ShopApi,
 * RecommendApi or SkuApi. Each result goes to the given ApiCallback through wrapCallback, so a
 * null apiCallback is tolerated everywhere except where noted.
 */
public abstract class ShopRequests {
    public static void logout(ApiCallback apiCallback) {
        // The call is only enqueued here. Nothing stored locally is cleared by this method.
        ShopApi.instance.logout().enqueue(wrapCallback(apiCallback));
    }

    public static void payOrder(Map requestMap, ApiCallback apiCallback) {
        // payOrder and updateUserProfile turn their map into a JSON RequestBody with toJsonBody.
        // The other map-taking calls here hand the Map to ShopApi as it is.
        ShopApi.instance.payOrder(toJsonBody(requestMap)).enqueue(wrapCallback(apiCallback));
    }

    public static void refreshToken(ApiCallback apiCallback) {
        // The response is handled here, not through wrapCallback. The caller's callback is reached
        // only through the two null-checked calls below, even when it is itself a BaseNetCallback.
        ShopApi.instance.refreshToken()
                .enqueue(new BaseNetCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The data must be a Map of user fields. It is stored by
                        // SPManager.saveUserInfo, and the caller gets the UserInfo that call
                        // returns, not the raw map.
                        Map map = (Map)data;
                        Logger.log("refreshToken onSuccess");
                        // The refresh time is stamped on success and on failure alike, so it
                        // records the last attempt, not the last successful refresh.
                        BaseNetCallback.tokenRefreshTime = System.currentTimeMillis();
                        // 缓存
                        UserInfo userInfo = SPManager.saveUserInfo(map);
                        if (apiCallback != null) {
                            apiCallback.onSuccess(userInfo);
                        }
                    }

                    @Override
                    public void onRequestFailed(int code, String msg) {
                        // Whatever BaseNetCallback does on failure runs first, then the log, the
                        // time stamp and the caller's onRequestFailed.
                        super.onRequestFailed(code, msg);
                        Logger.log("refreshToken onFailed : "+code+", "+msg);
                        BaseNetCallback.tokenRefreshTime = System.currentTimeMillis();
                        if (apiCallback != null) {
                            apiCallback.onRequestFailed(code, msg);
                        }
                    }
                });
    }

    public static void submitArrivalReminder(long productId, ApiCallback apiCallback) {
        Map map = new HashMap();
        // The id goes in as a string, while addToCart puts product_id as a long.
        map.put("product_id", String.valueOf(productId));
        ShopApi.instance.submitArrivalReminder(map).enqueue(wrapCallback(apiCallback));
    }

    public static void getAddOnProducts(String urlKey, int page, int pageSize, Integer sort, ApiCallback apiCallback) {
        // sort is boxed and may be null, unlike the int sort of getAutoCategoryProducts and
        // searchProducts.
        ShopApi.instance.getAddOnProducts(urlKey, page, pageSize, sort).enqueue(wrapCallback(apiCallback));
    }

    public static void getCategories(int brandType, ApiCallback apiCallback) {
        ShopApi.instance.getCategories(brandType).enqueue(wrapCallback(apiCallback));
    }

    public static void getAutoCategoryProducts(int autoCategoryType, int page, int pageSize, int sort, ApiCallback apiCallback) {
        ShopApi.instance.getAutoCategoryProducts(autoCategoryType, page, pageSize, sort).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchRecommendations(long id, int page, int pageSize, int sort, ApiCallback apiCallback) {
        // This goes to RecommendApi, not ShopApi, and the result still passes through
        // wrapCallback.
        RecommendApi.instance.getRecommendations(id, page, pageSize, sort).enqueue(wrapCallback(apiCallback));
    }

    /**
     * A null idArray returns at once, so neither the request nor the callback ever happens.
     */
    public static void fetchCollectionProducts(JsonArray idArray, int page, int pageSize, int sortType, ApiCallback apiCallback) {
        if (idArray == null) {
            return;
        }
        // This builds the repeated "ids[]=" query part. For example, ids [12, 34] give
        // "ids[]=12&ids[]=34". Elements go in through JsonElement.toString, so a string id keeps
        // its JSON quotes. An empty array leaves the part empty and gives
        // "...app-products?&page=...".
        StringBuilder sb = new StringBuilder();
        boolean appended = false;
        for (JsonElement id : idArray) {
            if (appended) {
                sb.append("&");
            }
            sb.append("ids[]=");
            sb.append(id);
            appended = true;
        }
        // The format fills four %s slots, and the StringBuilder becomes text through its toString.
        // For example, ids [12], page 1, page size 20 and sort 0 give
        // /api/collections/app-products?ids[]=12&page=1&page_size=20&sort=0.
        Object[] objArr = new Object[4];
        objArr[0] = sb;
        objArr[1] = Integer.valueOf(page);
        objArr[2] = Integer.valueOf(pageSize);
        objArr[3] = Integer.valueOf(sortType);
        String url = String.format("/api/collections/app-products?%s&page=%s&page_size=%s&sort=%s", objArr);
        // The finished path goes to getByUrl as one string. The ids are not URL-encoded here, so
        // each goes into the query as its JSON text.
        ShopApi.instance.getByUrl(url).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchCategoryProducts(long categoryId, int page, int pageSize, ApiCallback apiCallback) {
        ShopApi.instance.getCategoryProducts(categoryId, page, pageSize).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchByCode(String skuCode, ApiCallback apiCallback) {
        // The SKU is looked up on SkuApi by the code as given, with no check here for null or
        // empty.
        SkuApi.instance.getByCode(skuCode).enqueue(wrapCallback(apiCallback));
    }

    /**
     * Branch order decides the endpoint. isCrowdfundingPayment goes to checkoutFinalPayment first.
     * A non-null crowdfundingProductId goes to checkoutCrowdfunding. A null promotionId goes to
     * checkoutOrder. Anything else goes to the promotion checkout.
     */
    public static void requestCartPricing(String orderSn, Long crowdfundingProductId, Integer isPaidInFull, int qty, Integer promotionId, Long productId, Integer promotionQty, AddressEntity addressEntity, long shippingMethodId, String paymentCode, String pointQty, String couponCode, Integer couponType, long buyTogetherProductId, int referType, String stationCode, boolean isCrowdfundingPayment, Integer cartType, ApiCallback apiCallback) {
        // Fields are put in a fixed order. Everything put before the crowdfunding and promotion
        // checks goes to whichever endpoint is chosen.
        Map map = new HashMap();
        if (addressEntity != null) {
            // The three area ids are put as they stand, even when null.
            map.put("region_id", addressEntity.region_id);
            map.put("city_id", addressEntity.city_id);
            map.put("district_id", addressEntity.district_id);
            // shipping_method_id is only sent together with an address, and only when it is
            // positive.
            if (shippingMethodId > 0) {
                map.put("shipping_method_id", shippingMethodId);
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so either one leaves payment_code out.
        if (!TextUtils.isEmpty(paymentCode)) {
            map.put("payment_code", paymentCode);
        }
        // Only whole numbers above zero are sent. "0", "-5" and "1.5" leave point_qty out.
        if (StringUtils.isInteger(pointQty) && new BigDecimal(pointQty).compareTo(BigDecimal.ZERO) > 0) {// 积分
            map.put("point_qty", pointQty);
        }
        if (StringUtils.isNotEmpty(couponCode)) { // 优惠劵
            map.put("coupon_code", couponCode);
        }
        // coupon_type goes out only with a non-empty coupon code. buildOrderParams sends it even
        // without one.
        if (couponType != null && !StringUtils.isEmpty(couponCode)) { // 优惠劵分类
            map.put("coupon_type", couponType);
        }
        if (buyTogetherProductId > 0) { // 搭配购商品id
            map.put("buy_together_product_id", buyTogetherProductId);
        }
        // refer_type is put on every pricing request, whatever its value.
        map.put("refer_type", referType);
        // The attribution values are read from SPUtil at call time, and an empty or null value
        // leaves its key out.
        String param = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(param)) { // 归因
            map.put("utm_param", param);
        }
        String createTime = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(createTime)) {
            map.put("utm_created_at", createTime);
        }
        String code = SPUtil.getAffiliateCode();
        String timestamp = SPUtil.getAffiliateCodeTimestamp();
        // The affiliate code and its timestamp are sent as a pair or not at all.
        if (StringUtils.isNotEmpty(code) && StringUtils.isNotEmpty(timestamp)) {
            map.put("affiliate_code", code); // 分销码
            map.put("affiliate_timestamp", timestamp);
        }
        if (StringUtils.isNotEmpty(stationCode)) { // 站点
            map.put("station_code", stationCode);
        }
        if (isCrowdfundingPayment) {
            // In this branch crowdfundingProductId and orderSn are put even when null. HashMap
            // keeps null values.
            map.put("crowdfunding_product_id", crowdfundingProductId);
            map.put("order_sn", orderSn);
            if (isPaidInFull != null) {
                map.put("is_paid_in_full", isPaidInFull);
            }
            // qty is only used by the two crowdfunding branches. The promotion branch sends
            // promotionQty instead.
            map.put("qty", qty);
            ShopApi.instance.checkoutFinalPayment(map).enqueue(wrapCallback(apiCallback));
            return;
        }
        // This is reached only when isCrowdfundingPayment is false. Unlike the final-payment
        // branch, it does not send order_sn.
        if (crowdfundingProductId != null) {
            map.put("crowdfunding_product_id", crowdfundingProductId);
            if (isPaidInFull != null) {
                map.put("is_paid_in_full", isPaidInFull);
            }
            map.put("qty", qty);
            ShopApi.instance.checkoutCrowdfunding(map).enqueue(wrapCallback(apiCallback));
            return;
        }
        // This is reached only with no crowdfunding product, so it is the plain cart checkout.
        if (promotionId == null) {
            if (cartType == null) {
                // A missing cartType is reported, but the checkout is still sent, just without
                // cart_type.
                ErrorReporter.report();
            } else {
                map.put("cart_type", cartType);
            }
            ShopApi.instance.checkoutOrder(map).enqueue(wrapCallback(apiCallback));
            return;
        }
        // With a promotionId but no productId or promotionQty, no request is made and the callback
        // is never called.
        if (productId == null || promotionQty == null) {
        } else {
            // For example, promotionId 5, productId 88 and promotionQty 2 put promotion_id 5,
            // product_id 88 and qty 2 before checkout is called.
            map.put("promotion_id", promotionId);
            map.put("product_id", productId);
            map.put("qty", promotionQty);
            ShopApi.instance.checkout(map).enqueue(wrapCallback(apiCallback));
        }
    }

    public static void getHomeData(int brandType, ApiCallback apiCallback) {
        ShopApi.instance.getHomeData(brandType).enqueue(wrapCallback(apiCallback));
    }

    public static void getInvoices(ApiCallback apiCallback) {
        ShopApi.instance.getInvoices().enqueue(wrapCallback(apiCallback));
    }

    public static void fetchSearchWord(String keyword, ApiCallback apiCallback) {
        // This is handled here like refreshToken. Success casts the data to SearchWord and passes
        // it on unchanged, so a body of another type throws ClassCastException before the callback
        // runs.
        ShopApi.instance.getSearchDeeplink(keyword).enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                SearchWord searchWord = (SearchWord)data;
                if (apiCallback != null) {
                    apiCallback.onSuccess(searchWord);
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                // Whatever BaseNetCallback does on failure runs before the caller's
                // onRequestFailed.
                super.onRequestFailed(code, msg);
                if (apiCallback != null) {
                    apiCallback.onRequestFailed(code, msg);
                }
            }
        });
    }

    public static void getSegmentProduct(long productId, String urlKey, ApiCallback apiCallback) {
        ShopApi.instance.getSegmentProduct(productId, urlKey).enqueue(wrapCallback(apiCallback));
    }

    public static void getBaseDetail(long productGroupId, ApiCallback apiCallback) {
        ShopApi.instance.getBaseDetail(productGroupId).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchCartQuantity(ApiCallback apiCallback) {
        ShopApi.instance.getCartQuantity().enqueue(wrapCallback(apiCallback));
    }

    public static void getProductDetail(long productGroupId, ApiCallback apiCallback) {
        ShopApi.instance.getProductDetail(productGroupId).enqueue(wrapCallback(apiCallback));
    }

    public static void searchTag(String name, int page, int pageSize, ApiCallback apiCallback) {
        ShopApi.instance.searchTag(name, page, pageSize).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchProductsByType(RecommendProductType productType, ApiCallback apiCallback) {
        ShopApi.instance.getRecommendProducts(productType).enqueue(wrapCallback(apiCallback));
    }

    /**
     * apiCallback comes before rating in this signature, while in the other methods here it is the
     * last parameter.
     */
    public static void fetchReviewList(long productId, int page, int pageSize, ApiCallback apiCallback, int rating) {
        String ratingStr = null;
        // -1 means no rating filter. It is passed on as a null rating.
        if (rating != -1) {
            ratingStr = String.valueOf(rating);
        }
        Logger.log("requestReviewList ratingStr = "+ratingStr);
        ShopApi.instance.getReviews(productId, page, pageSize, ratingStr).enqueue(wrapCallback(apiCallback));
    }

    public static void fetchSearchTerms(ApiCallback apiCallback) {
        (ShopApi.instance.getRecommendKeywords()).enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                List terms = (List)data;
                if (apiCallback != null) {
                    // The callback runs before caching. Only a non-null list is saved to
                    // SPManager.
                    apiCallback.onSuccess(terms);
                }
                if (terms == null) {
                    return;
                }
                SPManager.saveSearchTerms(terms);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                // Failures are not passed on to apiCallback. Only success reaches it.
                super.onRequestFailed(code, msg);
            }
        });
    }

    public static void getCart(ApiCallback apiCallback) {
        ShopApi.instance.getCart().enqueue(wrapCallback(apiCallback));
    }

    public static void getStartPage(String code, ApiCallback apiCallback) {
        ShopApi.instance.getStartPage().enqueue(wrapCallback(apiCallback));
    }

    public static void getCrowdfundingProduct(long productId, ApiCallback apiCallback) {
        ShopApi.instance.getCrowdfundingProduct(productId).enqueue(wrapCallback(apiCallback));
    }

    public static void addToCart(long productId, int qty, long cartRuleId, ApiCallback apiCallback) {
        Map map = new HashMap();
        map.put("product_id", productId);
        // platform is always 3 in these cart and order maps.
        map.put("platform", 3);
        map.put("qty", qty);
        // cart_rule_id is only sent when it is positive.
        if (cartRuleId > 0) {
            map.put("cart_rule_id", cartRuleId);
        }
        ShopApi.instance.updateCart(map).enqueue(wrapCallback(apiCallback));
    }

    public static void searchProducts(String keyword, int page, int pageSize, int sort, ApiCallback apiCallback) {
        ShopApi.instance.searchProducts(keyword, page, pageSize, sort).enqueue(wrapCallback(apiCallback));
    }

    public static void submitInvoice(InvoiceEntity invoice, ApiCallback apiCallback) {
        ShopApi.instance.createInvoice(invoice).enqueue(wrapCallback(apiCallback));
    }

    public static void updateCartSelection(boolean selected, List productIds, ApiCallback apiCallback) {
        Map map = new HashMap();
        // The boolean is sent as 1 or 0.
        map.put("is_select", selected ? 1 : 0);
        // productIds is put as the caller's own list object, and HashMap.put does not copy it.
        map.put("product_ids", productIds);
        ShopApi.instance.updateCartSelection(map).enqueue(wrapCallback(apiCallback));
    }

    /**
     * This builds the fields shared by placeOrder, placeOrderForPayment and submitOrder. Callers
     * add the promotion, cart type, order_sn and first-payment fields after it returns. Unlike
     * requestCartPricing, shipping_method_id is always sent (even 0), and coupon_type is sent
     * whenever it is non-null.
     */
    public static Map buildOrderParams(String firstPaymentAmount, Integer promotionId, Long productId, Integer promotionQty, AddressEntity addressEntity, long shippingMethodId, String orderGrandTotal, InvoiceEntity invoice, String pointQty, String paymentCode, String paymentPhone, String couponCode, Integer couponType, long buyTogetherProductId, long reachGiftProductId, List productGifts, String stationCode) {
        // With an address, all four fields are put even when some of them are null. Without one,
        // none are put.
        Map map = new HashMap();
        if (addressEntity != null) {
            map.put("address_id", addressEntity.id);
            map.put("email", addressEntity.email);
            map.put("first_name", addressEntity.first_name);
            map.put("last_name", addressEntity.last_name);
        }
        if (!TextUtils.isEmpty(paymentCode)) {
            map.put("payment_code", paymentCode);
        }
        if (StringUtils.isNotEmpty(paymentPhone)) {
            map.put("payment_phone_number", paymentPhone);
        }
        // Sent whether or not an address was given.
        map.put("shipping_method_id", shippingMethodId);
        map.put("platform", 3);
        // order_grand_total is always put, even when it is null or empty.
        map.put("order_grand_total", orderGrandTotal);
        if (invoice != null) {
            // The three invoice fields travel as a group: all are put when invoice is non-null,
            // whatever their values.
            map.put("invoice_title", invoice.invoice_title);
            map.put("invoice_number", invoice.invoice_number);
            map.put("invoice_address", invoice.invoice_address);
        }
        // This follows the same rule as requestCartPricing: "3" is sent, while "0", "-1" and "2.5"
        // are not.
        if (StringUtils.isInteger(pointQty) && new BigDecimal(pointQty).compareTo(BigDecimal.ZERO) > 0) { //积分
            map.put("point_qty", pointQty);
        }
        if (StringUtils.isNotEmpty(couponCode)) { // 优惠劵使用
            map.put("coupon_code", couponCode);
        }
        if (couponType != null) {
            map.put("coupon_type", couponType);
        }
        if (buyTogetherProductId > 0) { // 搭配购
            map.put("buy_together_product_id", buyTogetherProductId);
        }
        // reach_gift_product_id and buy_together_product_id are both left out at 0 or below.
        if (reachGiftProductId > 0) { // 满赠赠品
            map.put("reach_gift_product_id", reachGiftProductId);
        }
        // An empty gift list is left out, the same as null.
        if (productGifts != null && !productGifts.isEmpty()) { // 增值商品
            map.put("product_gifts", productGifts);
        }
        String param = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(param)) { // 渠道追踪系统post
            map.put("utm_param", param);
        }
        String createTime = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(createTime)) { // 渠道追踪系统post
            map.put("utm_created_at", createTime);
        }
        String code = SPUtil.getAffiliateCode();
        String timestamp = SPUtil.getAffiliateCodeTimestamp();
        if (StringUtils.isNotEmpty(code) && StringUtils.isNotEmpty(timestamp)) { // 分销码
            map.put("affiliate_code", code);
            map.put("affiliate_timestamp", timestamp);
        }
        if (StringUtils.isNotEmpty(stationCode)) { // 站点
            map.put("station_code", stationCode);
        }
        return map;
    }

    public static void sendVerificationCode(String email, int scene, ApiCallback apiCallback) {
        // The body is built as a Gson JsonObject, so scene is written as a JSON number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("scene", scene);
        // toJsonRequestBody writes the element with its own toString, while toJsonBody goes
        // through GsonUtil.
        ShopApi.instance.sendCode(toJsonRequestBody(jsonObject)).enqueue(wrapCallback(apiCallback));
    }

    public static void changePassword(String oldPassword, String newPassword, ApiCallback apiCallback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("old_password", oldPassword);
        jsonObject.addProperty("new_password", newPassword);
        ShopApi.instance.changePassword(toJsonRequestBody(jsonObject)).enqueue(wrapCallback(apiCallback));
    }

    public static void placeOrder(String firstPaymentAmount, Integer promotionId, Long productId, Integer promotionQty, AddressEntity addressEntity, long shippingMethodId, String orderGrandTotal, InvoiceEntity invoice, String pointQty, String paymentCode, String paymentPhone, String couponCode, Integer couponType, long buyTogetherProductId, long reachGiftProductId, List productGifts, String stationCode, Integer cartType, ApiCallback apiCallback) {
        Map map = buildOrderParams(firstPaymentAmount, promotionId, productId, promotionQty, addressEntity, shippingMethodId, orderGrandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType, buyTogetherProductId, reachGiftProductId, productGifts, stationCode);
        // This uses the same branch rules as requestCartPricing, but sends to createOrder and
        // storePromotion.
        if (promotionId == null) {
            if (cartType == null) {
                ErrorReporter.report();
            } else {
                map.put("cart_type", cartType);
            }
            ShopApi.instance.createOrder(map).enqueue(wrapCallback(apiCallback));
            return;
        }
        // With a promotionId but no productId or promotionQty, nothing is sent and the callback
        // never fires.
        if (productId == null || promotionQty == null) {
        } else {
            // For example, promotionId 5, productId 88 and promotionQty 2 add promotion_id 5,
            // product_id 88 and qty 2 to the order map before storePromotion is called.
            map.put("promotion_id", promotionId);
            map.put("product_id", productId);
            map.put("qty", promotionQty);
            ShopApi.instance.storePromotion(map).enqueue(wrapCallback(apiCallback));
        }
    }

    public static void checkVersion(ApiCallback apiCallback) {
        ShopApi.instance.checkVersion().enqueue(wrapCallback(apiCallback));
    }

    public static void updateCartItem(long cartItemId, int qty, int isSelect, Long newProductId, ApiCallback apiCallback) {
        Map map = new HashMap();
        map.put("platform", 3);
        map.put("qty", qty);
        // is_select is taken as an int and sent as given, while updateCartSelection turns a
        // boolean into 1 or 0.
        map.put("is_select", isSelect);
        if (newProductId != null) {
            map.put("new_product_id", newProductId);
        }
        ShopApi.instance.updateCartItem(cartItemId, map).enqueue(wrapCallback(apiCallback));
    }

    public static void createNewUserGiftCart(Map map, ApiCallback apiCallback) {
        ShopApi.instance.createNewUserGiftCart(map).enqueue(wrapCallback(apiCallback));
    }

    /**
     * userInfo must be non-null. Empty text fields are left out, while subscribed is always sent.
     */
    public static void updateUserProfile(UserInfo userInfo, ApiCallback apiCallback) {
        Map map = new HashMap();
        if (!TextUtils.isEmpty(userInfo.first_name)) {
            map.put("first_name", userInfo.first_name);
        }
        if (!TextUtils.isEmpty(userInfo.last_name)) {
            map.put("last_name", userInfo.last_name);
        }
        map.put("subscribed", userInfo.subscribed);
        if (!TextUtils.isEmpty(userInfo.phone)) {
            map.put("phone", userInfo.phone);
        }
        if (!TextUtils.isEmpty(userInfo.birthday)) {
            map.put("birthday", userInfo.birthday);
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            map.put("avatar", userInfo.avatar);
        }
        // The map is sent as a JSON body through toJsonBody, like payOrder. Keys left out above
        // are absent from the JSON rather than null.
        ShopApi.instance.updateUser(toJsonBody(map)).enqueue(wrapCallback(apiCallback));
    }

    public static RequestBody toJsonRequestBody(JsonElement jsonElement) {
        MediaType mediaType = MediaType.get("application/json");
        // A null element gives an empty body, not "null".
        String jsonObjectStr = jsonElement == null ? "" : jsonElement.toString();
        // With no charset in the media type, OkHttp encodes the string as UTF-8.
        return RequestBody.create(mediaType, jsonObjectStr);
    }

    public static void placeOrderForPayment(String firstPaymentAmount, Integer promotionId, Long productId, Integer promotionQty, AddressEntity addressEntity, long shippingMethodId, String orderGrandTotal, InvoiceEntity invoice, String pointQty, String paymentCode, String paymentPhone, String couponCode, Integer couponType, long buyTogetherProductId, long reachGiftProductId, List productGifts, String stationCode, String orderSn, ApiCallback apiCallback) {
        // The common order map is always built, even when the check below sends nothing.
        Map map = buildOrderParams(firstPaymentAmount, promotionId, productId, promotionQty, addressEntity, shippingMethodId, orderGrandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType, buyTogetherProductId, reachGiftProductId, productGifts, stationCode);
        // When firstPaymentAmount is empty, no request is made and apiCallback is never called.
        if (StringUtils.isNotEmpty(firstPaymentAmount)) {
            // orderSn is put even when it is null.
            map.put("order_sn", orderSn);
            map.put("order_first_payment_amount", firstPaymentAmount);
            // ChannelRegistry supplies the default currency that goes with the first-payment
            // amount.
            ChannelInfo channelConfig = ChannelRegistry.getChannelInfo();
            if (channelConfig != null) {
                // The currency code is only added when channel info is available.
                map.put("order_currency_code", channelConfig.default_currency_code);
            }
            ShopApi.instance.updateCrowdfundingOrder(map).enqueue(wrapCallback(apiCallback));
        }
    }

    public static RequestBody toJsonBody(Object data) {
        // The JSON text is written to Logger.log before the body is made.
        String jsonStr = GsonUtil.toJson(data);
        Logger.log("createJsonBody ： " + jsonStr);
        MediaType mediaType = MediaType.get("application/json");
        // If GsonUtil returns null, an empty body is sent.
        String body = jsonStr == null ? "" : jsonStr;
        return RequestBody.create(mediaType, body);
    }

    public static void uploadImage(Context context, Uri uri, ApiCallback apiCallback) {
        // A missing uri or context fails at once with code -1, without any network call.
        if (uri == null || context == null) {
            if (apiCallback != null) apiCallback.onRequestFailed(-1, "path is empty");
            return;
        }
        // The bitmap is loaded through the app context but scaled to the screen size read from the
        // given context. 2097152 is 2 * 1024 * 1024.
        byte[] bytes = ImageUtil.compressToBytes(ImageUtil.decodeScaled(ActivityUtils.getAppContext(), uri, DensityUtils.getScreenWidth(context), DensityUtils.getScreenHeight(context)), 2097152);

        // A null result, whether from loading or from compressing, is reported as -1 "file not
        // exists".
        if (bytes == null) {
            if (apiCallback != null) {
                apiCallback.onRequestFailed(-1, "file not exists");
            }
            return;
        }
        // The compressed bytes are sent under the multipart/form-data media type as a single part
        // named image.
        RequestBody requestBody = RequestBody.create(MediaType.get("multipart/form-data"), bytes);
        // The current time in milliseconds keeps each upload's file name distinct.
        MultipartBody.Part uploadPart = MultipartBody.Part.createFormData("image", "temp_" + System.currentTimeMillis() + ".jpg", requestBody);
        ShopApi.instance.uploadFile(uploadPart).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteAccount(String verifyCode, ApiCallback apiCallback) {
        ShopApi.instance.deleteAccount(verifyCode).enqueue(wrapCallback(apiCallback));
    }

    public static void trackAppEvent(Map map, ApiCallback apiCallback) {
        ShopApi.instance.trackAppEvent(map).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteCartBatch(List productIds, ApiCallback apiCallback) {
        Map map = new HashMap();
        // productIds is put as the caller's list, under the same product_ids key that
        // updateCartSelection uses.
        map.put("product_ids", productIds);
        ShopApi.instance.deleteCartBatch(map).enqueue(wrapCallback(apiCallback));
    }

    public static void checkPassword(String email, String password, ApiCallback apiCallback) {
        ShopApi.instance.checkPassword(email, password).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteInvoiceBatch(List ids, ApiCallback apiCallback) {
        Map map = new HashMap();
        map.put("ids", ids);
        // The ids list goes in a map under the key ids and is sent with ShopApi.getItemsByIds.
        ShopApi.instance.getItemsByIds(map).enqueue(wrapCallback(apiCallback));
    }

    public static void getCrowdfundingOrderSuccess(String orderSn, ApiCallback apiCallback) {
        ShopApi.instance.getCrowdfundingOrderSuccess(orderSn).enqueue(wrapCallback(apiCallback));
    }

    public static void deleteNewUserGiftCart(long productId, ApiCallback apiCallback) {
        ShopApi.instance.deleteNewUserGiftCart(productId).enqueue(wrapCallback(apiCallback));
    }

    public static void updateInvoice(InvoiceEntity invoiceEntity, ApiCallback apiCallback) {
        // invoiceEntity must be non-null, because its id selects the invoice being updated.
        ShopApi.instance.updateInvoice(invoiceEntity.id, invoiceEntity).enqueue(wrapCallback(apiCallback));
    }

    public static void submitOrder(String firstPaymentAmount, Integer isPaidInFull, Long crowdfundingProductId, Integer qty, AddressEntity addressEntity, long shippingMethodId, String orderGrandTotal, InvoiceEntity invoice, String pointQty, String paymentCode, String paymentPhone, String couponCode, Integer couponType, long buyTogetherProductId, long reachGiftProductId, List productGifts, String stationCode, ApiCallback apiCallback) {
        // buildOrderParams puts no product or quantity field, so crowdfunding_product_id and qty
        // come only from the puts below.
        Map map = buildOrderParams(firstPaymentAmount, isPaidInFull, crowdfundingProductId, qty, addressEntity, shippingMethodId, orderGrandTotal, invoice, pointQty, paymentCode, paymentPhone, couponCode, couponType, buyTogetherProductId, reachGiftProductId, productGifts, stationCode);
        // crowdfundingProductId and qty are put even when they are null.
        map.put("crowdfunding_product_id", crowdfundingProductId);
        map.put("qty", qty);
        if (isPaidInFull != null) {
            map.put("is_paid_in_full", isPaidInFull);
        }
        // Unlike placeOrderForPayment, the order is sent whether or not firstPaymentAmount is set.
        // Only the payment amount and currency depend on it.
        if (StringUtils.isNotEmpty(firstPaymentAmount)) {
            map.put("order_first_payment_amount", firstPaymentAmount);
            ChannelInfo channelConfig = ChannelRegistry.getChannelInfo();
            if (channelConfig != null) {
                map.put("order_currency_code", channelConfig.default_currency_code);
            }
        }
        ShopApi.instance.createCrowdfundingOrder(map).enqueue(wrapCallback(apiCallback));
    }

    public static void getBrands(ApiCallback apiCallback) {
        ShopApi.instance.getBrands().enqueue(wrapCallback(apiCallback));
    }

    /**
     * A callback that already is a BaseNetCallback is used as it is, so its own overrides apply.
     * Anything else, including null, gets an adapter that only forwards and does not call the
     * BaseNetCallback super methods.
     */
    public static BaseNetCallback wrapCallback(final ApiCallback apiCallback) {
        // A BaseNetCallback passed in is returned as the same object, so one instance used for two
        // calls receives both results.
        return (apiCallback instanceof BaseNetCallback) ? (BaseNetCallback) apiCallback : new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String msg) {
                if (apiCallback != null) {
                    apiCallback.onRequestFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (apiCallback != null) {
                    apiCallback.onSuccess(data);
                }
            }
        };
    }

    public static void getChildCategories(long categoryId, ApiCallback apiCallback) {
        ShopApi.instance.getChildCategories(categoryId).enqueue(wrapCallback(apiCallback));
    }

    public static void getAvailableReachGift(String originGrandTotal, int referType, ApiCallback apiCallback) {
        // originGrandTotal is passed on as the caller's string, with no parsing here.
        ShopApi.instance.getAvailableReachGift(originGrandTotal, referType).enqueue(wrapCallback(apiCallback));
    }

    public static void getCountryRegions(ApiCallback apiCallback) {
        ShopApi.instance.getCountryRegions().enqueue(wrapCallback(apiCallback));
    }

    public static void getPopups(ApiCallback apiCallback) {
        ShopApi.instance.getPopups().enqueue(wrapCallback(apiCallback));
    }

    public static void getCouponDiscount(String urlKey, ApiCallback apiCallback) {
        ShopApi.instance.getCouponDiscount(urlKey).enqueue(wrapCallback(apiCallback));
    }

    public static void getPromotionProduct(int promotionId, long productId, ApiCallback apiCallback) {
        // promotionId is an int here, while the checkout methods take a nullable Integer.
        ShopApi.instance.getPromotionProduct(promotionId, productId).enqueue(wrapCallback(apiCallback));
    }

    public static void getOrderShare(String orderSn, ApiCallback apiCallback) {
        ShopApi.instance.getOrderShare(orderSn).enqueue(wrapCallback(apiCallback));
    }

    public static void getAdvertisementProductGroup(long productGroupId, ApiCallback apiCallback) {
        ShopApi.instance.getAdvertisementProductGroup(productGroupId).enqueue(wrapCallback(apiCallback));
    }

    public static void getProductGroupFaq(long productGroupId, ApiCallback apiCallback) {
        ShopApi.instance.getProductGroupFaq(productGroupId).enqueue(wrapCallback(apiCallback));
    }

    public static void getSmartRecommendProducts(long itemId, String network, long productId, ApiCallback apiCallback) {
        // lang, osv, brand, model and appver are read at call time from GetRequestHeader,
        // android.os.Build and AppInfo.
        String lang = GetRequestHeader.getLang();
        String osv = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String appver = AppInfo.getVersionName();
        List item = new ArrayList();
        item.add(String.valueOf(itemId));
        // Both itemStr and productIdStr are the plain decimal form of the ids. The request asks
        // for a fixed count of 6 and sends platform as the string "3".
        String itemStr = String.format("%s", Long.valueOf(itemId));
        String productIdStr = String.valueOf(productId);
        Map map = new HashMap();
        map.put("lang", lang);
        map.put("os", "Android");
        map.put("osv", osv);
        map.put("platform", "3");
        map.put("network", network);
        map.put("brand", brand);
        map.put("model", model);
        map.put("appver", appver);
        map.put("item", item);
        map.put("count", 6);
        map.put("product_id", productId);
        // For example, itemId 42, productId 7 and network "wifi" send item "42", count 6,
        // product_id "7" and network "wifi", along with os "Android" and platform "3".
        ShopApi.instance.getSmartRecommendProducts(lang, "Android", osv, "3", network, brand, model, appver, itemStr, 6, productIdStr).enqueue(wrapCallback(apiCallback));
    }
}
