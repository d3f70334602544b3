package unnamed;

import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.transsion.basic.entity.PoolType;

/**
 * Data side of the add-on page of one cart rule: pages of the rule's products from
 * GET /api/app/add-on (10 at a time, in the chosen sort), the rule's discount banner from
 * GET /api/cart/discount-info, and adding a product to the cart under the rule.
 * A page arrives as message type 0 with the SearchResultEntity, which carries the sort it was asked
 * for; a failed page as get_tag_list_failed with the server's message and true for the first page.
 * Add to cart answers type 1 (done) or 2 (failed, with the message).
 */
public class CouDanViewModel extends BaseNetViewModel {
    public static final int PAGE_SIZE = 10;

    public void fetchList(PoolType poolType, String urlKey, final int page, final Integer filterId) {
        if (!isNetworkEnable()) {
            return;
        }
        ShopRequests.getAddOnProducts(urlKey, page, PAGE_SIZE, filterId, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                SearchResultEntity entity = (SearchResultEntity) data;
                if (entity != null) {
                    entity.frontendApplyingFilterId = filterId;
                }
                sendData2View(new LiveDataMessage(0, entity));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(LiveDataType.get_tag_list_failed, message, page <= 1));
            }
        });
    }

    public void loadDiscount(String urlKey) {
        ShopRequests.getCouponDiscount(urlKey, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(LiveDataType.Get_discount_success, data));
            }

            @Override
            public void onRequestFailed(int code, String message) {
            }
        });
    }

    public void addProductToCart(long cartRuleId, long productId, int quantity) {
        ShopRequests.addToCart(productId, quantity, cartRuleId, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                sendData2View(new LiveDataMessage(1, data));
            }

            @Override
            public void onRequestFailed(int code, String message) {
                sendData2View(new LiveDataMessage(2, message, null));
            }
        });
    }
}
