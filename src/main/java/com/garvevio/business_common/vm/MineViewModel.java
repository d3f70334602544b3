/*
 * Drives the account, profile, messaging, points-shop, feedback and sign-in screens. It sends
 * network requests through ApiRequests, ShopRequests, AddressRequests and ApiService and turns
 * each answer into a LiveDataMessage. Most results reach the view through the inherited
 * sendData2View, tagged with a LiveDataType that names the outcome. The banner result instead goes
 * to a separate observable that callers watch through baseConfigObserve, and two static helpers
 * report a Boolean to a Callback. Paged lists keep their position in fields of this object: either
 * the one-element int arrays handed to AffiliateViewModel.requestDataList, or the point-order page
 * counter that getResponseType reads.
 */
package com.garvevio.business_common.vm;

import android.net.Uri;

import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.net.BaseNetEntity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PointCheckout;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.UserAsset;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MsgInfo;
import com.garvevio.java_data.entity.OrderSubmitFailed;
import com.garvevio.java_data.entity.PayStatus;
import com.garvevio.java_data.entity.PointGenerateOrderRequest;
import com.garvevio.java_data.entity.PointGenerateOrderResponse;
import com.garvevio.java_data.entity.PointHome;
import com.garvevio.java_data.entity.PointProductData;
import com.garvevio.java_data.entity.RememberAccount;
import com.garvevio.java_data.entity.Temp;
import com.garvevio.java_data.entity.UploadImageResponse;
import com.garvevio.java_data.entity.VersionResponse;
import com.garvevio.java_data.entity.response.AppConfigResponse;
import com.garvevio.java_data.entity.response.AuthenticateResponse;
import com.garvevio.java_data.entity.response.CheckInResult;
import com.garvevio.java_data.entity.response.FeedbackResult;
import com.garvevio.java_data.entity.response.IsRegisteredResult;
import com.garvevio.java_data.entity.response.MineConfigResponse;
import com.garvevio.java_data.entity.response.MsgCenter;
import com.garvevio.java_data.entity.response.ReadMsgResponse;
import com.garvevio.java_data.entity.response.ShowPlayReviewDialog;
import com.garvevio.java_data.entity.response.UpdateUserInfoFailed;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;
import java.util.Map;

import unnamed.AddressRequests;
import unnamed.ApiRequests;
import unnamed.ShopRequests;
import unnamed.ApiService;
import unnamed.AppContextHolder;
import unnamed.BaseNetCallback;
import unnamed.BaseNetViewModel;
import unnamed.CancelableCall;
import unnamed.DialogDatabaseHelper;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.Logger;
import unnamed.ObservableValue;
import androidx.lifecycle.LifecycleOwner;
import unnamed.UserInfoStore;
import unnamed.UserStorage;

/**
 * Most request methods follow one pattern: an anonymous BaseNetCallback maps success and failure
 * to two LiveDataType values, and failure messages carry the server message as their second
 * argument. Methods that begin with an isNetworkEnable check return silently when it fails. In
 * that case the view gets no message at all, not even the failure type.
 */
public class MineViewModel extends BaseNetViewModel {

    /**
     * This channel is separate from the one sendData2View posts to, and only the banner request
     * below writes it. So the banner message reaches only observers registered through
     * baseConfigObserve.
     */
    private final ObservableValue baseConfigLiveData = new ObservableValue();
    /**
     * Holds the next page of the point order list to request and starts at 1. A refresh resets it
     * to 1, and it advances only after a page arrives with a data list, so a failed or empty
     * answer leaves it on the same page for the next call.
     */
    private int pointOrderListPageIndex = 1;

