/*
 * Drives the affiliate screens: each public instance method starts one affiliate API request and,
 * when it answers, posts a LiveDataMessage to the view through sendData2View, tagged with a
 * success or failed LiveDataType. The two static methods report through a Callback instead, so
 * they work without a view model instance. Paged lists all go through requestDataList, which keeps
 * each list's next page number and its count of items loaded so far in a pair of one-element
 * arrays, and fills the refresh and has-more flags on each returned page. Call a list method with
 * refresh true to start at page 1, then with false for each following page.
 */
package com.garvevio.business_common.vm;

import android.net.Uri;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.request.AsAffiliate;
import com.garvevio.java_data.entity.request.Withdraw;
import com.garvevio.java_data.entity.response.AffiliateActivityDetail;
import com.garvevio.java_data.entity.response.AffiliateAuditStatus;
import com.garvevio.java_data.entity.response.AffiliateBalance;
import com.garvevio.java_data.entity.response.AffiliateRuleSubordinateRule;
import com.garvevio.java_data.entity.response.AffiliateSettingDetail;
import com.garvevio.java_data.entity.response.AffiliateUserDetail;
import com.garvevio.java_data.listener.Callback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AffiliateRequests;
import unnamed.ApiCallback;
import unnamed.AffiliateApiRequests;
import unnamed.BaseNetCallback;
import unnamed.BaseNetViewModel;
import unnamed.LiveDataMessage;
import unnamed.CancelableCall;

public class AffiliateViewModel extends BaseNetViewModel{
    /**
     * Each list keeps its state in a pair of one-element arrays: the page to request next
     * (starting at 1) and how many items have been loaded since the last refresh. The arrays are
     * passed to requestDataList, whose callback writes index 0, so the field stays final while its
     * content changes between calls.
     */
    public final int[] affiliateUserSubordinatePageIndex = new int[]{1};
    public final int[] affiliateUserSubordinateLastCount = new int[]{0};

    public final int[] affiliateOrderListPageIndex = new int[]{1};
    public final int[] affiliateOrderListLastCount = new int[]{0};

    public final int[] affiliateActivityListPageIndex = new int[]{1};
    public final int[] affiliateActivityListLastCount = new int[]{0};

    public final int[] affiliateWithdrawListPageIndex = new int[]{1};
    public final int[] affiliateWithdrawListLastCount = new int[]{0};

    /**
     * Cash flow and point cash flow keep separate counters, so paging one list never moves the
     * other's page number.
     */
    public final int[] affiliateCashFlowListPageIndex = new int[]{1};
    public final int[] affiliatePointCashFlowListPageIndex = new int[]{1};

    public final int[] affiliateCashFlowListLastCount = new int[]{0};
    public final int[] affiliatePointCashFlowListLastCount = new int[]{0};

    /**
     * These filtered order-list counters are static, so every AffiliateViewModel instance shares
     * them: a second screen loading the same filter continues from the page the first one reached
     * unless it refreshes.
     */
    public static final int[] affiliateFilterOrderListPageIndexOne = new int[]{1};
    public static final int[] affiliateFilterOrderListLastCountOne = new int[]{0};
    public static final int[] affiliateFilterOrderListPageIndexTwo = new int[]{1};
    public static final int[] affiliateFilterOrderListLastCountTwo = new int[]{0};

    /**
     * Used by affiliateOrderListAll; the One and Two pairs above belong to affiliateOrderListOne
     * and affiliateOrderListTwo.
     */
    public static final int[] affiliateFilterOrderListPageIndexAll = new int[]{1};
    public static final int[] affiliateFilterOrderListLastCountAll = new int[]{0};

    /**
     * Reports through resultCallback whether the affiliate setting is active: true only when the
     * response is non-null and its active field equals 1, so a missing body, any other value or a
     * failed request all give false. A null resultCallback makes both paths do nothing, but the
     * request is still sent.
     */
    public static void affiliateSettingDetail(Callback<Void, Boolean> resultCallback) {
        AffiliateApiRequests.getSetting(new ApiCallback<AffiliateSettingDetail>() {

            @Override
            public void onSuccess(AffiliateSettingDetail data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateSettingDetail data) {
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onCall(data != null && data.active == 1);
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onCall(false);
            }
        });
    }

