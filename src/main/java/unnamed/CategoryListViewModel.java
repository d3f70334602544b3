/*
 * Holds a list of items and a companion map, and issues ShopRequests calls whose results reach
 * observers as LiveDataMessage objects on the LiveData inherited from BaseNetViewModel. A numeric
 * code in each message tells the outcomes apart: fetchCategory sends 0 or -99, and
 * loadCategoryProducts sends 7 or 5. loadCategoryIfOnline is the network-gated way into
 * fetchCategory.
 */
package unnamed;

import com.garvevio.java_data.FrontendCategoryProductList;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.SearchResultEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryListViewModel extends BaseNetViewModel {
   public final List items = new ArrayList<>();
   public final Map cache = new HashMap<>();

   /**
    * Null input leaves both collections untouched. Otherwise the list is refilled in place, so
    * anyone holding it sees the new contents, and the map is emptied along with it.
    */
   public void setItems(List data) {
      if(data == null) {
         return;
      }
      this.items.clear();
      this.items.addAll(data);
      this.cache.clear();
   }

   /**
    * When offline, nothing is sent and no message is posted, so observers hear nothing at all.
    */
   public void loadCategoryIfOnline(int categoryId) {
      if(!isNetworkEnable()) {
         return;
      }
      fetchCategory(categoryId);
   }

   public void fetchCategory(int categoryId) {
      ShopRequests.getCategories(categoryId, new BaseNetCallback<List>() {
         @Override
         public void onRequestFailed(int code, String errorMsg) {
            super.onRequestFailed(code, errorMsg);
            // Failure sends code -99 with no data. Callbacks arrive on the main thread, so
            // setValue delivers each message (postValue would merge two close together).
            getLiveData().setValue(new LiveDataMessage(-99));
         }

         @Override
         public void onSuccess(List data) {
            getLiveData().setValue(new LiveDataMessage(0, data));
         }
      });
   }

   public void loadCategoryProducts(final long categoryId, final String categoryName, final int frontendPosition) {
      ShopRequests.fetchCategoryProducts(categoryId, 1, 13, new BaseNetCallback<SearchResultEntity>() {
         @Override
         public void onRequestFailed(int code, String errorMsg) {
            super.onRequestFailed(code, errorMsg);
            // The failure message carries the error text and the category id, so observers can
            // tell which request failed.
            getLiveData().setValue(new LiveDataMessage(5, errorMsg, categoryId));
         }

         @Override
         public void onSuccess(SearchResultEntity data) {
            // A null result or a null product list becomes an empty list, so observers still get
            // code 7. For example, category 42 with no data yields an empty
            // FrontendCategoryProductList tagged 42.
            List<ProductEntity> products = data == null ? new ArrayList<ProductEntity>() : (data.products == null ? new ArrayList<ProductEntity>() : data.products);
            // Each product is stamped with the requested category id before it is wrapped.
            for (ProductEntity product : products) {
               product.frontendCid = categoryId;
            }
            FrontendCategoryProductList recommendData = new FrontendCategoryProductList(products, categoryId);
            recommendData.categoryName = categoryName;
            recommendData.frontendPosition = frontendPosition;
            MultiTypeDataModel dataModel = new MultiTypeDataModel(0, recommendData);
            getLiveData().setValue(new LiveDataMessage(7, dataModel));
         }
      });
   }
}