    /**
     * There is no network check here, so the request is sent even offline. Failure posts the
     * server message with a null payload; success posts the AppConfigResponse as it arrives, which
     * may be null.
     */
    public void appConfig() {
        ApiRequests.getAppConfig(new BaseNetCallback<AppConfigResponse>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Get_app_config_failed, message, null));
            }

            @Override
            public void onSuccess(AppConfigResponse appConfigResponse) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_app_config_success, appConfigResponse));
            }
        });
    }

    /* baseConfigLiveData */
    public void baseConfigObserve(LifecycleOwner owner, LiveDataObserver observer) {
        // Observers added here see only what is written to baseConfigLiveData, which is the banner
        // result, and never the messages sent through sendData2View.
        baseConfigLiveData.observe(owner, observer);
    }

    /* common */
    public void checkCode(CharSequence account, int type, String code, LiveDataType liveDataTypeSuccess, LiveDataType liveDataTypeFailed) {
        if (!isNetworkEnable()) {
            return;
        }
        String accountStr = account.toString().trim();
        ApiRequests.verifyEmailCode(accountStr, type, code, new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String t) {
                sendData2View(new LiveDataMessage(liveDataTypeSuccess, new Temp(account, code)));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("requestVerificationCode onFailed : " + message);
                sendData2View(new LiveDataMessage(liveDataTypeFailed, message, ""));
            }
        });
    }

    /* Authentication */
    public void authenticate(String frontendCode) {
        BaseNetCallback<AuthenticateResponse> callback = new BaseNetCallback<AuthenticateResponse>() {
            @Override
            public void onSuccess(AuthenticateResponse response) {
                if (null != response) {
                    response.frontendCode = frontendCode;
                }
                sendData2View(new LiveDataMessage(LiveDataType.Auth_success, response));
            }
        };

        // The failure callback receives a typed AuthenticateResponse alongside the status code and
        // entity. That is what lets a failed authentication still hand a response object, with
        // frontendCode attached, to the view.
        callback.setFailureCallback(new BaseNetCallback.FailureCallback<AuthenticateResponse>() {
            @Override
            public void onFailure(int statusCode, BaseNetEntity entity, AuthenticateResponse response) {
                if (null != response) {
                    response.frontendCode = frontendCode;
                }
                sendData2View(new LiveDataMessage(LiveDataType.Auth_success, response));
            }
        });
        ApiRequests.authenticate(frontendCode, callback);
    }

    /* banner */
    public void requestWhyOraimoData() {
        if (!isNetworkEnable()) {
            return;
        }
        ApiRequests.getMineConfig(new BaseNetCallback<MineConfigResponse>() {
            @Override
            public void onSuccess(MineConfigResponse mineConfigResponse) {
                if (mineConfigResponse == null) {
                    return;
                }
                if (baseConfigLiveData != null) {
                    baseConfigLiveData.setValue(new LiveDataMessage(LiveDataType.Mine_banner_received, mineConfigResponse));
                }
            }
        });
    }

    /* checkIn */
    public void checkIn() {
        // Failure sends the numeric server code as the payload next to the message, so the view
        // receives both. Success passes the CheckInResult through unchanged. There is no network
        // check.
        ApiRequests.checkIn(new BaseNetCallback<CheckInResult>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Check_in_failed, message, code));
            }

            @Override
            public void onSuccess(CheckInResult checkInResult) {
                sendData2View(new LiveDataMessage(LiveDataType.Check_in_success, checkInResult));
            }
        });
    }

    /* feedback */
    public void feedback(float rating, int type, String content, List<String> images, String email) {
        if (!isNetworkEnable()) {
            return;
        }
        ApiRequests.submitFeedback(rating, type, content, images, email, new BaseNetCallback<FeedbackResult>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Feedback_failed, message, null));
            }

            @Override
            public void onSuccess(FeedbackResult t) {
                sendData2View(new LiveDataMessage(LiveDataType.Feedback_success, t));
            }
        });
    }

    /* getChatLink */
    public void getChatLink(boolean showMessage) {

        ApiRequests.getChatInfo(new BaseNetCallback<ChatInfo>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.get_chat_config_ok, message, showMessage));
            }

            @Override
            public void onSuccess(ChatInfo chatInfo) {
                if (chatInfo != null) {
                    SPUtil.put("SP_KEY_CHAT_LINK", GsonUtil.toJson(chatInfo));
                }
                sendData2View(new LiveDataMessage(LiveDataType.get_chat_config_ok, "", showMessage));
            }
        });
    }

    /**
     * Requests the address list with 0 as the first argument and treats the first entry as the
     * default; for example, a list of three addresses yields the one at index 0. A null or empty
     * list still counts as success and posts a null address, so observers of
     * Point_get_default_address_success must handle null.
     */
    public void getDefaultAddress() {
        AddressRequests.requestAddressList(0, new BaseNetCallback<List<AddressEntity>>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_get_default_address_failed, message, null));
            }

            @Override
            public void onSuccess(List<AddressEntity> list) {
                AddressEntity addressEntity = null;
                if (list != null && !list.isEmpty()) {
                    addressEntity = list.get(0);
                }
                sendData2View(new LiveDataMessage(LiveDataType.Point_get_default_address_success, addressEntity));
            }
        });
    }

    /* getFeedbackList */
    public final int[] feedbackListLastCount = new int[]{0};
    /**
     * These are one-element arrays so that requestDataList can read and replace the last count and
     * page index inside them, with the new values staying in this object between calls. The count
     * starts at 0 and the page at 1. The same pattern is used by the message and owned lists
     * below.
     */
    public final int[] feedbackListPageIndex = new int[]{1};

    /**
     * Each page asks for 10 feedback entries. On failure, the refresh flag supplied by
     * requestDataList is posted as the payload, which tells the view whether a refresh or a
     * load-more failed. Offline, nothing is requested or posted.
     */
    public void getFeedbackList(boolean isRefreshOperation) {
        if (!isNetworkEnable()) {
            return;
        }
        AffiliateViewModel.requestDataList(isRefreshOperation, feedbackListLastCount, feedbackListPageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return ApiService.INSTANCE.getFeedbackList(
                        pageIndex,
                        10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity basePageableEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_feedback_list_success, basePageableEntity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_feedback_list_failed, msg, refresh));
            }
        });
    }

    /* getMsgCenterData */
    public void getMsgCenterData() {
        // This failure override does not call super.onRequestFailed. Whatever the base callback
        // does on failure is therefore skipped here, and only get_msg_center_failed with a null
        // payload is posted.
        ApiRequests.getMsgCenter(new BaseNetCallback<MsgCenter>() {
            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.get_msg_center_failed, message, null));
            }

            @Override
            public void onSuccess(MsgCenter msgCenter) {
                sendData2View(new LiveDataMessage(LiveDataType.get_msg_center_success, msgCenter));
            }
        });
    }

    /* 消息列表 */
    public final int[] msgListLastCount = new int[]{0};
    public final int[] msgListPageIndex = new int[]{1};

    /**
     * The type parameter is captured by the requester, so every page fetched by one call uses the
     * same type. The page state in msgListLastCount and msgListPageIndex is one pair shared by all
     * message types. There is no network check.
     */
    public void getMsgList(boolean isRefreshOperation, final int type) {
        AffiliateViewModel.requestDataList(isRefreshOperation, msgListLastCount, msgListPageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                return ApiRequests.getMsgList(page, type);
            }

            @Override
            public void onPageLoaded(BasePageableEntity basePageableEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.get_msg_list_success, basePageableEntity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.get_msg_list_failed, msg, refresh));
            }
        });
    }

    /* getOwnedList */
    public final int[] OwnedListLastCount = new int[]{0};
    public final int[] OwnedListPageIndex = new int[]{1};

    /**
     * Same paging scheme as the feedback list, using OwnedListLastCount and OwnedListPageIndex.
     * Results are posted under the Get_collection_list types, and a failure carries the refresh
     * flag as its payload.
     */
    public void getOwnedList(boolean isRefreshOperation) {
        AffiliateViewModel.requestDataList(isRefreshOperation, OwnedListLastCount, OwnedListPageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                return ApiRequests.getOwnedList(page);
            }

            @Override
            public void onPageLoaded(BasePageableEntity basePageableEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_collection_list_success, basePageableEntity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_collection_list_failed, msg, refresh));
            }
        });
    }

    /* getPayStatus */
    public static void getPayStatus(String orderId, Callback<Void, Boolean> callback) {
        ApiRequests.getPayStatus(orderId, new BaseNetCallback<PayStatus>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                callback.onCall(false);
            }

            @Override
            public void onSuccess(PayStatus payStatus) {
                // A null callback turns a successful answer into a no-op.
                if (callback == null) {
                    return;
                }
                // a pay_status of 2 counts as paid
                if (payStatus != null && payStatus.pay_status == 2) {
                    callback.onCall(true);
                    return;
                }
                callback.onCall(false);
            }
        });
    }

    /* getPointHome */
    public void getPointHome(boolean frontendRefreshTask) {
        ApiRequests.getPointHome(new BaseNetCallback<PointHome>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_home_data_failed, message, null));
            }

            @Override
            public void onSuccess(PointHome pointHome) {
                if (null != pointHome) {
                    pointHome.frontendRefreshTask = frontendRefreshTask;
                }
                sendData2View(new LiveDataMessage(LiveDataType.Point_home_data_received, pointHome));
            }
        });
    }

    /* getPointOrderDetail */
    public void getPointOrderDetail(String orderId) {
        ApiRequests.getPointOrderDetail(orderId, new BaseNetCallback<OrderDetailResponse>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_order_detail_failed, message, null));
            }

            @Override
            public void onSuccess(OrderDetailResponse orderDetailResponse) {
                sendData2View(new LiveDataMessage(LiveDataType.Point_order_detail_success, orderDetailResponse));
            }
        });
    }

    /* getPointOrderList */
    public void getPointOrderList(boolean isRefresh, int lastCount) {
        if (isRefresh) {
            pointOrderListPageIndex = 1;
        }
        ApiRequests.getPointOrderList(pointOrderListPageIndex,
                new BaseNetCallback<BasePageableEntity>() {
                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        sendData2View(new LiveDataMessage(LiveDataType.failed_point_order_list, message, null));
                    }

                    @Override
                    public void onSuccess(BasePageableEntity basePageableEntity) {
                        // A null page or a null data list is reported as failed_point_order_list
                        // with no message, and the page counter is not advanced, so the next call
                        // asks for the same page again.
                        if (basePageableEntity == null || basePageableEntity.data == null) {
                            sendData2View(new LiveDataMessage(LiveDataType.failed_point_order_list));
                            return;
                        }
                        // The page counter is read when the answer arrives and compared with the
                        // page size and the server total. It is incremented only after the message
                        // is posted, so the type describes the page just received. Example: a
                        // refresh returns 10 items with total 10, which gives
                        // refresh_success_but_end_point_order_list, and the counter becomes 2.
                        LiveDataType responseType = MineViewModel.getResponseType(pointOrderListPageIndex, lastCount, basePageableEntity.data.size(), basePageableEntity.total);
                        sendData2View(new LiveDataMessage(responseType, basePageableEntity.data));
                        pointOrderListPageIndex++;
                    }
                });
    }


    /* getPointProductDetail */
    public void getPointProductDetail(long productId) {
        // Failure posts the server message with an empty-string payload; success posts the
        // ProductInfo as received, possibly null.
        ApiRequests.getPointProductDetail(productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_product_detail_failed, message, ""));
            }

            @Override
            public void onSuccess(ProductInfo productInfo) {
                sendData2View(new LiveDataMessage(LiveDataType.Point_product_detail_success, productInfo));
            }
        });
    }

    public void getPointProductList(boolean refresh, long categoryId, long line) {

    }

    /**
     * Paging state belongs to the caller. lastTime fills the slot that the other paged lists give
     * to their last-count arrays, and pageId fills the page slot. Results go through
     * getLiveData().setValue rather than sendData2View. trackTag appears only in the trace lines
     * printed to standard output.
     */
    public void getPointProductList(String trackTag, int batchCount, boolean refresh, long categoryId, long line, int[] pageId,
                                    int[] lastTime) {
        AffiliateViewModel.requestDataList(refresh, lastTime, pageId, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                // Each page asks for 10 products of the given category.
                return ApiService.INSTANCE.getPointProducts(categoryId, pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity basePageableEntity) {
                // Missing or empty data is reported as has_no_more with a null list. The refresh
                // flag comes from the entity when there is one and is false otherwise. categoryId,
                // line and batchCount are always echoed inside PointProductData, so an observer
                // can match the answer to the request that produced it.
                if (basePageableEntity == null || basePageableEntity.data == null || basePageableEntity.data.isEmpty()) {
                    getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_product_has_no_more, new PointProductData(categoryId, line, batchCount, null, basePageableEntity != null ? basePageableEntity.frontendRespondRefresh : false)));
                    System.out.println(String.format("积分请求追踪，请求成功，没数据，[%s, %s]", categoryId, trackTag));
                    return;
                }
                System.out.println(String.format("积分请求追踪，请求成功，[%s, %s]", categoryId, trackTag));
                // When data is present, frontendRespondHasMore alone chooses between has_more and
                // has_no_more. Both carry the list and the entity's frontendRespondRefresh flag.
                if (basePageableEntity.frontendRespondHasMore) {
                    getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_product_has_more, new PointProductData(categoryId, line, batchCount, basePageableEntity.data, basePageableEntity.frontendRespondRefresh)));
                } else {
                    getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_product_has_no_more, new PointProductData(categoryId, line, batchCount, basePageableEntity.data, basePageableEntity.frontendRespondRefresh)));
                }
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                System.out.println(String.format("积分请求追踪，请求失败，[%s, %s]", categoryId, trackTag));
                // The failure payload is categoryId, so the view can tell which category failed.
                // The refresh argument given to this callback is not forwarded.
                getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_product_failed, msg, categoryId));
            }
        });
    }

    /* getTotalUnreadCount */
    public void getTotalUnreadCount() {
        ApiRequests.getUnreadMessageCount(new BaseNetCallback<MsgInfo>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
            }

            @Override
            public void onSuccess(MsgInfo msgInfo) {

            }
        });
    }

    /* getUserAsset */
    public void getUserAsset() {
        // The raw map is first passed through UserStorage.transform. Its result is then written to
        // JSON and read back as a UserAsset, which is posted as System_user_info_success.
        ApiRequests.getUserAsset(new BaseNetCallback<Map>() {
            @Override
            public boolean shouldShowError(BaseNetEntity entity) {
                return false;
            }

            @Override
            public void onSuccess(Map map) {
                // A null map posts nothing. This callback has no failure override either, so this
                // method posts nothing to the view when the request fails.
                if (map == null) {
                    return;
                }
                UserAsset userAsset = GsonUtil.fromJsonObject(GsonUtil.toJson(UserStorage.transform(map)), UserAsset.class);
                sendData2View(new LiveDataMessage(LiveDataType.System_user_info_success, userAsset));
            }
        });
    }

    /* getUserAsset2 */
    public static void getUserAsset2(Callback<Void, Boolean> callback) {
        // Uses the same request as getUserAsset but reads only the is_show_my_reference entry and
        // reports it to the callback. A failed request reports false when a callback exists, while
        // a null map or a null callback ends without any call.
        ApiRequests.getUserAsset(new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                if (callback == null) {
                    return;
                }
                callback.onCall(false);
            }

            @Override
            public boolean shouldShowError(BaseNetEntity entity) {
                return false;
            }

            @Override
            public void onSuccess(Map t) {
                if (t == null || callback == null) {
                    return;
                }
                Object isShowObj = t.get("is_show_my_reference");

                // Number.equals also compares the boxed type, so only an Integer 1 or a Double 1.0
                // counts as shown. A JSON 1 read into a plain map as a Double matches the second
                // test. Any other numeric type, or any other value, gives false.
                if (isShowObj instanceof Number) {
                    Number number = (Number) isShowObj;
                    boolean isShow = number.equals(1) || number.equals(1d);
                    callback.onCall(isShow);
                } else if (isShowObj instanceof String) {
                    String strValue = (String) isShowObj;
                    boolean isShow = StringUtils.toInt(strValue) == 1;
                    callback.onCall(isShow);
                } else {
                    // This branch covers a missing key, where get returns null, and any value that
                    // is neither a number nor a string. All of them report false.
                    callback.onCall(false);
                }
            }
        });
    }

    /* isRegistered */
    public void isRegistered(String email) {
        // Sends the email as given, without trimming. A non-null result gets that address in
        // frontend_email, so the view receives the address that was checked. A null result posts
        // nothing.
        ApiRequests.isRegistered(email, new BaseNetCallback<IsRegisteredResult>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Is_registered_failed, message, ""));
            }

            @Override
            public void onSuccess(IsRegisteredResult isRegisteredResult) {
                if (null == isRegisteredResult) {
                    return;
                }
                isRegisteredResult.frontend_email = email;
                sendData2View(new LiveDataMessage(LiveDataType.Is_registered_success, isRegisteredResult));
            }
        });
    }

    /* login */
    public void login(boolean remember, CharSequence account, CharSequence password) {
        // Offline, returns without a message. The request uses the trimmed account and password.
        // The RememberAccount posted on success is built from the inputs as given.
        if (!isNetworkEnable()) {
            return;
        }
        String accountStr = account.toString().trim();
        String passwordStr = password.toString().trim();
        ApiRequests.emailLogin(remember, accountStr, passwordStr, new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Login_failed, message, ""));
            }

            @Override
            public void onSuccess(Map map) {
                Logger.log("login onSuccess");
                // Storing the user, identifying them and posting Login_success all happen inside
                // the requestDialog action. The view therefore hears of the login only after the
                // dialog step has finished, failed or been skipped for lack of network, and only
                // when that action is run.
                requestDialog(new Runnable() {
                    @Override
                    public void run() {
                        UserStorage.transform(map);
                        UserInfoStore.identifyCurrentUser();
                        RememberAccount rememberAccount = new RememberAccount(account.toString(), password.toString());
                        sendData2View(new LiveDataMessage(LiveDataType.Login_success, rememberAccount));
                    }
                });
            }
        });
    }

    /* pointBeforeCheckout */
    public void pointBeforeCheckout(long productId) {
        // Failure posts the server message with an empty-string payload; success posts the
        // PointCheckout. There is no network check.
        ApiRequests.pointBeforeCheckout(productId, new BaseNetCallback<PointCheckout>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_before_checkout_failed, message, ""));
            }

            @Override
            public void onSuccess(PointCheckout pointCheckout) {
                sendData2View(new LiveDataMessage(LiveDataType.Point_before_checkout_success, pointCheckout));
            }
        });
    }

    /* pointCheckout */
    public void pointCheckout(AddressEntity addressEntity) {
        // Only the address is supplied and the second argument is null. Failure posts the message
        // with a null payload, and success posts the CheckoutEntity.
        ApiRequests.pointCheckout(addressEntity, null, new BaseNetCallback<CheckoutEntity>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_checkout_failed, message, null));
            }

            @Override
            public void onSuccess(CheckoutEntity checkoutEntity) {
                sendData2View(new LiveDataMessage(LiveDataType.Point_checkout_success, checkoutEntity));
            }
        });
    }

    /* pointGenerateOrder */
    public void pointGenerateOrder(PointGenerateOrderRequest request, int retryCount) {
        // retryCount is only echoed back inside OrderSubmitFailed, together with the failure code
        // and false. Nothing here retries, so a retry is a fresh call from the caller, which can
        // pass a higher count.
        ApiRequests.pointGenerateOrder(request, new BaseNetCallback<PointGenerateOrderResponse>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Point_generate_order_failed, message, new OrderSubmitFailed(code, false, retryCount)));
            }

            @Override
            public void onSuccess(PointGenerateOrderResponse pointGenerateOrderResponse) {
                sendData2View(new LiveDataMessage(LiveDataType.Point_generate_order_success, pointGenerateOrderResponse));
            }
        });
    }

    /* readAllMsg */
    public void readAllMsg(int type) {
        // The type is passed after the callback. As in getMsgCenterData, the failure override
        // skips super.onRequestFailed. Success posts the server's string as received.
        ApiRequests.readAllMsg(new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.read_all_msg_failed, message, null));
            }

            @Override
            public void onSuccess(String s) {
                sendData2View(new LiveDataMessage(LiveDataType.read_all_msg_success, s));
            }
        }, type);
    }

    /* readSomeMsg */
    public void readSomeMsg(int type, List<Long> whereIn) {
        // Only the id list is sent. Success ignores the response body and posts a ReadMsgResponse
        // built from the caller's type and the same list, so the view can mark exactly those
        // messages.
        ApiRequests.batchMarkMessagesRead(whereIn, new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.read_some_msg_failed, message, null));
            }

            @Override
            public void onSuccess(String s) {
                sendData2View(new LiveDataMessage(LiveDataType.read_some_msg_success, new ReadMsgResponse(type, whereIn)));
            }
        });
    }

    /* refreshPushSwitch */
    public void refreshPushSwitch(boolean isOn) {
        // Registers the stored push token with the switch state, but only when that pair differs
        // from the last pair the server accepted.
        Object tokenValue = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN_2", "");

        // A missing, non-string or empty token ends the method here without a request.
        if (!(tokenValue instanceof String)) {
            return;
        }
        String token = (String) tokenValue;

        if (StringUtils.isEmpty(token)) {
            return;
        }

        if (StringUtils.isEmpty(token)) {
            return;
        }

        // A null default means nothing has been registered yet. Any stored value that is not a
        // string also counts as a change.
        Object lastSysStateObj = SPUtil.get("SP_KEY_LAST_SYSTEM_PUSH_STATUS", null);

        // The pair is the token followed by the boolean's text. For example, token "t1" with isOn
        // true gives "t1true", so changing either the token or the switch triggers a new request.
        String currentStateStr = String.format("%s%s", token, isOn);

        if (lastSysStateObj instanceof String) {
            String strValue = (String) lastSysStateObj;

            if (currentStateStr.equals(strValue)) {
                return;
            }
        }

        ApiRequests.registerPush(token, isOn, new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
            }

            @Override
            public void onSuccess(String t) {
                // The state is saved only after the server accepts it. A failed request therefore
                // leaves the old value in place and is tried again on the next call with the same
                // inputs.
                SPUtil.put("SP_KEY_LAST_SYSTEM_PUSH_STATUS", currentStateStr);
            }
        });
    }

    /* register */
    public void register(boolean pushActive, CharSequence firstName, CharSequence lastName, CharSequence email, CharSequence password, CharSequence verifyCode, boolean agreeSubscribed) {
        // Offline, returns without a message. Failure logs the code and message and posts
        // register_error with a null payload.
        if (!isNetworkEnable()) {
            return;
        }

        // Every field is trimmed, including the password. The verification code is sent as given.
        UserInfo userInfo = new UserInfo();
        userInfo.first_name = firstName.toString().trim();
        userInfo.last_name = lastName.toString().trim();
        userInfo.email = email.toString().trim();
        userInfo.password = password.toString().trim();
        userInfo.setSubscribed(agreeSubscribed);

        // Only a stored invite code is cleared on success. The verification code typed here does
        // not affect that flag.
        String verifyCodeStr = verifyCode.toString();
        ApiRequests.register(pushActive, userInfo, verifyCodeStr, new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("register onFailed : code = " + code + ", message = " + message);
                sendData2View(new LiveDataMessage(LiveDataType.register_error, message, null));
            }

            @Override
            public void onSuccess(Map map) {
                Logger.log("register onSuccess");
                // As with login, storing the user and posting Register_success are deferred
                // through requestDialog. Register_success is posted before the invite flag is
                // written, so code that runs during that post does not yet see
                // SP_KEY_REGISTER_AND_INVITED.
                requestDialog(new Runnable() {
                    @Override
                    public void run() {
                        UserStorage.transform(map);
                        UserInfoStore.identifyCurrentUser();
                        sendData2View(new LiveDataMessage(LiveDataType.Register_success, ""));
                        if (SPUtil.inviteCodeExists()) {
                            SPUtil.removeInviteCode();
                            SPUtil.put("SP_KEY_REGISTER_AND_INVITED", true);
                        }
                    }
                });
            }
        });
    }

    /* remindCheckIn */
    public void remindCheckIn(int days) {
        // days is echoed back as the payload on both outcomes, so the view knows which reminder
        // setting the answer belongs to.
        ApiRequests.remindCheckIn(days, new BaseNetCallback<String>() {

            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Remind_check_in_failed, message, days));
            }

            @Override
            public void onSuccess(String t) {
                sendData2View(new LiveDataMessage(LiveDataType.Remind_check_in_success, days));
            }
        });
    }

    /* requestAllData */
    public void requestAllData() {
        // Starts two independent requests; both return early offline. The banner result arrives on
        // baseConfigLiveData and the service list through sendData2View, and the two may arrive in
        // either order.
        requestWhyOraimoData();
        requestOfficialService();
    }

    /* requestDialog */
    public void requestDialog(Runnable action) {
        // A null action is allowed. Offline, the action runs at once without a request, and a
        // failed dialog request also runs it at once.
        if (!isNetworkEnable()) {
            if (action != null) {
                action.run();
            }
            return;
        }
        ApiRequests.getDialogs(new BaseNetCallback<List>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                if (action != null) {
                    action.run();
                }
            }

            @Override
            public void onSuccess(List dialogMessages) {
                // On success, the fetched list and the action are both handed to saveDialogs with
                // the application context, and running the action is left to that call.
                DialogDatabaseHelper.saveDialogs(AppContextHolder.getContext(), action, dialogMessages);
            }
        });
    }

    /* requestFaq */
    public void requestFaq() {
        // Offline, returns without a message. Failure posts the message with a null payload, and
        // success posts the list as received.
        if (!isNetworkEnable()) {
            return;
        }
        ApiRequests.getFaqList(new BaseNetCallback<List>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.System_faq_list_failed, message, null));
            }

            @Override
            public void onSuccess(List list) {
                sendData2View(new LiveDataMessage(LiveDataType.System_faq_list_success, list));
            }
        });
    }

    /* requestOfficialService */
    public void requestOfficialService() {
        // Offline, returns without a message. Failure posts official_service_failed with a null
        // payload, and success posts the list as received.
        if (!isNetworkEnable()) {
            return;
        }
        ApiRequests.getOfficialService(new BaseNetCallback<List>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.official_service_failed, message, null));
            }

            @Override
            public void onSuccess(List list) {
                sendData2View(new LiveDataMessage(LiveDataType.official_service_success, list));
            }
        });
    }

    /* requestRecommendProduct */
    public void requestRecommendProduct() {
        // Requests recommendations for the MSG_CENTER placement without a network check. Both
        // outcomes are posted under the msg_center recommend types.
        ApiRequests.loadRecommendProducts(RecommendProductType.MSG_CENTER, new BaseNetCallback<List>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.msg_center_get_recommend_product_list_failed, message, null));
            }

            @Override
            public void onSuccess(List list) {
                sendData2View(new LiveDataMessage(LiveDataType.msg_center_get_recommend_product_list_success, list));
            }
        });
    }

    /* requestVerificationCode */
    public void requestVerificationCode(CharSequence account, int type, LiveDataType liveDataTypeSuccess, LiveDataType liveDataTypeFailed) {

        // Offline, returns without a message. The account is trimmed, and both outcomes use the
        // types the caller passed in, with an empty-string payload; the failure message also
        // carries the server text.
        if (!isNetworkEnable()) {
            return;
        }

        String accountStr = account.toString().trim();

        ApiRequests.sendVerifyCode(accountStr, type, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("requestVerificationCode onFailed : " + message);
                sendData2View(new LiveDataMessage(liveDataTypeFailed, message, ""));
            }

            @Override
            public void onSuccess(Object t) {
                Logger.log("requestVerificationCode onSuccess");
                sendData2View(new LiveDataMessage(liveDataTypeSuccess, ""));
            }
        });
    }

    /* resetPassword */
    public void resetPassword(CharSequence account, CharSequence verifyCode, CharSequence password) {
        // Offline, returns without a message. Unlike register, which sends its verification code
        // as given, this trims the account, the code and the password. Both outcomes use an
        // empty-string payload.
        if (!isNetworkEnable()) {
            return;
        }
        String accountStr = account.toString().trim();
        String verifyCodeStr = verifyCode.toString().trim();
        String passwordStr = password.toString().trim();
        ApiRequests.resetPassword(accountStr, verifyCodeStr, passwordStr, new BaseNetCallback() {
            @Override
            public void onSuccess(Object response) {
                Logger.log("resetPassword onSuccess");
                sendData2View(new LiveDataMessage(LiveDataType.Forget_psw_and_reset_success, "", ""));
            }


            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("resetPassword onSuccess");
                sendData2View(new LiveDataMessage(LiveDataType.Forget_psw_and_reset_failed, message, ""));
            }
        });
    }

    /* setShowPlayReviewDialog */
    public void setShowPlayReviewDialog() {
        // Only sends the request. There is no callback, so nothing reaches the view whatever the
        // answer.
        ApiRequests.submitStoreReview();
    }

    /* showPlayReviewDialog */
    public void showPlayReviewDialog() {
        // Only success reaches the view, as ShowPlayReviewDialog carrying the answer. The failure
        // override adds nothing to the base handling, so a failed request posts no message.
        ApiRequests.fetchPlayReviewDialog(new BaseNetCallback<ShowPlayReviewDialog>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
            }

            @Override
            public void onSuccess(ShowPlayReviewDialog t) {
                sendData2View(new LiveDataMessage(LiveDataType.ShowPlayReviewDialog, t));
            }

            @Override
            public boolean shouldShowError(BaseNetEntity entity) {
                return false;
            }
        });
    }

    /* thirdPartyBindEmail */
    public void thirdPartyBindEmail(String email, String verifyCode, String type, String socialId, boolean pushActive, String password, int subscribed) {
        // Offline, returns without a message. The social type is matched against "google" ignoring
        // case, and any other value, including null, selects the Facebook result types. The email,
        // code and password are passed as given, without trimming.
        if (!isNetworkEnable()) {
            return;
        }
        ApiRequests.registerWithSocial(email, verifyCode, type, socialId, pushActive, password, subscribed, new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                Logger.log("resetPassword onSuccess");

                LiveDataType liveDataType = "google".equalsIgnoreCase(type) ? LiveDataType.Google_bind_email_failed : LiveDataType.Facebook_bind_email_failed;

                sendData2View(new LiveDataMessage(liveDataType, message, ""));
            }

            @Override
            public void onSuccess(Map t) {

                // A null map skips storing and identifying the user, but the success type is still
                // posted.
                if (t != null) {
                    UserStorage.transform(t);
                    UserInfoStore.identifyCurrentUser();
                }

                LiveDataType liveDataType = "google".equalsIgnoreCase(type) ? LiveDataType.Google_bind_email_success : LiveDataType.Facebook_bind_email_success;

                // Unlike login and e-mail registration, there is no requestDialog step here. The
                // success type is posted as soon as the user is stored, and the invite code is
                // then handled as in register.
                sendData2View(new LiveDataMessage(liveDataType));

                if (SPUtil.inviteCodeExists()) {
                    SPUtil.removeInviteCode();
                    SPUtil.put("SP_KEY_REGISTER_AND_INVITED", true);
                }
            }
        });
    }

    /* thirdPartyLogin */
    public void thirdPartyLogin(String type, boolean pushActive, String credential) {
        // Offline, returns without a message. On success, a non-null map is stored and the user
        // identified, then the Google or Facebook login-success type is posted. The invite code is
        // cleared and flagged exactly as after registration.
        if (!isNetworkEnable()) {
            return;
        }

        BaseNetCallback<Map> callback = new BaseNetCallback<Map>() {

            @Override
            public boolean shouldShowError(BaseNetEntity entity) {
                return false;
            }

            @Override
            public void onSuccess(Map map) {

                if (map != null) {
                    UserStorage.transform(map);
                    UserInfoStore.identifyCurrentUser();
                }
                LiveDataType liveDataType = "google".equalsIgnoreCase(type) ? LiveDataType.Google_login_success : LiveDataType.Facebook_login_success;

                sendData2View(new LiveDataMessage(liveDataType));

                if (SPUtil.inviteCodeExists()) {
                    SPUtil.removeInviteCode();
                    SPUtil.put("SP_KEY_REGISTER_AND_INVITED", true);
                }
            }
        };
        callback.setFailureCallback(new BaseNetCallback.FailureCallback() {
            @Override
            public void onFailure(int statusCode, BaseNetEntity entity, Object data) {
                // 60001: the social account has no e-mail yet
                if (null != entity && 60001 == entity.code) {
                    // The response body is turned into a UserInfo by a JSON round trip only to
                    // read social_id. A parse exception is swallowed, so control falls through to
                    // the generic failure below.
                    if (null != data && data instanceof Map) {
                        LiveDataType liveDataType = "google".equalsIgnoreCase(type) ? LiveDataType.Google_login_failed_no_email : LiveDataType.Facebook_login_failed_no_email;
                        try {
                            UserInfo userInfo = GsonUtil.fromJsonObject(GsonUtil.toJson(data), UserInfo.class);
                            if (null != userInfo) {
                                // Sends the no-email type with the server's message and the social
                                // id, and returns so the generic failure is not posted as well.
                                sendData2View(new LiveDataMessage(liveDataType, entity.message, userInfo.social_id));
                                return;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Reached for every other failure, including a body that is not a Map or that
                // parses to null. With a null entity nothing is posted, so the view gets no login
                // result at all.
                LiveDataType liveDataType = "google".equalsIgnoreCase(type) ? LiveDataType.Google_login_failed : LiveDataType.Facebook_login_failed;
                if (null != entity) {
                    sendData2View(new LiveDataMessage(liveDataType, entity.message, ""));
                }
            }
        });
        ApiRequests.thirdPartyLogin(type, credential, pushActive, callback);
    }

    /* updateUserInfo */
    public void updateUserInfo(UserInfo userInfo) {
        // subscribed is read before the request, so a failure can return, inside
        // UpdateUserInfoFailed, the value that was submitted. There is no network check. Success
        // stores a non-null returned map and posts User_info_update_success with no payload.
        int subscribed = userInfo.subscribed;
        ApiRequests.updateUserInfo(userInfo, new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.User_info_update_failed, message, new UpdateUserInfoFailed(message, subscribed)));
            }

            @Override
            public void onSuccess(Map map) {
                if (map != null) {
                    UserStorage.transform(map);
                }
                sendData2View(new LiveDataMessage(LiveDataType.User_info_update_success));
            }
        });
    }

    /**
     * Saves the profile (name, birthday, phone, avatar) with PUT /api/user and stores the user the
     * server answers. The account screen reads type 0 as saved; a failure carries the server code
     * as its type and the server message as its key.
     */
    public void saveUserInfo(UserInfo userInfo) {
        // Offline, returns without posting anything: neither 0 nor a failure code.
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.updateUserProfile(userInfo, new BaseNetCallback<Map>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(Map map) {
                // A non-null returned map is stored through UserStorage.transform before the 0
                // message is posted. A null map skips storing but is still reported as 0.
                if (map != null) {
                    UserStorage.transform(map);
                }
                sendData2View(new LiveDataMessage(0));
            }
        });
    }

    /** Uploads the picked picture (/api/upload), then saves its address as the user's avatar. */
    public void uploadAvatar(Uri uri) {
        // Offline, returns without a message. A failed upload posts the upload's own code as the
        // message type, the same shape saveUserInfo uses for its failures.
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.uploadImage(AppContextHolder.getContext(), uri, new BaseNetCallback<FileUploadResultEntity>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(code, message, ""));
            }

            @Override
            public void onSuccess(FileUploadResultEntity result) {
                UserInfo userInfo = getUserInfo();
                // A missing current user or a missing upload result is reported as type -1 with an
                // empty message.
                if (userInfo == null || result == null) {
                    sendData2View(new LiveDataMessage(-1, "", ""));
                    return;
                }
                // The avatar address is written into the object returned by getUserInfo, and then
                // saveUserInfo sends it. The final outcome therefore arrives as that method's 0 or
                // failure code, after its own network check.
                userInfo.avatar = result.url;
                saveUserInfo(userInfo);
            }
        });
    }

    /**
     * The about screen's update check (/api/app/check-version): Get_update_app_dialog_success
     * carries the answer when a newer version is out (update_type not 0) and null otherwise.
     */
    public void fetchVersion() {
        // Offline, returns without a message. A failed check posts Get_update_app_dialog_failed
        // with a null payload.
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.checkVersion(new BaseNetCallback<VersionResponse>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Get_update_app_dialog_failed, message, null));
            }

            @Override
            public void onSuccess(VersionResponse response) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_update_app_dialog_success,
                        response != null && response.update_type != 0 ? response : null));
            }
        });
    }

    /* uploadImgs */
    public void uploadImgs(UploadImageResponse indexedImageUris, List<Uri> uris) {
        // A null or empty uri list or a null target returns without any message. A failed upload
        // also leaves the target's images untouched.
        if (uris == null || uris.isEmpty() || indexedImageUris == null) {
            return;
        }
        ApiRequests.uploadImagesAsMultipart(uris, new BaseNetCallback<List<FileUploadResultEntity>>() {
            @Override
            public void onRequestFailed(int code, String message) {
                super.onRequestFailed(code, message);
                sendData2View(new LiveDataMessage(LiveDataType.Feedback_upload_image_failed, message, null));
            }

            @Override
            public void onSuccess(List<FileUploadResultEntity> fileUploadResultEntities) {
                // Earlier entries are dropped, then the list is refilled in the order the server
                // returned. Null entries are skipped, so the list can be shorter than uris: three
                // uris answered with [a, null, c] give ["a", "c"]. The same object that was passed
                // in is posted back.
                indexedImageUris.images.clear();
                if (fileUploadResultEntities != null) {
                    for (FileUploadResultEntity entity : fileUploadResultEntities) {
                        if (entity == null) {
                            continue;
                        }
                        indexedImageUris.images.add(entity.url);
                    }
                }
                sendData2View(new LiveDataMessage(LiveDataType.Feedback_upload_image_success, indexedImageUris));
            }
        });
    }

    /**
     * Only page index 1 counts as a refresh; any other index, including 0 or a negative one, is
     * treated as a load-more.
     */
    public static boolean refresh(int pageIndex) {
        return pageIndex == 1;
    }

    /**
     * On a refresh, lastCount is ignored and only the new page is compared with the total.
     * Example: page 1, 10 items, total 25 gives 10 < 25, which is refresh_success_has_more. Page 3
     * with lastCount 20, 5 items and total 25 gives 25 >= 25, which is load_more_success_but_end.
     * A total of 0 always counts as the end.
     */
    public static LiveDataType getResponseType(int pageIndex, int lastCount, int currentTotal, int total) {
        boolean refresh = refresh(pageIndex);
        boolean noMore = (refresh ? 0 : lastCount) + currentTotal >= total;
        if (refresh) {
            if (noMore) {
                return LiveDataType.refresh_success_but_end_point_order_list;
            } else {
                return LiveDataType.refresh_success_has_more_point_order_list;
            }
        }
        if (noMore) {
            return LiveDataType.load_more_success_but_end_point_order_list;
        }
        return LiveDataType.load_more_success_has_more_point_order_list;
    }
}