    /**
     * Static form of the audit-status query that hands the result to resultCallback instead of the
     * view. A failed request delivers null, the same as a successful response with no body, so the
     * caller can't tell the two apart from the value alone.
     */
    public static void affiliateUserAudit_status(Callback<Void, AffiliateAuditStatus> resultCallback) {
        AffiliateApiRequests.getAuditStatus(new ApiCallback<AffiliateAuditStatus>() {

            void handleSuccess(AffiliateAuditStatus data) {
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onCall(data);
            }

            @Override
            public void onSuccess(AffiliateAuditStatus data) {
                handleSuccess(data);
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                if (resultCallback == null) {
                    return;
                }
                resultCallback.onCall((AffiliateAuditStatus) null);
            }
        });
    }

    /**
     * Page 1 counts as a refresh, meaning its result starts the list over instead of extending it.
     * Both refreshAndHasMore and requestDataList use this to decide when the loaded count is
     * reset.
     */
    public static boolean refresh(int pageIndex) {
        return pageIndex == 1;
    }

    /**
     * 根据返回数据加载结果判断是否是刷新操作以及是否有更多的数据可以加载
     * filled frontendRespondRefresh,frontendRespondHasMore
     */
    public static void refreshAndHasMore(int pageIndex, int lastCount, BasePageableEntity<?> entity) {
        // A null page is left alone; requestDataList never passes one, because it substitutes an
        // empty entity first.
        if (entity == null) {
            return;
        }
        int total = entity.total;
        int responseCount = responseCount(entity);
        boolean refresh = refresh(pageIndex);
        // On a refresh any earlier count is dropped, because the page starts a new list.
        // Reassigning the parameter changes only this local copy; the caller's counter is updated
        // by requestDataList.
        lastCount = refresh ? 0 : lastCount;
        // Example with total 25 and pages of 10: page 1 gives 0+10 < 25, more; page 2 with
        // lastCount 10 gives 20 < 25, more; page 3 returns 5 items and 25 < 25 is false, so
        // loading stops.
        boolean hasMore = (lastCount + responseCount) < total;

        entity.frontendRespondRefresh = refresh;
        // Requiring at least one item means a zero-item page always reports no more data, whatever
        // total says.
        entity.frontendRespondHasMore = responseCount > 0 && hasMore;
    }

    /**
     * Fetches the next page of one list and advances its counters. lastCount and pageIndex are
     * that list's one-element arrays; the requester builds the call for a page number and receives
     * the result. The counters are written only when a page arrives, so a failed call leaves
     * pageIndex unchanged and the next call asks for the same page again.
     */
    public static <T> void requestDataList(boolean refresh, int[] lastCount, int[] pageIndex, PageRequester requester) {
        // With a null requester or a missing or empty array nothing is sent and no requester
        // method is called, so the view gets neither a success nor a failure message.
        if (requester == null || null == lastCount || lastCount.length < 1 || null == pageIndex || pageIndex.length < 1) {
            return;
        }

        // A refresh restarts at page 1 here, but the loaded count is reset only in the success
        // path, so a refresh that fails keeps the old count until page 1 does arrive.
        if (refresh) {
            pageIndex[0] = 1;
        }

        // The request uses the page number read now; the success handler reads pageIndex[0] again
        // when the reply arrives.
        CancelableCall request = requester.createRequest(pageIndex[0]);
        request.enqueue(new BaseNetCallback<BasePageableEntity>() {

            @Override
            public void onSuccess(BasePageableEntity data) {
                handleSuccess(data);
            }

            void handleSuccess(BasePageableEntity entity) {
                // A null body is replaced by an empty entity so the flags and counters below still
                // run and onPageLoaded never receives null.
                if (entity == null) entity = new BasePageableEntity();
                // The flags are computed from the count before this page is added, which is what
                // the has-more sum in refreshAndHasMore expects.
                refreshAndHasMore(pageIndex[0], lastCount[0], entity);
                // Reset the running count when this page starts a new list, either because the
                // caller asked for a refresh or because page 1 was requested.
                if (refresh || refresh(pageIndex[0])) {
                    lastCount[0] = 0;
                }
                int responseCount = responseCount(entity);
                // After this, lastCount[0] holds the number of items loaded since page 1, e.g. 10,
                // 20, then 25 for pages of 10, 10 and 5 items.
                lastCount[0] += responseCount;
                // The page number advances even when the page was empty, so a further call asks
                // for the page after it.
                pageIndex[0] += 1;
                // The requester is called last, so the entity it posts already carries
                // frontendRespondRefresh and frontendRespondHasMore and the counters are ready for
                // the next call.
                requester.onPageLoaded(entity);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                // The base class's failure handling runs first, then the requester posts its
                // failed message; the refresh flag passed along is the one given to
                // requestDataList.
                super.onRequestFailed(code, msg);
                requester.onPageFailed(code, msg, refresh);
            }
        });

    }

