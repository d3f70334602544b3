/*
 * Turns product ids and quantities into the form each ProductApi or WishlistApi endpoint takes.
 * Cart and product calls take a map, while wishlist add, move and delete calls take a JSON body
 * built by toJsonBody. The listener handed to createCallback may be null.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ProductCountEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * Each method starts a ProductApi or WishlistApi request and forwards the result through
 * createCallback. Methods returning the call let callers cancel it.
 */
public abstract class ProductApiHelper {
   /**
    * Sends product_id, platform 3 and qty to ProductApi.addToCart. cart_rule_id is added only when
    * positive, so 0 or -1 omits it.
    */
   public static CancelableCall<BaseNetEntity<ProductCountEntity>> updateCartQty(long productId, int skuQty, long cartRuleId, ApiCallback dataCallback) {
      HashMap<String, Object> params = new HashMap<String, Object>();
      params.put("product_id", productId);
      params.put("platform", 3);
      params.put("qty", skuQty);
      if (cartRuleId > 0L) {
         params.put("cart_rule_id", cartRuleId);
      }
      CancelableCall<BaseNetEntity<ProductCountEntity>> result = ProductApi.INSTANCE.addToCart(params);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   /**
    * Sends the same parameters as updateCartQty, but to ProductApi.buyNow.
    */
   public static CancelableCall<BaseNetEntity> syncCartItem(long productId, int skuQty, long cartRuleId, ApiCallback dataCallback) {
      HashMap<String, Object> params = new HashMap<String, Object>();
      params.put("product_id", productId);
      params.put("platform", 3);
      params.put("qty", skuQty);
      if (cartRuleId > 0L) {
         params.put("cart_rule_id", cartRuleId);
      }
      CancelableCall<BaseNetEntity> result = ProductApi.INSTANCE.buyNow(params);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   /**
    * Requests ProductApi.getBuyTogetherProduct for the id. The call is not returned, so the caller
    * cannot cancel it.
    */
   public static void removeItem(long productId, ApiCallback dataCallback) {
      ProductApi.INSTANCE.getBuyTogetherProduct(productId).enqueue(createCallback(dataCallback));
   }

   /**
    * Requests ProductApi.getAppProduct for the id.
    */
   public static void deleteProduct(long productId, ApiCallback dataCallback) {
      ProductApi.INSTANCE.getAppProduct(productId).enqueue(createCallback(dataCallback));
   }

   public static void queryProductStatus(ApiCallback dataCallback, long productId) {
      JsonObject params = new JsonObject();
      params.addProperty("product_id", productId);
      // Sent as the JSON body {"product_id": id} to WishlistApi.addWish.
      WishlistApi.INSTANCE.addWish(toJsonBody(params)).enqueue(createCallback(dataCallback));
   }

   /**
    * A null dataCallback is allowed: the request still runs and its result is dropped.
    */
   public static BaseNetCallback createCallback(final ApiCallback dataCallback) {
      return new BaseNetCallback() {
         @Override
         public void onRequestFailed(int errorCode, String msg) {
            if (dataCallback != null) {
               dataCallback.onRequestFailed(errorCode, msg);
            }
         }

         @Override
         public void onSuccess(Object data) {
            if (dataCallback != null) {
               dataCallback.onSuccess(data);
            }
         }
      };
   }

   /**
    * Asks WishlistApi.getWishList for the given page with a fixed second argument of 10.
    */
   public static void loadProductList(int page, ApiCallback dataCallback) {
      WishlistApi.INSTANCE.getWishList(page, 10).enqueue(createCallback(dataCallback));
   }

   /**
    * A null list returns before any request, so the callback never fires. An empty list still
    * sends {"product_ids": []} to WishlistApi.moveToWish.
    */
   public static void fetchProductsByIds(ApiCallback dataCallback, List<Long> productIds) {
      if(productIds == null) {
         return;
      }
      JsonArray productIdArray = new JsonArray();
      for (Long productId : productIds) {
         productIdArray.add(productId);
      }
      JsonObject params = new JsonObject();
      params.add("product_ids", productIdArray);
      WishlistApi.INSTANCE.moveToWish(toJsonBody(params)).enqueue(createCallback(dataCallback));
   }

   /**
    * Requests ProductApi.subscribeArrivalReminder with the id as a string. getProductFlag makes
    * the same request but returns the call.
    */
   public static void checkProductStatus(long productId, ApiCallback dataCallback) {
      Map<String, String> params = new HashMap<>();
      params.put("product_id", String.valueOf(productId));
      ProductApi.INSTANCE.subscribeArrivalReminder(params).enqueue(createCallback(dataCallback));
   }

   public static CancelableCall<BaseNetEntity<String>> getProductFlag(long productId, ApiCallback dataCallback) {
      Map<String, String> params = new HashMap<>();
      params.put("product_id", String.valueOf(productId));
      CancelableCall<BaseNetEntity<String>> result = ProductApi.INSTANCE.subscribeArrivalReminder(params);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   /**
    * Passes the type and id unchanged to ProductApi.getPromotionProduct.
    */
   public static CancelableCall<BaseNetEntity<ProductInfo>> getProductInfoByType(int productType, long productId, ApiCallback dataCallback) {
      CancelableCall<BaseNetEntity<ProductInfo>> result = ProductApi.INSTANCE.getPromotionProduct(productType, productId);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   /**
    * getProductInfo, getProductInfoV2 and getProductDetail call getPointProduct,
    * getCrowdfundingProduct and getProductBaseDetail, in that order.
    */
   public static CancelableCall<BaseNetEntity<ProductInfo>> getProductInfo(long productId, ApiCallback dataCallback) {
      CancelableCall<BaseNetEntity<ProductInfo>> result = ProductApi.INSTANCE.getPointProduct(productId);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   public static CancelableCall<BaseNetEntity<ProductInfo>> getProductInfoV2(long productId, ApiCallback dataCallback) {
      CancelableCall<BaseNetEntity<ProductInfo>> result = ProductApi.INSTANCE.getCrowdfundingProduct(productId);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   public static CancelableCall<BaseNetEntity<ProductInfo>> getProductDetail(long productId, ApiCallback dataCallback) {
      CancelableCall<BaseNetEntity<ProductInfo>> result = ProductApi.INSTANCE.getProductBaseDetail(productId);
      result.enqueue(createCallback(dataCallback));
      return result;
   }

   /**
    * Requests ProductApi.getNewUserGiftProduct for the id.
    */
   public static void removeProductFromList(long productId, ApiCallback dataCallback) {
      ProductApi.INSTANCE.getNewUserGiftProduct(productId).enqueue(createCallback(dataCallback));
   }

   /**
    * Calls WishlistApi.removeWish with the raw id and no body.
    */
   public static void cancelProduct(ApiCallback dataCallback, long productId) {
      WishlistApi.INSTANCE.removeWish(productId).enqueue(createCallback(dataCallback));
   }

   /**
    * Unlike fetchProductsByIds, this also returns early on an empty list, so no empty delete is
    * sent. Otherwise WishlistApi.deleteWishes receives {"product_ids": [...]}.
    */
   public static void batchRemoveProducts(ApiCallback dataCallback, List<Long> productIds) {
      if(productIds == null || productIds.isEmpty()) {
         return;
      }
      JsonObject params = new JsonObject();
      JsonArray productIdArray = new JsonArray();
      for (Long productId : productIds) {
         productIdArray.add(productId);
      }
      params.add("product_ids", productIdArray);
      WishlistApi.INSTANCE.deleteWishes(toJsonBody(params)).enqueue(createCallback(dataCallback));
   }

   /**
    * A null element becomes an empty body rather than the text null. The media type names no
    * charset, so OkHttp encodes the string as UTF-8.
    */
   public static RequestBody toJsonBody(JsonElement params2) {
      return RequestBody.create(MediaType.parse("application/json"), params2 == null ? "" : params2.toString());
   }
}
