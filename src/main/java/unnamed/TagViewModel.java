package unnamed;

import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.transsion.basic.entity.PoolType;

/**
 * Data side of the tag product list (router type 5): pages of a tag's products from
 * GET /api/app/tag, 10 at a time. A page arrives as message type 0 with the SearchResultEntity; a
 * failure as get_tag_list_failed with the server's message and true when it was the first page.
 */
public class TagViewModel extends BaseNetViewModel {
    public static final int PAGE_SIZE = 10;

    public void requestPage(PoolType poolType, String name, final int page) {
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.searchTag(name, page, PAGE_SIZE, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(0, (SearchResultEntity) data));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.get_tag_list_failed, message, page <= 1));
            }
        });
    }
}
