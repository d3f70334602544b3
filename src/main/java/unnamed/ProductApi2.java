package unnamed;

import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;

public interface ProductApi2 {
    /**
     * Created once, when the interface is first initialised, and shared.
     */
    ProductApi2 INSTANCE = ServiceFactory.createService(ProductApi2.class);

    @GetRequest("/api/wish")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> getWishList(@b66("page") int page,
                                                                                 @b66("page_size") int pageSize);

    @PostRequest("/api/wish")
    CancelableCall<BaseNetEntity<String>> addWish(@i80 jh6 wishListBody);

    @PostRequest("/api/cart/move-to-wish")
    CancelableCall<BaseNetEntity<String>> moveToWish(@i80 jh6 requestBodyItemIds);

    /**
     * The product id fills the {product_id} segment of the path.
     */
    @ItemRequest("/api/wish/{product_id}")
    CancelableCall<BaseNetEntity<String>> removeWish(@vl5("product_id") long productId);

    /**
     * DELETE requests usually have no body, so hasBody is needed to send the list of ids.
     */
    @HttpRequest(method = "DELETE", path = "/api/wish/batch", hasBody = true)
    CancelableCall<BaseNetEntity<String>> deleteWishes(@i80 jh6 requestBodyItemIds);
}
