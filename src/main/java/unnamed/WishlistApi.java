/*
 * Declares the wishlist HTTP endpoints for Retrofit. INSTANCE is created once by ServiceFactory
 * when the interface is initialized, and every call returns a CancelableCall wrapping a
 * BaseNetEntity.
 */
package unnamed;

import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WishlistApi {
    WishlistApi INSTANCE = ServiceFactory.createService(WishlistApi.class);

    /**
     * Sends page and page_size as query parameters.
     */
    @GET("/api/wish")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> getWishList(@Query("page") int page,
                                                                                 @Query("page_size") int pageSize);

    @POST("/api/wish")
    CancelableCall<BaseNetEntity<String>> addWish(@Body RequestBody wishListBody);

    @POST("/api/cart/move-to-wish")
    CancelableCall<BaseNetEntity<String>> moveToWish(@Body RequestBody requestBodyItemIds);

    @DELETE("/api/wish/{product_id}")
    CancelableCall<BaseNetEntity<String>> removeWish(@Path("product_id") long productId);

    @HTTP(method = "DELETE", path = "/api/wish/batch", hasBody = true)
    CancelableCall<BaseNetEntity<String>> deleteWishes(@Body RequestBody requestBodyItemIds);
}
