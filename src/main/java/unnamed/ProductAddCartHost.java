package unnamed;

import android.view.View;

import com.garvevio.java_data.ProductEntity;

/**
 * A page that puts a recommended product into the cart; view is the tapped card, the start of
 * the fly-to-cart animation.
 */
public interface ProductAddCartHost {
    void add2Cart(View view, ProductEntity sku, long productId, long cartRuleId);
}
