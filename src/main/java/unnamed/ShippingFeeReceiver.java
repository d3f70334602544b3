package unnamed;

/**
 * A screen whose shipping-fee block is updated by the shipping-fee H5 page (update_shipping_fee_module):
 * it gets the page's payload (JSON with shipping_fee_text).
 */
public interface ShippingFeeReceiver {
    void onShippingFeeModuleUpdate(String payload);
}
