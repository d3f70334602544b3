/*
 * Sends shopping analytics events (cart, wishlist, checkout, purchase, search and product view) to
 * the Facebook App Events SDK through one static AppEventsLogger. Every public log method first
 * calls isLoggerReady, which rejects a null Context and otherwise creates the logger on first use,
 * so no separate init call is needed. Each method builds a Bundle of fb_* parameters, tags
 * currency as USD in every event except search, and hands the Bundle, usually with a numeric
 * value, to the shared logger.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Currency;

public abstract class FbEventLogger {

    /**
     * Shared by every method and never replaced once set, so the Context from the first successful
     * call is the one the logger is built from.
     */
    public static AppEventsLogger logger;

    public static void initLogger(Context context) {
        if (logger != null) {
            return;
        }
        logger = AppEventsLogger.newLogger(context);
    }

    public static void logAddToCart(Context context, String contentId, String description, double price) {
        if (!isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_content_id", contentId);
        bundle.putString("fb_description", description);
        bundle.putString("fb_currency", "USD");
        // The price goes to the SDK as the event's numeric value, not inside the Bundle.
        logger.logEvent("fb_mobile_add_to_cart", price, bundle);
    }

    public static void logAddToWishlist(Context context, String contentId, String description, double price) {
        if (!isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_content_id", contentId);
        bundle.putString("fb_description", description);
        bundle.putString("fb_currency", "USD");
        logger.logEvent("fb_mobile_add_to_wishlist", price, bundle);
    }

    public static void logInitiatedCheckout(Context context, String description, String contentId, String contentType, int numItems, boolean paymentInfoAvailable, double price) {
        if (!isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_description", description);
        bundle.putString("fb_content_id", contentId);
        // Unlike the other events, the content type here comes from the caller rather than the
        // fixed "product".
        bundle.putString("fb_content_type", contentType);
        bundle.putInt("fb_num_items", numItems);
        // The flag is sent as the string "1" or "0", not as a Bundle boolean.
        bundle.putString("fb_payment_info_available", paymentInfoAvailable ? "1" : "0");
        bundle.putString("fb_currency", "USD");
        logger.logEvent("fb_mobile_initiated_checkout", price, bundle);
    }

    /**
     * The amount is parsed and falls back to zero if StringUtils.isNumber rejects it.
     */
    public static void logPurchase(Context context, String contentId, String contentType, String description, int numItems, String amount) {
        if (!isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_id", contentId);
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_description", description);
        bundle.putInt("fb_num_items", numItems);
        bundle.putString("fb_currency", "USD");
        BigDecimal bigDecimal = StringUtils.isNumber(amount) ? new BigDecimal(amount) : BigDecimal.ZERO;
        logger.logPurchase(bigDecimal, Currency.getInstance("USD"), bundle);
    }

    public static void logSearch(Context context, String searchString) {
        if (!isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_search_string", searchString);
        // Search is logged with no value and no currency.
        logger.logEvent("fb_mobile_search", bundle);
    }

    /**
     * Returns false only for a null Context; otherwise the first call builds the logger as a side
     * effect.
     */
    public static boolean isLoggerReady(Context context) {
        if (context == null) {
            return false;
        }
        initLogger(context);
        return logger != null;
    }

    public static void logProductView(Context context, ProductEntity productEntity) {
        // A null product logs nothing and, because of short-circuiting, does not create the
        // logger.
        if (productEntity == null || !isLoggerReady(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_type", "product");
        bundle.putString("fb_content_id", productEntity.sku);
        bundle.putString("fb_description", productEntity.full_title);
        bundle.putString("fb_currency", "USD");
        // The price counts only if it is plain digits with an optional decimal part: "19.99" gives
        // 19.99, while "$19.99", "1,000", "-5" or null give 0.0.
        logger.logEvent("fb_mobile_content_view", (productEntity.track_final_price == null || !productEntity.track_final_price.matches("[0-9]+(\\.[0-9]+)?")) ? 0.0d : Double.parseDouble(productEntity.track_final_price), bundle);
    }
}
