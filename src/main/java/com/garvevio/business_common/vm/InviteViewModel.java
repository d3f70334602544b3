/*
 * Backs the invite feature: applying and updating an invite code, fetching invite info and the
 * user's friends, and paging through the invite rank and reward lists. Every result goes to the
 * view through sendData2View as a LiveDataMessage; failures carry the server message and an
 * empty-string payload. Each of the two lists keeps a 1-based page index and a running item count
 * on the instance. A call with refresh restarts at page 1, and only a successful response advances
 * the index, so a failed page is requested again on the next call.
 */
package com.garvevio.business_common.vm;

import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.ApplyInviteResult;
import com.garvevio.java_data.entity.response.InviteInfo;
import com.garvevio.java_data.entity.response.MyFriend;
import com.garvevio.java_data.entity.response.UpdateInviteCodeResult;

import unnamed.ApiCallback;
import unnamed.BaseNetCallback;
import unnamed.BaseNetViewModel;
import unnamed.InviteApi;
import unnamed.LiveDataMessage;

public class InviteViewModel extends BaseNetViewModel {

    /**
     * The next reward page to request, starting at 1. rewardLastCount holds how many reward items
     * the earlier pages of this run returned.
     */
    private int rewardPageIndex = 1;
    private int rewardLastCount = 0;
    /**
     * The same pair of counters for the rank list, kept apart so the two lists page independently.
     */
    private int rankIndex = 1;
    private int rankLastCount = 0;


    public void applyInviteCode(String inviteCode) {

        InviteApi.applyInvite(inviteCode, new BaseNetCallback<ApplyInviteResult>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Apply_invite_code_failed, msg, ""));
            }

            @Override
            public void onSuccess(ApplyInviteResult result) {
                sendData2View(new LiveDataMessage<>(LiveDataType.Apply_invite_code_success, result));
                // The flag is saved only after a successful apply, once the view has already been
                // sent the result.
                SPUtil.put("SP_KEY_REGISTER_AND_INVITED", Boolean.TRUE);
            }
        });

    }

    public void getInviteInfo() {

        InviteApi.getInviteInfo(new BaseNetCallback<InviteInfo>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Invite_info_failed, msg, ""));
            }

            @Override
            public void onSuccess(InviteInfo result) {
                sendData2View(new LiveDataMessage(LiveDataType.Invite_info_success, result));
            }
        });

    }


    public void getInviteRankList(boolean refresh) {

        if (refresh) {
            rankIndex = 1;
        }
        InviteApi.getRankList(rankIndex, new ApiCallback<BasePageableEntity>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Invite_rank_list_failed, msg, ""));
            }

            @Override
            public void onSuccess(BasePageableEntity pageableEntity) {
                // A null response is replaced by an empty entity, so the helpers below and the
                // view never get null.
                if (pageableEntity == null) {
                    pageableEntity = new BasePageableEntity();
                }

                // This runs before the counters change, so it sees rankIndex and rankLastCount as
                // they were before this page.
                AffiliateViewModel.refreshAndHasMore(rankIndex, rankLastCount, pageableEntity);
                sendData2View(new LiveDataMessage(LiveDataType.Invite_rank_list_success, pageableEntity));

                // When this was page 1, the old total is dropped before adding. Example: page 1
                // with 10 items leaves rankLastCount at 10; page 2 with 10 more makes it 20 and
                // moves rankIndex to 3.
                if (AffiliateViewModel.refresh(rankIndex)) {
                    rankLastCount = 0;
                }
                rankLastCount += AffiliateViewModel.responseCount(pageableEntity);
                rankIndex++;
            }
        });

    }


    public void getInviteRewardList(boolean refresh) {

        if (refresh) {
            rewardPageIndex = 1;
        }
        InviteApi.getRewardList(rewardPageIndex, new ApiCallback<BasePageableEntity>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Invite_reward_list_failed, msg, ""));
            }

            @Override
            public void onSuccess(BasePageableEntity pageableEntity) {
                if (pageableEntity == null) {
                    pageableEntity = new BasePageableEntity();
                }

                // The order is the same as for the rank list: the counters are read before this
                // page is added, then reset on page 1, then this page's count is added and the
                // index moves on.
                AffiliateViewModel.refreshAndHasMore(rewardPageIndex, rewardLastCount, pageableEntity);
                sendData2View(new LiveDataMessage(LiveDataType.Invite_reward_list_success, pageableEntity));

                if (AffiliateViewModel.refresh(rewardPageIndex)) {
                    rewardLastCount = 0;
                }
                rewardLastCount += AffiliateViewModel.responseCount(pageableEntity);
                rewardPageIndex++;
            }
        });

    }

    public void getMyFriend() {

        InviteApi.getMyFriend(new BaseNetCallback<MyFriend>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Get_my_friend_failed, msg, ""));
            }

            @Override
            public void onSuccess(MyFriend result) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_my_friend_success, result));
            }
        });

    }

    public void updateInviteCode(String updatedInviteCode) {

        InviteApi.updateInviteCode(updatedInviteCode, new BaseNetCallback<UpdateInviteCodeResult>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Update_invite_code_failed, msg, ""));
            }

            @Override
            public void onSuccess(UpdateInviteCodeResult result) {
                // The success message carries the code that was submitted, not the server's
                // UpdateInviteCodeResult.
                sendData2View(new LiveDataMessage<>(LiveDataType.Update_invite_code_success, updatedInviteCode));
            }
        });

    }


}
