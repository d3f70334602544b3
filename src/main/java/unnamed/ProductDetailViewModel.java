/*
 * Issues the product detail screen's network requests and turns each response into a
 * LiveDataMessage sent to the view through sendData2View, tagged with a LiveDataType or a numeric
 * code. The product detail lookups (plain, by type, by SKU, by id and crowdfunding) use code 1 for
 * both outcomes: success carries the ProductInfo with its review star stats sorted highest first,
 * and failure carries the error message with a null extra. Several methods return without sending
 * anything when isNetworkEnable() is false. The only state kept between calls is the comment-list
 * paging holders and the isLoadingReviews flag, which blocks overlapping review requests until a
 * callback clears it.
 */
package unnamed;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.net.BaseNetEntity;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.entity.response.DeleteComment;
import com.garvevio.java_data.entity.response.ProductAd;
import com.garvevio.java_data.entity.response.ZhongChouBuy;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductDetailViewModel extends BaseNetViewModel {
    public ProductInfo productInfo;



    /**
     * Sends new_user_gift_product_id with is_select fixed at 1 to buyNewUserGiftNow. The result
     * goes only to the caller's ApiCallback, and nothing is sent through sendData2View.
     */
    public void selectNewUserGift(long productId , ApiCallback callBack) {
        Map map = new HashMap();
        map.put("new_user_gift_product_id",productId);
        map.put("is_select",1);
        ApiRequests.buyNewUserGiftNow(map,callBack);
    }

    /**
     * Builds the same map shape as selectNewUserGift, but is_select follows the flag and the
     * request goes to addNewUserGiftToCart. Results reach only the supplied callback.
     */
    public void setNewUserGiftSelected(long productId, boolean selected,  ApiCallback callBack) {
        Map map = new HashMap();
        map.put("new_user_gift_product_id", productId);
        map.put("is_select", selected ? 1 : 0); // 传 0 表示取消选中
        ApiRequests.addNewUserGiftToCart(map, callBack);
    }


    /**
     * A null comment or a disabled network sends nothing to the view. On success the response is
     * tagged with the deleted comment and its delete type, so the view can tell which item to
     * remove.
     */
    public void deleteComment(final Comment comment, ZhongChouCommentDeleteType deleteType){
        if(comment == null) return;

        if(isNetworkEnable()){

            ApiRequests.deleteComment(comment.id , new ApiCallback<DeleteComment>(){

                @Override
                public  void onSuccess(final DeleteComment response) {
                    // A null response skips the tagging but is still sent as the success payload.
                    if(response != null){
                        response.comment = comment;
                        response.deleteType = deleteType;
                    }
                    sendData2View(new LiveDataMessage(LiveDataType.delete_comment_success, response));
                }

                @Override
                public void onRequestFailed(int errorCode, String message) {
                    sendData2View(new LiveDataMessage(LiveDataType.delete_comment_failed, message, null));
                }
            });
        }
    }

    /**
     * Returns without a request when the network is disabled. Both outcomes send message code 1:
     * failure with the error message and a null extra, and success with the ProductInfo, which may
     * be null.
     */
    public void requestProductInfo(final long productId) {
        if(!isNetworkEnable()){
            return;
        }
        ProductApiHelper.removeProductFromList(productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode,message);
                Logger.info(FormatUtils.format("requestProductInfo onFailed : %d , %s", errorCode, message));
                sendData2View(new LiveDataMessage(1,message, null));

            }

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                Logger.info("requestProductInfo");
                if(productInfo != null){
                    // stat must be non-null whenever review is, because isEmpty() is called on it
                    // without a check. The sort orders entries from highest to lowest star, so
                    // stars 3, 5, 4 become 5, 4, 3. A null entry compares equal to anything.
                    if(productInfo.review != null && !productInfo.review.stat.isEmpty()){
                        Collections.sort(productInfo.review.stat, (a, b) -> {
                            if(a == null || b == null) return 0;
                            return b.star - a.star;
                        });
                    }

                }
                sendData2View(new LiveDataMessage(1,productInfo));

            }
        });
    }


    /**
     * Uses the same flow and message code 1 as requestProductInfo, but fetches the detail by the
     * given type and product id.
     */
    public void requestProductInfoByType(final int type ,final long productId) {
        if(!isNetworkEnable()){
            return;
        }
        ProductApiHelper.getProductInfoByType(type, productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode,message);
                Logger.info(FormatUtils.format("requestProductInfo onFailed : %d , %s", errorCode, message));
                sendData2View(new LiveDataMessage(1,message, null));

            }

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                Logger.info("requestProductInfo");
                if(productInfo != null){
                    // Sorts review stats in descending star order, as in requestProductInfo.
                    if(productInfo.review != null && !productInfo.review.stat.isEmpty()){
                        Collections.sort(productInfo.review.stat, (a, b) -> {
                            if(a == null || b == null) return 0;
                            return b.star - a.star;
                        });
                    }

                }
                sendData2View(new LiveDataMessage(1,productInfo));

            }
        });
    }


    /**
     * Runs whatever the network state. A null or empty list sends nothing; otherwise only the
     * first element is sent, and it must be a ProductAd for the cast to succeed.
     */
    public void requestProductAds(long productId) {
        ShopRequests.getAdvertisementProductGroup(productId, new BaseNetCallback<List>() {

            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                sendData2View(new LiveDataMessage(LiveDataType.Product_ad_failed, message, null));
            }

            @Override
            public void onSuccess(List infoList) {
                if(infoList == null || infoList.isEmpty()) return;
                sendData2View(new LiveDataMessage(LiveDataType.Product_ad_success, (ProductAd) infoList.get(0)));
            }
        });
    }

    /**
     * Both outcomes send get_chat_config_ok with has_favorite echoed back, so the view continues
     * the same way either way. The message field is the error text on failure and an empty string
     * on success.
     */
    public void getChatLink(final boolean has_favorite) {
        ApiRequests.getChatInfo(new BaseNetCallback<ChatInfo>() {

            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                sendData2View(new LiveDataMessage(LiveDataType.get_chat_config_ok, message, has_favorite));
            }

            @Override
            public void onSuccess(ChatInfo data) {
                if (data != null) {
                    // Stores the chat config as JSON under SP_KEY_CHAT_LINK for later reads. A
                    // null result leaves the stored value untouched but still notifies the view.
                    SPUtil.put("SP_KEY_CHAT_LINK", GsonUtil.toJson(data));
                }
                sendData2View(new LiveDataMessage(LiveDataType.get_chat_config_ok, "", has_favorite));
            }
        });
    }

    public void requestProductFaq(final long productId) {
        ShopRequests.getProductGroupFaq(productId, new BaseNetCallback<List>() {

            // Unlike the neighbouring callbacks, this one does not call super.onRequestFailed, so
            // the only effect is the failure message sent to the view.
            @Override
            public void onRequestFailed(int errorCode, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.Product_faq_list_failed, message, null));
            }

            @Override
            public void onSuccess(List faqList) {
                // Forwards the list as is, even when it is null or empty.
                sendData2View(new LiveDataMessage( LiveDataType.Product_faq_list_success, faqList));
            }
        });
    }

    /**
     * Passes the source product, the position string and expand straight to the recommendation
     * request. The result list or the error message is sent under the recommend success or failure
     * type.
     */
    public void requestRecommendList(final long source_product_id, String recommended_position_number, long expand){
        ShopRequests.getSmartRecommendProducts(source_product_id, recommended_position_number, expand, new BaseNetCallback<List>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                sendData2View(new LiveDataMessage(LiveDataType.Product_recommend_list_failed, message, null));
            }

            @Override
            public void onSuccess(List data) {
                sendData2View(new LiveDataMessage(LiveDataType.Product_recommend_list_success, data));
            }
        });
    }


    /**
     * On success the view receives the product id rather than the response string, which
     * identifies the product whose reminder was set.
     */
    public void requestRemind(final long productId){
        ShopRequests.submitArrivalReminder(productId, new BaseNetCallback<String>() {

            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                sendData2View(new LiveDataMessage(LiveDataType.Remind_failed, message, null));
            }

            @Override
            public void onSuccess(String data) {
                sendData2View(new LiveDataMessage( LiveDataType.Remind_success, productId));
            }
        });
    }

    /**
     * These single-element arrays keep the comment-list page index (starting at 1) and the loaded
     * count between calls. Arrays are passed by reference, so anything requestDataList writes into
     * them carries over to the next call.
     */
    public final int[] pageIndexHolder = new int[] { 1 };
    public final int[] loadedCountHolder = new int[] { 0 };
    /**
     * 请求商品评论列表
     * @param isRefresh 是否刷新
     * @param productId 商品ID
     */
    public void requestCommentList(boolean isRefresh, final long productId){
        // isRefresh goes to requestDataList together with the holders. Each page request asks
        // ReviewApi for 10 comments of the given page number.
        AffiliateViewModel.requestDataList(isRefresh, loadedCountHolder, pageIndexHolder, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                return ReviewApi.INSTANCE.fetchPage(productId, page, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity data) {
                // Casts each non-null item to Comment and tags it with the product-detail comment
                // view type, so the list shows it in that layout. data is sent even when it is
                // null or not a list.
                if(data != null && data.data instanceof List){
                    List list = data.data;
                    for (Object item : list) {
                        Comment comment = (Comment) item;
                        if(comment == null) continue;
                        comment.frontendItemViewType = RVViewType.product_detail_comment;
                    }
                }
                sendData2View(new LiveDataMessage(LiveDataType.get_product_comment_list_success, data));
            }

            @Override
            public void onPageFailed(int errorCode, String message, boolean hasCache) {
                // hasCache is ignored; only the message is sent.
                sendData2View(new LiveDataMessage(LiveDataType.get_product_comment_list_failed, message, null));

            }
        });


    }


    /**
     * Uses the same handling and code 1 as requestProductInfo, fetching the segment product for
     * the given id and client string.
     */
    public void requestProductInfoBySku(final long productId, String client) {
        if(!isNetworkEnable()){
            return;
        }
        ShopRequests.getSegmentProduct(productId, client, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode,message);
                Logger.info(FormatUtils.format("requestProductInfo onFailed : %d , %s", errorCode, message));
                sendData2View(new LiveDataMessage(1,message, null));

            }

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                Logger.info("requestProductInfo");
                if(productInfo != null){
                    if(productInfo.review != null && !productInfo.review.stat.isEmpty()){
                        Collections.sort(productInfo.review.stat, (a, b) -> {
                            if(a == null || b == null) return 0;
                            return b.star - a.star;
                        });
                    }

                }
                sendData2View(new LiveDataMessage(1,productInfo));

            }
        });
    }

    /**
     * Only success is handled here, so failures fall back to BaseNetCallback's default behavior. A
     * null result sends nothing; otherwise code 5 carries the quantity.
     */
    public void requestProductCount() {
        ShopRequests.fetchCartQuantity(new BaseNetCallback<ProductCountEntity>() {

            @Override
            public void onSuccess(ProductCountEntity data) {
                Logger.info("requestProductCount onSuccess : " + data);
                if(data == null) return;
                sendData2View(new LiveDataMessage(5, data.qty));
            }
        });
    }

    /**
     * 请求商品详情信息
     * @param productId 商品ID
     */
    public void requestProductInfoById(final long productId) {
        if(!isNetworkEnable()){
            return;
        }
        // Uses the same response handling and code 1 as requestProductInfo, fetched through
        // getProductDetail.
        ShopRequests.getProductDetail(productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode,message);
                Logger.info(FormatUtils.format("requestProductInfo onFailed : %d , %s", errorCode, message));
                sendData2View(new LiveDataMessage(1,message, null));

            }

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                Logger.info("requestProductInfo");
                if(productInfo != null){
                    if(productInfo.review != null && !productInfo.review.stat.isEmpty()){
                        Collections.sort(productInfo.review.stat, (a, b) -> {
                            if(a == null || b == null) return 0;
                            return b.star - a.star;
                        });
                    }

                }
                sendData2View(new LiveDataMessage(1,productInfo));

            }
        });
    }

    /**
     * Set before a review request and cleared in both callbacks. While a request is in flight, any
     * further requestReviewList call returns at once without a new request.
     */
    public boolean isLoadingReviews = false;
    /**
     * 描述;请求商品评论列表
     *
     * @param productId 商品ID
     * @param page 页码
     */
    public void requestReviewList(final long productId, int page) {
        if(isLoadingReviews) return; // 已经在加载中...

        isLoadingReviews = true;
        // Failure sends code 4 with true as the extra, and success sends code 2 with the pageable
        // entity.
        ShopRequests.fetchReviewList(productId, 1, 10, new BaseNetCallback<BasePageableEntity>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                Logger.info("requestReviewList onFailed : " + message);
                isLoadingReviews = false;
                sendData2View(new LiveDataMessage(4,message, true));
            }

            @Override
            public void onSuccess(final BasePageableEntity basePageableEntity) {
                Logger.info("requestReviewList onSuccess");
                isLoadingReviews = false;
                sendData2View(new LiveDataMessage(2, basePageableEntity));
            }
        }, page);
    }


    /**
     * 描述;请求商品详情信息
     *
     * @param productId 商品ID
     */
    public void requestCrowdfundingInfo(long productId) {
        // Returns silently when offline. Otherwise it fetches the crowdfunding detail and sends
        // code 1 like the other detail lookups, after adjusting its timestamps.
        if (!isNetworkEnable()) return;
        ShopRequests.getCrowdfundingProduct(productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                Logger.info(FormatUtils.format("requestProductInfo onFailed : %d , %s", errorCode, message));
                sendData2View(new LiveDataMessage(1, message, null));

            }

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                Logger.info("requestProductInfo");
                if (productInfo != null) {
                    if (productInfo.review != null && !productInfo.review.stat.isEmpty()) {
                        Collections.sort(productInfo.review.stat, (a, b) -> {
                            if (a == null || b == null) return 0;
                            return b.star - a.star;
                        });
                    }
                }
                if(productInfo != null){
                    // Normalizes each timestamp with TimeUtil.unifyTimestamp and writes it back
                    // before the countdown times are derived from it.
                    long current_timestamp = TimeUtil.unifyTimestamp(productInfo.current_timestamp);
                    productInfo.current_timestamp =  current_timestamp;

                    long start_timestamp = TimeUtil.unifyTimestamp(productInfo.start_timestamp);
                    productInfo.start_timestamp = start_timestamp ;


                    long end_timestamp = TimeUtil.unifyTimestamp(productInfo.end_timestamp);
                    productInfo.end_timestamp = end_timestamp;

                    // delta_t is how far the server clock is ahead of the device clock, and
                    // shifting start and end by it gives countdown targets on the device clock.
                    // Example: server 1,000,100, device 1,000,000 and start 1,000,500 give a delta
                    // of 100 and a local start of 1,000,400.
                    long delta_t = current_timestamp - System.currentTimeMillis();

                    productInfo.frontend_start_timestamp_for_countdown =  start_timestamp - delta_t;
                    productInfo.frontend_end_timestamp_for_countdown =  end_timestamp - delta_t;
                    List<ProductInfo.MainProductEntity> products = productInfo.products;
                    if(products != null){
                        // Takes the first non-null product whose id matches
                        // main_crowdfunding_product_id as main_product. If none matches,
                        // main_product keeps whatever value it already had.
                        for (ProductInfo.MainProductEntity product : products) {
                            if(product == null) continue;
                            if(product.product_id == productInfo.main_crowdfunding_product_id){
                                productInfo.main_product = product;
                                break;
                            }
                        }
                    }



                }
                // Sent even when productInfo is null.
                sendData2View(new LiveDataMessage(1, productInfo));
            }
        });
    }



    /**
     * 加入众筹
     */
    public boolean buyCrowdfunding(final long crowdfundingProductId, final int qty, final int isPaidInFull) {
        // The boolean result only tells whether the request was sent (network enabled), not
        // whether the purchase succeeded.
        Map map = new HashMap();
        map.put("is_paid_in_full",isPaidInFull);
        map.put("crowdfunding_product_id",crowdfundingProductId);
        map.put("qty",qty);
        boolean request = false;
        if (isNetworkEnable()) {
            ApiRequests.fetchCrowdfundingBuy(map, new ApiCallback<ZhongChouBuy>() {
                @Override
                public void onSuccess(ZhongChouBuy data) {
                    // A null response is replaced by an empty ZhongChouBuy, so the view still
                    // receives the product id, full-payment flag and quantity that were requested.
                    if(data == null){
                        data = new ZhongChouBuy();
                    }
                    data.pid = crowdfundingProductId;
                    data.quanKuan = isPaidInFull;
                    data.qty = qty;

                    sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_success, data));
                }

                @Override
                public void onRequestFailed(int errorCode, String message) {
                    sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_failed, message, null));
                }
            });
            request = true;
        }

        return request;
    }

    /**
     * Does nothing when offline. The view gets the product id on success or the message on
     * failure.
     */
    public void requestCrowdfundingRemind( final long productId){
        if(!isNetworkEnable()){
            return;
        }
        BaseNetCallback<JSONObject> callBack = new BaseNetCallback<JSONObject>() {

            @Override
            public void onRequestFailed(int errorCode, String message) {
                super.onRequestFailed(errorCode, message);
                sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_remind_failed, message, null));
            }

            @Override
            public void onSuccess(JSONObject data) {
                sendData2View(new LiveDataMessage( LiveDataType.zhong_chou_remind_success, productId));
            }
        };

        // Attaches a handler that shows the server's entity message as a toast only when it is not
        // empty.
        callBack.setSuccessCallback(new BaseNetCallback.SuccessCallback<JSONObject>() {
            @Override
            public void handle(final BaseNetEntity entity, JSONObject data) {
                showMessage(entity, data);
            }


            private void showMessage(final BaseNetEntity entity, final JSONObject data) {
                String message = entity.message;
                if(StringUtils.isNotEmpty(message)){
                    ToastUtil.show(message);
                }
            }
        });
        // The callback and its success handler are fully set up before the callback is handed to
        // RemindService.remind.
        RemindService.remind(productId, callBack);
    }

}
