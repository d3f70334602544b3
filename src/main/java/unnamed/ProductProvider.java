package unnamed;

import com.garvevio.java_data.ProductEntity;

/**
 * A screen showing one product: tracking reads the product from it.
 */
public interface ProductProvider {
    ProductEntity get();
}
