/*
 * Feeds the crowdfunding and imperfect-product screens. It fetches the banner and rule, pages
 * through crowdfunding products by tab, pages through a promotion's imperfect products, and
 * subscribes to a reminder. Results go to the view through sendData2View, except the imperfect
 * rule, which is posted on the separate dataSender value. Crowdfunding pages go through
 * AffiliateViewModel.requestDataList with the static refreshFirstCodes and refreshNextCodes
 * arrays. Imperfect products keep their own imperfectPageIndex, which grows only after a success
 * with a non-null list. Loaded items are stamped with countdown times, status or tracking fields
 * before they are sent.
 */
package com.garvevio.business_common.vm;

import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ZhongChouBannerAndRule;
import com.garvevio.java_data.entity.ZhongChouListWrapper;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.List;

import org.json.JSONObject;

import unnamed.BaseNetCallback;
import unnamed.BaseNetViewModel;
import unnamed.CancelableCall;
import unnamed.LiveDataMessage;
import unnamed.ObservableValue;
import unnamed.PageInfo;
import unnamed.ProductApi;
import unnamed.ProductImageUrls;
import unnamed.RemindService;
import unnamed.ToastUtil;

public class ProductListViewModel extends BaseNetViewModel {

    /**
     * The next imperfect page to request; a refresh call resets it to 1.
     */
    public int imperfectPageIndex = 1;

    /**
     * These arrays are static, so every ProductListViewModel instance shares them and whatever
     * page state requestDataList keeps in them.
     */
    public static final int[] refreshFirstCodes = new int[]{0};

    public static final int[] refreshNextCodes = new int[]{1};

    /**
     * Picks one of four message types from whether this is page 1 and whether more items remain.
     * Example: page 1 with 10 items of 25 gives refresh_more. Page 3 with lastCount 20, 5 items
     * and total 25 gives 25 < 25, which is false, so load_more_end.
     */
    public static LiveDataType getResponseType(int pageIndex, int lastCount, int responseCount, int total) {

        boolean refresh = refresh(pageIndex);
        boolean hasMore;
        if (refresh) {
            // On page 1 the passed-in count is ignored, since nothing was loaded before it.
            lastCount = 0;
            hasMore = (lastCount + responseCount) < total;
            if (hasMore) {
                return LiveDataType.Imperfect_product_list_refresh_more;
            } else {
                return LiveDataType.Imperfect_product_list_refresh_end;
            }
        } else {
            hasMore = (lastCount + responseCount) < total;
            if (hasMore) {
                return LiveDataType.Imperfect_product_list_load_more_more;
            } else {
                return LiveDataType.Imperfect_product_list_load_more_end;
            }
        }

    }

    public static boolean refresh(int pageIndex) {
        return pageIndex == 1;
    }

