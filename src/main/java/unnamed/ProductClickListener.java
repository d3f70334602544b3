package unnamed;

import com.garvevio.java_data.ProductEntity;

/**
 * Told when a product card in a list is tapped, with the product and its position.
 */
public interface ProductClickListener {
    void onProductClick(ProductEntity product, int position);
}
