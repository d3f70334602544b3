/*
 * Sends product-list network requests and passes each outcome to the view as a LiveDataMessage
 * through sendData2View. The category-children and search requests use ShopRequests callbacks and
 * first check that the network is available, while SKU paging goes through
 * AffiliateViewModel.requestDataList together with the shared pageNumber and pageOffset arrays.
 * requestSearchResults picks one of three endpoints from its flags, and two of them need the first
 * id to be an integer.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

/**
 * 商品数据处理者
 */
public class ProductListPresenter extends BaseNetViewModel {

    /**
     * One-element arrays, a form that lets requestDataList change the values in place; they start
     * at page 1 and offset 0.
     */
    public final int[] pageNumber = {1};
    public final int[] pageOffset = {0};

    /**
     * 获取分类下的子分类
     *
     * @param categoryId 分类ID
     */
    public void requestCategoryChildren(long categoryId) {
        // Without a network connection, nothing at all is sent to the view, not even a failure
        // message.
        if (!isNetworkEnable()) return;
        ShopRequests.getChildCategories(categoryId, new BaseNetCallback() {
            @Override
            public void onRequestFailed(int status, String errMsg) {
                super.onRequestFailed(status, errMsg);
                Logger.log("requestProductList onFailed : " + status + ", " + errMsg);
                // A failure reaches the view as the status, the error message and an empty third
                // value.
                sendData2View(new LiveDataMessage(status, errMsg, ""));
            }

            public void onChildrenReceived(List categoryChildrenEntities) {
                sendData2View(new LiveDataMessage(LiveDataType.category_children_received, categoryChildrenEntities));
            }

            @Override
            public void onSuccess(Object result) {
                // The raw result must be a List; otherwise the cast throws ClassCastException.
                onChildrenReceived((List) result);
            }
        });
    }

    // 根据sku获取数据
    public void requestSpecificSkuProducts(boolean first, String searchKey, int searchKeyType) {
        // first is passed through along with the shared page arrays; unlike the other two
        // requests, this one does not check the network first.
        AffiliateViewModel.requestDataList(first, pageOffset, pageNumber, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page) {
                // Each page requests 10 products filtered by searchKey and searchKeyType.
                return ShopApi.instance.getSegmentProducts(page, 10, searchKey, searchKeyType);
            }

            @Override
            public void onPageLoaded(BasePageableEntity result) {
                sendData2View(new LiveDataMessage(LiveDataType.get_specific_sku_product_list_success, result));
            }

            @Override
            public void onPageFailed(int code, String msg, boolean first) {
                // The failure message carries msg and the first flag that it received.
                sendData2View(new LiveDataMessage(LiveDataType.get_specific_sku_product_list_failed, msg, first));
            }
        });
    }

    /**
     * Returns the first element's JSON text when StringUtils.isInteger accepts it, otherwise null;
     * a null or empty array also returns null. toString gives JSON text, so the number 12 becomes
     * "12", while a string element keeps its quotes.
     */
    public final String judgeIntegerId(JsonArray ids) {
        String primaryId = null;
        if (ids != null && !ids.isEmpty()) {
            JsonElement element = ids.get(0);
            if (element == null) return null;
            primaryId = element.toString();
            if (!StringUtils.isInteger(primaryId)) {
                primaryId = null;
            }
        }
        return primaryId;
    }

    // 搜索时获取列表
    public String searchKeyword;

    /**
     * Exactly one branch runs, and useZypId takes priority over fromSearch; sort is used only in
     * that first branch. Both id-based branches send nothing when judgeIntegerId returns null.
     */
    public void requestSearchResults(JsonArray ids, int page, SortType sortType, boolean fromSearch, boolean useZypId, int sort) {
        if (!isNetworkEnable()) return;
        BaseNetCallback callback = new BaseNetCallback() {
            @Override
            public void onRequestFailed(int status, String errMsg) {
                super.onRequestFailed(status, errMsg);
                Logger.log("requestProductList onFailed : " + status + ", " + errMsg);
                // The third value is true only when page is 1 or less.
                sendData2View(new LiveDataMessage(LiveDataType.get_product_list_failed, errMsg, page <= 1));
            }

            public void onResultReceived(SearchResultEntity searchResultEntity) {
                // Success uses the int constructor with 0 as its first value.
                sendData2View(new LiveDataMessage(0, searchResultEntity));
            }

            @Override
            public void onSuccess(Object result) {
                onResultReceived((SearchResultEntity) result);
            }
        };
        if (useZypId) {
            String primaryId2 = judgeIntegerId(ids);
            if (primaryId2 != null) {
                // An integer id outside the int range makes parseInt throw NumberFormatException.
                ShopRequests.getAutoCategoryProducts(Integer.parseInt(primaryId2), page, 10, sort, callback);
            }
        } else if (fromSearch) {
            String primaryId2 = judgeIntegerId(ids);
            if (primaryId2 != null) {
                // A null sortType falls back to SortType.all; here the id is parsed as a long.
                ShopRequests.fetchRecommendations(Long.parseLong(primaryId2), page, 10, (sortType == null ? SortType.all : sortType).api_request_value, callback);
            }
        } else {
            // Sends the whole ids array rather than just its first element, with the same
            // SortType.all fallback.
            ShopRequests.fetchCollectionProducts(ids, page, 10, sortType == null ? SortType.all.api_request_value : sortType.api_request_value, callback);
        }
    }
}
