package unnamed;

import com.garvevio.java_data.ProductEntity;

/**
 * Price texts of a product as the server sends them (they carry the currency): the selling price
 * and the market price, which lists show struck through. A null product gives "".
 */
public final class ProductPriceText {

    private ProductPriceText() {
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public static String formatPrice(ProductEntity product) {
        return product == null ? "" : text(product.final_price);
    }

    public static String format(ProductEntity product) {
        return formatPrice(product);
    }

    public static String getPrimaryPriceText(ProductEntity product) {
        return formatPrice(product);
    }

    public static String formatMarketPrice(ProductEntity product) {
        return product == null ? "" : text(product.market_price);
    }

    public static String formatOriginalPrice(ProductEntity product) {
        return formatMarketPrice(product);
    }

    public static String formatOldPrice(ProductEntity product) {
        return formatMarketPrice(product);
    }

    public static String formatInvalidPrice(ProductEntity product) {
        return formatMarketPrice(product);
    }

    public static String getSecondaryPriceText(ProductEntity product) {
        return formatMarketPrice(product);
    }
}