    /**
     * Number of items in a page; a null page or a null data list counts as 0, which
     * refreshAndHasMore reads as no more data.
     */
    public static int responseCount(BasePageableEntity<?> entity) {
        if (entity == null) {
            return 0;
        }
        List<?> data = entity.data;
        return data == null ? 0 : data.size();
    }


    /**
     * Sends an attend request for the activity id. Like the other single-request methods below,
     * success posts the reply object as is, and failure posts msg with an empty string as the
     * third LiveDataMessage argument; the error code is not passed to the view.
     */
    public void affiliateActivityAttend(long id) {
        AffiliateApiRequests.attendActivity(id, new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            void handleSuccess(String data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_attend_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_attend_failed, msg, ""));
            }
        });
    }

    /**
     * Loads one activity by its string id and posts the reply under the activity-detail success
     * type.
     */
    public void affiliateActivityDetail(String id) {
        AffiliateApiRequests.getActivityDetail(id, new ApiCallback<AffiliateActivityDetail>() {

            @Override
            public void onSuccess(AffiliateActivityDetail data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateActivityDetail data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_detail_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_detail_failed, msg, ""));
            }
        });
    }

    /**
     * First or next page of activities, ten per request, using this instance's activity counters.
     * The page entity posted to the view already has its refresh and has-more flags filled by
     * requestDataList.
     */
    public void affiliateActivityList(boolean refresh) {

        int[] pageIndex = affiliateActivityListPageIndex;
        int[] lastCount = affiliateActivityListLastCount;
        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.activityList(pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_activity_list_failed, msg, ""));
            }
        });
    }

    /**
     * Records the privacy agreement; the raw JSONObject reply is forwarded to the view.
     */
    public void affiliateAgreePrivacy() {
        AffiliateApiRequests.agreePrivacy(new ApiCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                handleSuccess(data);
            }

            void handleSuccess(JSONObject data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_agree_privacy_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_agree_privacy_failed, msg, ""));
            }
        });
    }

    /**
     * Loads the bank list as a raw ArrayList and posts it without conversion.
     */
    public void affiliateBankList() {
        AffiliateApiRequests.getBanks(new ApiCallback<ArrayList>() {

            @Override
            public void onSuccess(ArrayList data) {
                handleSuccess(data);
            }

            void handleSuccess(ArrayList data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_bank_list_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_bank_list_failed, msg, ""));
            }
        });
    }

    /**
     * Pages through cash flow entries ten at a time with this instance's cash-flow counters; point
     * cash flow has its own method and counters.
     */
    public void affiliateCashFlowList(boolean refresh) {

        int[] pageIndex = affiliateCashFlowListPageIndex;
        int[] lastCount = affiliateCashFlowListLastCount;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.cashFlowList(pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_cash_flow_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_cash_flow_list_failed, msg, ""));
            }
        });
    }

    /**
     * Sends the avatar string to the profile update call; compare uploadAvatar, which sends a file
     * and reports a different pair of message types.
     */
    public void affiliateModifyAvatar(String avatar) {
        AffiliateApiRequests.updateAvatar(avatar, new ApiCallback<JSONObject>() {

            @Override
            public void onSuccess(JSONObject data) {
                handleSuccess(data);
            }

            void handleSuccess(JSONObject data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_modify_image_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_modify_image_failed, msg, ""));
            }
        });
    }

    /**
     * Order list for the given userId, ten per page. The userId is captured by the requester, yet
     * the page counters are shared by every userId on this instance, so switching users needs
     * refresh true to start again at page 1.
     */
    public void affiliateOrderList(boolean refresh,Long userId) {

        int[] pageIndex = affiliateOrderListPageIndex;
        int[] lastCount = affiliateOrderListLastCount;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.orderList(userId,pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_failed, msg, ""));
            }
        });
    }

    /**
     * Status 0 is passed as given to orderListByStatus, with the static All counters. All four
     * order-list methods post the same message types, so one observer handles them all, but a view
     * loading several filters at once can't tell from the type which filter a page belongs to.
     */
    public void affiliateOrderListAll(boolean refresh) {
        int[] pageIndex = affiliateFilterOrderListPageIndexAll;
        int[] lastCount = affiliateFilterOrderListLastCountAll;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.orderListByStatus(0,pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_failed, msg, ""));
            }
        });
    }

    /**
     * Same flow as affiliateOrderListAll, with status 1 and the static One counters.
     */
    public void affiliateOrderListOne(boolean refresh) {

        int[] pageIndex = affiliateFilterOrderListPageIndexOne;
        int[] lastCount = affiliateFilterOrderListLastCountOne;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.orderListByStatus(1,pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_failed, msg, ""));
            }
        });
    }

    /**
     * Same flow as affiliateOrderListAll, with status 2 and the static Two counters.
     */
    public void affiliateOrderListTwo(boolean refresh) {
        int[] pageIndex = affiliateFilterOrderListPageIndexTwo;
        int[] lastCount = affiliateFilterOrderListLastCountTwo;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.orderListByStatus(2,pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_order_list_failed, msg, ""));
            }
        });
    }

    /**
     * Pages through point cash flow entries ten at a time, using the point counters, not the
     * ordinary cash-flow ones.
     */
    public void affiliatePointCashFlowList(boolean refresh) {
        int[] pageIndex = affiliatePointCashFlowListPageIndex;
        int[] lastCount = affiliatePointCashFlowListLastCount;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.pointCashFlowList(pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_point_cash_flow_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_point_cash_flow_list_failed, msg, ""));
            }
        });
    }

    /**
     * Submits the affiliate application; the reply is an audit status object, the same type the
     * audit-status queries return.
     */
    public void affiliateUserAdd(AsAffiliate asAffiliate) {
        AffiliateApiRequests.submitAffiliate(asAffiliate, new ApiCallback<AffiliateAuditStatus>() {

            @Override
            public void onSuccess(AffiliateAuditStatus data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateAuditStatus data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_add_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_add_failed, msg, ""));
            }
        });
    }

    /**
     * Loads the current affiliate user's detail and posts it under the user-detail types.
     */
    public void affiliateUserDetail() {
        AffiliateApiRequests.getUserDetail(new ApiCallback<AffiliateUserDetail>() {

            @Override
            public void onSuccess(AffiliateUserDetail data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateUserDetail data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_detail_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_detail_failed, msg, ""));
            }
        });
    }

    /**
     * Pages through subordinate users ten at a time with this instance's subordinate counters.
     */
    public void affiliateUserSubordinate(boolean refresh) {

        int[] pageIndex = affiliateUserSubordinatePageIndex;
        int[] lastCount = affiliateUserSubordinateLastCount;

        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.userSubordinateList(pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_subordinate_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_subordinate_failed, msg, ""));
            }
        });
    }

    /**
     * Submits a withdrawal; the reply string is posted under the withdraw-add success type.
     */
    public void affiliateWithdrawAdd(Withdraw withdraw) {
        AffiliateApiRequests.submitWithdraw(withdraw, new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            void handleSuccess(String data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_add_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_add_failed, msg, ""));
            }
        });
    }

    /**
     * Fetches the balance available for withdrawal and posts the AffiliateBalance reply.
     */
    public void affiliateWithdrawBalance() {
        AffiliateApiRequests.getWithdrawBalance(new ApiCallback<AffiliateBalance>() {

            @Override
            public void onSuccess(AffiliateBalance data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateBalance data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_balance_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_balance_failed, msg, ""));
            }
        });
    }

    /**
     * Cancels the withdrawal with the given id; only the reply string reaches the view.
     */
    public void affiliateWithdrawCancel(long id) {
        AffiliateApiRequests.cancelWithdraw(id, new ApiCallback<String>() {

            @Override
            public void onSuccess(String data) {
                handleSuccess(data);
            }

            void handleSuccess(String data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_cancel_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_cancel_failed, msg, ""));
            }
        });
    }

    /**
     * Pages through withdrawal records ten at a time with this instance's withdraw counters.
     */
    public void affiliateWithdrawList(boolean refresh) {

        int[] pageIndex = affiliateWithdrawListPageIndex;
        int[] lastCount = affiliateWithdrawListLastCount;
        requestDataList(refresh, lastCount, pageIndex, new PageRequester() {
            @Override
            public CancelableCall createRequest(int pageIndex) {
                return AffiliateRequests.instance.withdrawList(pageIndex, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_list_success, entity));
            }

            @Override
            public void onPageFailed(int errorCode, String msg, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_withdraw_list_failed, msg, ""));
            }
        });
    }

    /**
     * The next rule and the current rule (getRuleDetail below) post the same rule-detail message
     * types, so an observer that requested both can't tell the replies apart by type.
     */
    public void getNextRuleDetail(String ruleName) {
        AffiliateApiRequests.getNextRule(ruleName, new ApiCallback<AffiliateRuleSubordinateRule>() {
            @Override
            public void onSuccess(AffiliateRuleSubordinateRule data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateRuleSubordinateRule data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_get_rule_detail_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_get_rule_detail_failed, msg, ""));
            }
        });
    }

    public void getRuleDetail(String ruleName) {
        AffiliateApiRequests.getRule(ruleName, new ApiCallback<AffiliateRuleSubordinateRule>() {
            @Override
            public void onSuccess(AffiliateRuleSubordinateRule data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateRuleSubordinateRule data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_get_rule_detail_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_get_rule_detail_failed, msg, ""));
            }
        });
    }

    /**
     * Uploads the file at the given Uri. Unlike the other single requests it uses BaseNetCallback,
     * and its failure path runs the base class's onRequestFailed before posting the upload-failed
     * message.
     */
    public void uploadAvatar(Uri filePath) {
        AffiliateApiRequests.uploadImage(filePath, new BaseNetCallback<FileUploadResultEntity>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_upload_image_failed, msg, ""));
            }

            @Override
            public void onSuccess(FileUploadResultEntity data) {
                handleSuccess(data);
            }

            void handleSuccess(FileUploadResultEntity data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_upload_image_success, data));
            }

        });
    }

    /**
     * Instance overload of the static audit-status query: same request, but the result goes to the
     * view as a message instead of a callback, and failure gives the failed type rather than null.
     */
    public void affiliateUserAudit_status() {
        AffiliateApiRequests.getAuditStatus(new ApiCallback<AffiliateAuditStatus>() {

            @Override
            public void onSuccess(AffiliateAuditStatus data) {
                handleSuccess(data);
            }

            void handleSuccess(AffiliateAuditStatus data) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_audit_status_success, data));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Affiliate_user_audit_status_failed, msg, ""));
            }
        });
    }

    /**
     * Lets requestDataList serve every list: it handles the page number and counters, while the
     * implementation supplies the request and reports the outcome.
     */
    public interface PageRequester {
        /**
         * Builds the call for the given 1-based page; requestDataList enqueues it right away.
         */
        CancelableCall createRequest(int pageIndex);

        /**
         * Called once per successful page, after the flags are set on the entity and the counters
         * are updated.
         */
        void onPageLoaded(BasePageableEntity entity);

        /**
         * Called when the request fails; the counters are left as they were, and refresh repeats
         * the flag given to requestDataList.
         */
        void onPageFailed(int errorCode, String msg, boolean refresh);

    }
}
