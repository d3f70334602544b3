package unnamed;

import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.ProductEntity;

/**
 * What the rows of the order list report to their screen: the buttons of an order (cancel, pay,
 * logistics, review, my reviews), the go-shopping button of the empty row and a tap on a
 * recommended product.
 */
public interface OrderActionListener {
    /** The "my reviews" button of a reviewed order. */
    void onReviewsClick();

    void onLogisticsClick(OrderDetailResponse orderDetail);

    /** The go-shopping button of the no-orders row. */
    void onHomeClick();

    /** The review button of an order awaiting review. */
    void onEvaluateClick();

    void onProductClick(ProductEntity product, int position);

    /** The cancel button of an unpaid order. */
    void onPayClick(OrderDetailResponse order);

    /** The pay button of an unpaid order; queryPath is the order's payment_url. */
    void onPaymentClick(OrderDetailResponse order, String queryPath);
}