    /**
     * requestCount is echoed back on both outcomes. On failure, a new ZhongChouBannerAndRule
     * carries it, so the receiver gets it either way.
     */
    public void fetchBannerAndRule(final int requestCount) {
        if (!isNetworkEnable()) {
            return;
        }

        RemindService.getBannerAndRule(new BaseNetCallback<ZhongChouBannerAndRule>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                ZhongChouBannerAndRule product = new ZhongChouBannerAndRule();
                product.frontendRequestCount = requestCount;
                sendData2View(new LiveDataMessage(LiveDataType.get_zhong_chou_banner_and_rule_failed, msg, product));
            }

            @Override
            public void onSuccess(ZhongChouBannerAndRule result) {

                if (result != null) {
                    result.frontendRequestCount = requestCount;
                }
                sendData2View(new LiveDataMessage<ZhongChouBannerAndRule>(LiveDataType.get_zhong_chou_banner_and_rule_success, result));
            }
        });

    }

    public void fetchCrowdfundingList(boolean refresh, int tabType, final int sortType, List selectedFilters, boolean autoRefresh, boolean autoRemind) {

        int status;
        // Maps the tab to the status sent to the server: tab 0 asks for status 2, tab 1 for status
        // 1, and any other tab for status 3.
        if (tabType == 0) {
            status = 2;
        } else if (tabType == 1) {
            status = 1;
        } else {
            status = 3;
        }
        final int currentStatus = status;

        AffiliateViewModel.requestDataList(refresh, refreshFirstCodes, refreshNextCodes, new AffiliateViewModel.PageRequester() {

            @Override
            public CancelableCall createRequest(int page) {
                return ProductApi.instance.fetchPage(currentStatus, page, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity paged) {
                if (paged != null) {
                    List data = paged.data;
                    if (data != null) {
                        // paged.current_timestamp is used below to shift each product's times onto
                        // the device clock.
                        long systemTime = paged.current_timestamp;
                        for (Object entity : data) {
                            if (!(entity instanceof CrowdfundingProduct)) {
                                continue;
                            }
                            systemTime = TimeUtil.unifyTimestamp(systemTime);

                            CrowdfundingProduct crowdfundingProduct = (CrowdfundingProduct) entity;
                            crowdfundingProduct.start_timestamp = TimeUtil.unifyTimestamp(crowdfundingProduct.start_timestamp);
                            crowdfundingProduct.end_timestamp = TimeUtil.unifyTimestamp(crowdfundingProduct.end_timestamp);

                            // deltaTime is how far paged.current_timestamp runs ahead of the
                            // device clock. Subtracting it lets a countdown measured against
                            // System.currentTimeMillis() match that time. Example: 1000 ms ahead
                            // with start_timestamp 50000 gives a countdown start of 49000.
                            long deltaTime = systemTime - System.currentTimeMillis();
                            // 两个时间戳的差值
                            crowdfundingProduct.frontend_start_timestamp_for_countdown = crowdfundingProduct.start_timestamp - deltaTime;
                            crowdfundingProduct.frontend_end_timestamp_for_countdown = crowdfundingProduct.end_timestamp - deltaTime;

                            // cache the status
                            crowdfundingProduct.frontendStatus = currentStatus;
                        }
                    }
                }

                // The wrapper carries tabType, sortType and the two auto flags back, both here and
                // on failure with a null page, so the receiver knows which request this answers.
                sendData2View(new LiveDataMessage<ZhongChouListWrapper>(LiveDataType.zhong_chou_list_success,
                        new ZhongChouListWrapper(paged, tabType, sortType, autoRefresh, autoRemind)));
            }

            @Override
            public void onPageFailed(int code, final String reason, boolean isRefresh) {
                sendData2View(new LiveDataMessage<ZhongChouListWrapper>(LiveDataType.zhong_chou_list_failed,
                        reason, new ZhongChouListWrapper(null, tabType, sortType, autoRefresh, autoRemind)));
            }

        });

    }

    /**
     * lastCount is supplied by the caller rather than tracked here. It is passed to
     * getResponseType, which uses it only for pages after the first.
     */
    public void fetchImperfectProducts(final int promotionId, final boolean refresh, final int lastCount) {

        if (refresh) {
            imperfectPageIndex = 1;
        }
        RemindService.fetchImperfect(promotionId, imperfectPageIndex, new BaseNetCallback<BasePageableEntity>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                // The failure payload is the refresh flag, so the view knows whether a refresh or
                // a load-more failed.
                sendData2View(new LiveDataMessage<Boolean>(LiveDataType.Imperfect_product_list_failed, msg, refresh));
            }

            @Override
            public void onSuccess(BasePageableEntity pageableEntity) {

                if (pageableEntity != null) {
                    List<ProductEntity> productEntities = pageableEntity.data;

                    if (productEntities != null) {

                        for (ProductEntity productEntity : productEntities) {
                            if (productEntity == null) {
                                continue;
                            }

                            // cache the imperfectPromotionId.
                            productEntity.frontendImperfectProductPromotionId = promotionId;
                            // Every product on the page takes the page-level icon, at quarter
                            // size, and the page-level title.
                            productEntity.frontendImperfectLeftTopIcon = ProductImageUrls.resolveSizedImageUrl(pageableEntity.icon, ImageSize.QUARTER);
                            productEntity.frontendImperfectTitleTag = pageableEntity.title;

                            productEntity.frontendPageType = "imperfect";
                            productEntity.frontendPageName = "imperfect";
                            productEntity.frontendSectionType = "list";
                            productEntity.frontendSectionName = "imperfect";
                            productEntity.frontendLastPageType = PageInfo.getLastPageType();
                            productEntity.frontendLastPageName = PageInfo.getLastPageName();
                        }


                        int dataSize = productEntities.size();
                        // This uses imperfectPageIndex before the increment below, which is the
                        // page just loaded.
                        LiveDataType liveDataType = getResponseType(imperfectPageIndex, lastCount, dataSize, pageableEntity.total);
                        sendData2View(new LiveDataMessage<>(liveDataType, pageableEntity));

                        dataSender.postValue(new LiveDataMessage<>(LiveDataType.Imperfect_rule, pageableEntity.rule));

                        // The index moves on only here, so a failure or a null list leads to the
                        // same page being requested next time.
                        imperfectPageIndex++;
                        return;
                    }
                }

                // Reached when the response or its data list is null; the payload is the refresh
                // flag.
                sendData2View(new LiveDataMessage<Boolean>(LiveDataType.Imperfect_product_list_empty, "", refresh));

            }
        });
    }

    public void remindCrowdfundingSubscribe(final long promotionId) {
        if (!isNetworkEnable()) {
            return;
        }

        // Despite its name, this is the whole callback for the reminder request, covering both
        // success and failure.
        BaseNetCallback error = new BaseNetCallback<JSONObject>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.zhong_chou_remind_failed, msg, null));
            }

            @Override
            public void onSuccess(JSONObject result) {
                sendData2View(new LiveDataMessage<Long>(LiveDataType.zhong_chou_remind_success, promotionId));
            }
        };
        // The registered success callback shows the server's message as a toast when it is not
        // empty; the data argument is not used.
        error.setSuccessCallback(new BaseNetCallback.SuccessCallback() {
            @Override
            public void handle(BaseNetEntity baseEntity, Object data) {
                showMessage(baseEntity, (JSONObject) data);
            }

            public void showMessage(BaseNetEntity baseEntity, JSONObject data) {
                String msg = baseEntity.message;
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtil.show(msg);
                }
            }
        });
        RemindService.remind(promotionId, error);
    }

    /**
     * Carries the imperfect rule posted by fetchImperfectProducts, separate from the messages sent
     * through sendData2View.
     */
    public final ObservableValue dataSender = new ObservableValue();

}
