package unnamed;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.LiveDataType;

import java.util.ArrayList;

/**
 * Loads the signed-in user's coupons of one status (1 unused, 2 expired, 3 used) a page of 10 at a
 * time from /api/coupon/user/list, for CouponListFragment: refresh or load-more, each with or
 * without more to come, as a mutable list; a failure carries the server's message and whether it
 * was a refresh.
 */
public class CouponListViewModel extends BaseNetViewModel {
    public static final int PAGE_SIZE = 10;

    public final int[] lastCount = new int[]{0};
    public final int[] pageIndex = new int[]{1};

    /** loadMore asks for the page after the loadedCount coupons the list shows; otherwise page 1. */
    public void load(boolean loadMore, int showStatus, int loadedCount) {
        lastCount[0] = loadedCount;
        AffiliateViewModel.requestDataList(!loadMore, lastCount, pageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                return ApiService.INSTANCE.getUserCoupons(showStatus, page, PAGE_SIZE);
            }

            @Override
            public void onPageLoaded(BasePageableEntity entity) {
                ArrayList<Object> coupons = entity.data == null ? new ArrayList<>() : new ArrayList<Object>(entity.data);
                LiveDataType type;
                if (entity.frontendRespondRefresh) {
                    type = entity.frontendRespondHasMore ? LiveDataType.coupon_list_refresh_success_has_more : LiveDataType.coupon_list_refresh_success_but_end;
                } else {
                    type = entity.frontendRespondHasMore ? LiveDataType.coupon_list_load_more_success_has_more : LiveDataType.coupon_list_load_more_success_but_end;
                }
                sendData2View(new LiveDataMessage(type, coupons));
            }

            @Override
            public void onPageFailed(int code, String message, boolean refresh) {
                sendData2View(new LiveDataMessage(LiveDataType.coupon_list_failed, message, refresh));
            }
        });
    }
}
