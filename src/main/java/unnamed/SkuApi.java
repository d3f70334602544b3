package unnamed;

import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.ProductInfo;
import com.transsion.net.BaseNetEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * A product by its SKU code, and an order's payment info read from the order's payment_url.
 */
public interface SkuApi {
    SkuApi instance = ServiceFactory.createService(SkuApi.class);
    SkuApi INSTANCE = instance;

    @GET("/api/product/sku/{sku}")
    CancelableCall<BaseNetEntity<ProductInfo>> getByCode(@Path("sku") String sku);

    /** url is the order's payment_url. */
    @GET
    CancelableCall<BaseNetEntity<PaymentInfo>> getPaymentInfo(@Url String url);
}
