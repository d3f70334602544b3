/*
 * Pages through a product ranking, 10 items per page, described by a RankInfo set beforehand, and
 * sends each page or failure to the view as a LiveDataMessage.
 */
package com.garvevio.business_common.vm;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.entity.LiveDataType;

import unnamed.BaseNetViewModel;
import unnamed.CancelableCall;
import unnamed.LiveDataMessage;
import unnamed.ReviewApi;

public class ProductRankViewModel extends BaseNetViewModel {

    /**
     * Must be set with setRankInfo before fetchProductRanking, because createRequest reads its
     * type, rank_id, category_id and category_rank_type for every page.
     */
    private RankInfo rankInfo;

    public final int[] refreshNextCodes = new int[]{1};

    public final int[] refreshFirstCodes = new int[]{0};


    public void fetchProductRanking(boolean refresh) {

        AffiliateViewModel.requestDataList(refresh, refreshFirstCodes, refreshNextCodes, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                return ReviewApi.pageSource.fetchRankList(page, 10, rankInfo.type, rankInfo.rank_id, rankInfo.category_id, rankInfo.category_rank_type);
            }

            @Override
            public void onPageLoaded(BasePageableEntity paged) {
                sendData2View(new LiveDataMessage<BasePageableEntity>(LiveDataType.Product_ranking_list_success, paged));
            }

            @Override
            public void onPageFailed(int code, final String reason, boolean isRefresh) {
                // The failure carries the reason and an empty-string payload.
                sendData2View(new LiveDataMessage(LiveDataType.Product_ranking_list_failed, reason, ""));
            }

        });

    }

    public void setRankInfo(RankInfo rankInfo) {
        this.rankInfo = rankInfo;
    }
}
