/*
 * Holds wish-list state for a screen and turns network callbacks into observable updates. Single
 * and batch adds and removals write a per-product true or false into the shared wishStates map and
 * show a toast, while batch, reminder, detail and list calls also post typed LiveDataMessage
 * results through sendData2View. Paging is tracked in currentPage, which loadWishList uses to pick
 * the page and the server response updates. Each map update reads the current value, creates a map
 * if none exists yet, mutates it and sets it again so observers are notified.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.LiveDataType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class WishListViewModel extends BaseNetViewModel {
    // Wish state per product id: true when the product is on the wish list
    public final MutableLiveData<Map<Long, Boolean>> wishStates = new MutableLiveData<>();

    /**
     * Last page number reported by the server; starts at 1 and is reset to 1 on refresh.
     */
    public int currentPage = 1;

    /**
     * Marks itemId true on success and false on failure, so a failed add shows the item as not
     * wished; the toast shows the server message on failure and a localized success string
     * otherwise.
     */
    public void addToWishList(long itemId) {
        ProductApiHelper.queryProductStatus(new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int reason, String message) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }

                tempMap.put(itemId, false);
                wishStates.setValue(tempMap);
                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(String successMessage) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }
                tempMap.put(itemId, true);

                wishStates.setValue(tempMap);
                ToastUtil.show(AppContextHolder.get().getString(StringResources.successfully_added_to_wish_list));
            }
        }, itemId);
    }


    /**
     * Returns false without any request when productIdList is null or empty, otherwise true as
     * soon as the request is sent, before the result arrives. productList may be null and only
     * feeds tracking; finalPrice must be non-null because the success path calls doubleValue on
     * it.
     */
    public boolean addBatchToWishList(Context context, List<ProductEntity> productList, List<Long> productIdList, BigDecimal finalPrice) {
        if (productIdList == null || productIdList.isEmpty()) {
            return false;
        }

        // One quantity of 1 per product, so three products give [1, 1, 1]; a null product list
        // gives an empty quantity list.
        int listSize = productList == null ? 0 : productList.size();
        List<Integer> quantityList = new ArrayList<>();
        for (int i = 0; i < listSize; i++) {
            quantityList.add(1);
        }
        AppEventTracker.trackRemoveFromCart(context, productList, quantityList, null, "remove");

        ProductApiHelper.fetchProductsByIds(new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int reason, String message) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }

                // Every requested ID gets the same value, false here and true on success, with no
                // per-item result.
                for (long id : productIdList) {
                    tempMap.put(id, false);
                }

                wishStates.setValue(tempMap);
                ToastUtil.show(message);
                sendData2View(new LiveDataMessage<>(LiveDataType.Batch_add_2_wish_failed, message, null));
            }

            @Override
            public void onSuccess(String successMessage) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }

                for (long id : productIdList) {
                    tempMap.put(id, true);
                }
                wishStates.setValue(tempMap);
                ToastUtil.show(AppContextHolder.get().getString(StringResources.successfully_added_to_wish_list));
                sendData2View(new LiveDataMessage<>(LiveDataType.Batch_add_2_wish_success));

                // SKUs and titles go out as JSON array strings, such as ["A1","B2"]. Null products
                // are skipped in both arrays, so they stay aligned; a null list gives empty arrays.
                JSONArray productIds = new JSONArray();
                JSONArray productTitles = new JSONArray();
                for (ProductEntity productInfo : productList == null ? Collections.<ProductEntity>emptyList() : productList) {
                    if (productInfo == null) {
                        continue;
                    }
                    productIds.put(productInfo.sku);
                    productTitles.put(productInfo.full_title);
                }
                // The price goes through doubleValue, which can round a BigDecimal that a double
                // cannot hold exactly.
                FbEventLogger.logAddToWishlist(context, productIds.toString(), productTitles.toString(), finalPrice.doubleValue());

                TikTokEvents.trackAddToWishlist(productList);
            }
        }, productIdList);
        return true;
    }

    public void observeWishMap(LifecycleOwner lifecycleOptions, LiveDataObserver<Map<Long, Boolean>> observer) {
        wishStates.observe(lifecycleOptions, observer);
    }

    public void observeWishList(LifecycleOwner lifecycleOptions, LiveDataObserver<LiveDataMessage<BasePageableEntity<ProductEntity>>> observer) {
        getLiveData().observe(lifecycleOptions, (LiveDataObserver) observer);
    }

    /**
     * Success posts the product ID so the message identifies which product the reminder was set
     * for; failure posts the server message after the base callback's handling.
     */
    public void remindMe(long productId) {
        ProductApiHelper.checkProductStatus(productId, new BaseNetCallback<String>() {
            @Override
            public void onRequestFailed(int reason, String message) {
                super.onRequestFailed(reason, message);

                sendData2View(new LiveDataMessage<>(LiveDataType.Remind_failed, message, null));
            }

            @Override
            public void onSuccess(String successMessage) {
                sendData2View(new LiveDataMessage<>(LiveDataType.Remind_success, productId));
            }
        });
    }

    /**
     * With no network this returns without posting anything, so the view gets neither a success
     * nor a failure message.
     */
    public void fetchProductDetail(long productId) {
        if (!isNetworkEnable()) {
            return;
        }

        ProductApiHelper.deleteProduct(productId, new BaseNetCallback<ProductInfo>() {
            @Override
            public void onRequestFailed(int reason, String message) {
                super.onRequestFailed(reason, message);
                sendData2View(new LiveDataMessage<>(LiveDataType.Option_dialog_product_detail_in_wish_failed, message, null));
            }

            @Override
            public void onSuccess(ProductInfo successMessage) {
                if (successMessage != null) {
                    // The stat list is sorted in place on the received object before it is posted.
                    if (successMessage.review != null && !successMessage.review.stat.isEmpty()) {
                        // Highest star rating first
                        Collections.sort(successMessage.review.stat, (o1, o2) -> {
                            // Null entries compare as equal to anything instead of throwing.
                            if (o1 == null || o2 == null) {
                                return 0;
                            }
                            // With o1 at 5 stars and o2 at 3, 3 - 5 = -2 puts the 5-star entry
                            // first.
                            return o2.star - o1.star;
                        });
                    }
                }

                sendData2View(new LiveDataMessage<>(LiveDataType.Option_dialog_product_detail_in_wish_success, successMessage));
            }
        });
    }

    /**
     * A refresh requests page 1 and resets currentPage; otherwise it asks for currentPage + 1, so
     * after page 2 loads the next call asks for page 3. currentPage only moves when a response
     * arrives, so two calls made before then request the same page.
     */
    public void loadWishList(boolean isRefresh) {
        int requestPage = 1;
        if (isRefresh) {
            currentPage = 1;
            requestPage = 1;
        } else {
            requestPage = currentPage + 1;
        }
        ProductApiHelper.loadProductList(requestPage, new BaseNetCallback<BasePageableEntity<ProductEntity>>() {
            @Override
            public void onRequestFailed(int reason, String message) {
                // The failure message carries isRefresh along with the server message.
                sendData2View(new LiveDataMessage<>(LiveDataType.get_wish_list_failed, message, isRefresh));
            }

            @Override
            public void onSuccess(BasePageableEntity<ProductEntity> listingEntity) {
                if (listingEntity != null) {
                    // The server's current_page is taken as-is; a null response leaves the page
                    // unchanged but is still posted.
                    currentPage = listingEntity.current_page;
                }
                sendData2View(new LiveDataMessage<>(listingEntity));
            }
        });
    }

    /**
     * Sets the product to false on both success and failure, so a failed removal also shows the
     * product as not wished.
     */
    public void removeFromWishList(long productId) {
        ProductApiHelper.cancelProduct(new BaseNetCallback<String>() {

            @Override
            public void onRequestFailed(int reason, String message) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }

                tempMap.put(productId, false);
                wishStates.setValue(tempMap);

                ToastUtil.show(message);
            }

            @Override
            public void onSuccess(String successMessage) {
                Map<Long, Boolean> tempMap = wishStates.getValue();
                if (tempMap == null) {
                    tempMap = new HashMap<>();
                }
                tempMap.put(productId, false);
                wishStates.setValue(tempMap);

                ToastUtil.show(AppContextHolder.get().getString(StringResources.successfully_removed_from_wish_list));
            }
        }, productId);
    }


    /**
     * Collects each product's product_id in list order and passes the caller's callback straight
     * through, so neither wishStates nor the view is updated here; productList must be non-null.
     */
    public void batchRequest(List<ProductEntity> productList, BaseNetCallback<String> callback){
        List<Long> productIds = new ArrayList<>();
        for (ProductEntity product : productList) {
            productIds.add(product.product_id);
        }
        ProductApiHelper.batchRemoveProducts(callback,productIds);
    }
}
