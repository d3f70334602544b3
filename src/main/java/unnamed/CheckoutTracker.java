/*
 * Turns user actions on the shop screens into analytics events. Most methods forward to
 * AppEventTracker, and several are aliases that call another method here so two names produce one
 * event. Add to cart, wishlist, purchase, review and register also report to Firebase,
 * FbEventLogger or TikTokEvents. The class has no fields. checkoutBundle builds the shared
 * Firebase parameters for shipping, payment and purchase, and grabProduct copies a buy-together
 * product into a ProductEntity for the grab events.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AddressHandleType;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics calls of the screens, one per user action. Each sends the app's own event
 * (AppEventTracker, through TrackingFileProducer) and, for shopping actions, the Firebase,
 * Facebook and TikTok events that go with it.
 */
public final class CheckoutTracker {

    /**
     * Private so the class serves only as a holder of static methods.
     */
    private CheckoutTracker() {
    }

    /** A plain app event with no attributes. */
    public static void trackEvent(Context context, String eventType) {
        // No attributes map is set, so the event carries only its type.
        AppEvent event = new AppEvent();
        event.event_type = eventType;
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    // ---- products, cart and wishlist

    public static void trackAddToCart(Context context, ProductEntity product, int quantity, String type, String source,
                                      String pageType, String pageName, String sectionType, String sectionName) {
        // The app event is sent even when product is null; only the Facebook and TikTok events
        // need a product.
        AppEventTracker.trackAddToCart(context, product, quantity, type, source, pageType, pageName, sectionType, sectionName);
        if (product == null) {
            return;
        }
        FbEventLogger.logAddToCart(context, product.sku, product.full_title, StringUtils.toDouble(product.track_final_price));
        TikTokEvents.trackAddToCart(product);
    }

    public static void trackAddToCartClick(Context context, ProductEntity product, int quantity, String type, String source,
                                           String pageType, String pageName, String sectionType, String sectionName) {
        // A click is recorded exactly like an add to cart, with the same event and fields.
        trackAddToCart(context, product, quantity, type, source, pageType, pageName, sectionType, sectionName);
    }

    /** Buy now is recorded as an add to cart from its source; the scene (normal, imperfect, points) is not part of the event. */
    public static void trackBuyNow(Context context, ProductEntity product, int quantity, String type, String source, String scene,
                                   String pageType, String pageName, String sectionType, String sectionName) {
        trackAddToCart(context, product, quantity, type, source, pageType, pageName, sectionType, sectionName);
    }

    public static void trackDeleteProducts(Context context, List products, List quantities, String pageType, String source) {
        AppEventTracker.trackRemoveFromCart(context, products, quantities, pageType, source);
    }

    public static void trackSelectAll(Context context, List products, boolean checked) {
        // Selecting all and selecting single items produce the same check-item event; only the
        // product list differs.
        AppEventTracker.trackCheckItem(context, products, checked);
    }

    public static void trackCartSelect(Context context, List products, boolean checked) {
        AppEventTracker.trackCheckItem(context, products, checked);
    }

    public static void trackCartEntry(Context context, String type) {
        AppEventTracker.trackClickCart(context, type);
    }

    public static void trackAdd(Context context, List products, String source) {
        // The app event goes out even with a null list, but TikTok is only called with a non-null
        // one.
        AppEventTracker.trackAddToWishlist(context, products, source);
        if (products != null) {
            TikTokEvents.trackAddToWishlist(products);
        }
    }

    public static void trackMoveToWishList(Context context, List products, String source) {
        // Moving an item from the cart to the wishlist is recorded as a plain wishlist add.
        trackAdd(context, products, source);
    }

    public static void trackRemove(Context context, List products, String source) {
        AppEventTracker.trackRemoveFromWishlist(context, products, source);
    }

    public static void trackUnlike(Context context, List products, String source) {
        // An unlike is recorded as a wishlist removal.
        trackRemove(context, products, source);
    }

    public static void trackShareClick(Context context, String sku, String price) {
        AppEventTracker.trackShareProduct(context, sku, price);
    }

    public static void logSearch(Context context, String keyword) {
        AppEventTracker.trackSearch(context, keyword);
    }

    public static void trackTabSelected(Context context, BrandTab tab) {
        // A null tab sends a null brand name rather than skipping the event.
        AppEventTracker.trackChangeBrand(context, tab == null ? null : tab.brand_name);
    }

    public static void trackTabSelected(Context context, String name) {
        // This overload takes a name and records a secondary category click, not a brand change
        // like the BrandTab one.
        AppEventTracker.trackClickSecondaryCategory(context, name);
    }

    public static void trackCategoryClick(Context context, String name) {
        AppEventTracker.trackClickCategory(context, name);
    }

    /** A tap on an advertising picture: the same fields as its view_ad event. */
    public static void trackBannerClick(Context context, String component, int position, String name, String pageType) {
        // Built by hand and sent straight to TrackingFileProducer, bypassing AppEventTracker. The
        // false flag is the same one trackEvent passes.
        AppEvent event = new AppEvent();
        event.event_type = "click_ad";
        event.attributes = new HashMap<>();
        event.attributes.put("component", component);
        // position is stored as an Integer, so it reaches the event as a number rather than text.
        event.attributes.put("position", position);
        event.attributes.put("name", name);
        event.attributes.put("page_type", pageType);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    // ---- gifts and buy-together ("shun shou mai") products

    public static void trackExposure(Context context, List<? extends Gift> gifts, String pageType) {
        // Same event as trackGiftExposure; the two names are interchangeable.
        AppEventTracker.trackViewGift(context, gifts, pageType);
    }

    public static void trackGiftExposure(Context context, List<? extends Gift> gifts, String pageType) {
        AppEventTracker.trackViewGift(context, gifts, pageType);
    }

    public static void trackGiftClick(Context context, long giftProductId, String pageType, String sku) {
        AppEventTracker.trackClickGift(context, giftProductId, pageType, sku);
    }

    public static void trackCartClick(Context context, long giftProductId, String pageType, String sku) {
        // Despite the name, this records a gift click.
        trackGiftClick(context, giftProductId, pageType, sku);
    }

    public static void trackGiftSelect(Context context, long giftProductId, String pageType, String sku) {
        AppEventTracker.trackAddGift(context, giftProductId, pageType, sku);
    }

    public static void trackClaimGift(Context context, long giftProductId, String pageType, String sku) {
        // Claiming a gift sends the same add-gift event as selecting one.
        trackGiftSelect(context, giftProductId, pageType, sku);
    }

    public static void trackGiftUnselect(Context context, long giftProductId, String pageType, String sku) {
        AppEventTracker.trackCancelGift(context, giftProductId, pageType, sku);
    }

    public static void trackGiftDeselect(Context context, long giftProductId, String pageType, String sku) {
        // Deselect is an alias of unselect and sends the cancel-gift event.
        trackGiftUnselect(context, giftProductId, pageType, sku);
    }

    /**
     * Copies only the six fields the grab events use; any other ProductEntity field keeps its
     * default. A null product gives null, which is still passed on to AppEventTracker.
     */
    private static ProductEntity grabProduct(BuyTogetherProduct product) {
        if (product == null) {
            return null;
        }
        ProductEntity entity = new ProductEntity();
        entity.product_id = product.product_id;
        entity.sku = product.sku;
        entity.full_title = product.full_title;
        entity.final_price = product.final_price;
        entity.market_price = product.market_price;
        entity.track_final_price = product.track_final_price;
        return entity;
    }

    public static void trackShunShouMaiExposure(Context context, BuyTogetherProduct product) {
        AppEventTracker.trackViewGrabProduct(context, grabProduct(product));
    }

    public static void trackShunShouMaiClick(Context context, BuyTogetherProduct product) {
        AppEventTracker.trackClickGrabProduct(context, grabProduct(product));
    }

    public static void trackShunShouMaiSelect(Context context, BuyTogetherProduct product) {
        AppEventTracker.trackAddGrabProduct(context, grabProduct(product));
    }

    public static void trackShunShouMaiDeselect(Context context, BuyTogetherProduct product) {
        AppEventTracker.trackCancelGrabProduct(context, grabProduct(product));
    }

    // ---- checkout and orders

    public static void trackApplyCoupon(Context context, String code) {
        AppEventTracker.trackUseCoupon(context, code);
    }

    public static void trackRemoveCoupon(Context context, String code) {
        AppEventTracker.trackCancelCoupon(context, code);
    }

    public static void trackPointSelected(Context context, long points) {
        // The number of points applied at checkout, recorded as a use-point event.
        AppEventTracker.trackUsePoint(context, points);
    }

    public static void trackPointInvalid(Context context, long points) {
        // Points that no longer apply are recorded as cancelled.
        AppEventTracker.trackCancelPoint(context, points);
    }

    private static Bundle checkoutBundle(String value, String coupon, List products, List quantities) {
        Bundle bundle = new Bundle();
        // The currency is always sent as "USD", whatever currency the amount was in.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
        // Only plain unsigned decimals pass: "12.50" and "12" become a value, while "12.", "-3",
        // "1,200" and null send no value at all.
        if (value != null && value.matches("[0-9]+(\\.[0-9]+)?")) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(value));
        }
        // The coupon is written even when null, so the key is always present.
        bundle.putString(FirebaseAnalytics.Param.COUPON, coupon);
        // Items are added only when both lists exist and CommerceBundles returns an array;
        // otherwise the event goes out without items.
        if (products != null && quantities != null) {
            Parcelable[] items = CommerceBundles.toCartBundles(products, quantities);
            if (items != null) {
                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, items);
            }
        }
        return bundle;
    }

    public static void trackSelectShippingMethod(Context context, String value, String title, String coupon,
                                                 List products, List quantities, String code) {
        Bundle bundle = checkoutBundle(value, coupon, products, quantities);
        // The shipping tier is the method's title; code reaches only the app event.
        bundle.putString(FirebaseAnalytics.Param.SHIPPING_TIER, title);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_SHIPPING_INFO, bundle);
        AppEventTracker.trackSelectShippingMethod(context, title, code);
    }

    public static void trackSelectPayment(Context context, String value, String paymentCode, String coupon,
                                          List products, List quantities) {
        Bundle bundle = checkoutBundle(value, coupon, products, quantities);
        // Firebase gets the payment code as the payment type, the same code the app event
        // receives.
        bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentCode);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
        AppEventTracker.trackSelectPayment(context, paymentCode);
    }

    /** A placed and paid order: the app's purchase event, then Firebase, Facebook and TikTok. */
    public static void trackPurchase(Context context, String orderId, String amount, String tax, String shippingFee, String coupon,
                                     List products, List quantities, String discount, String point, String paymentMethod,
                                     String shippingMethod, List grabItems, List giftItems, String reachGiftId) {
        // The app event is sent first and always. The other events below need a product list.
        AppEventTracker.trackPurchase(context, amount, coupon, products, shippingMethod, paymentMethod, tax, shippingFee,
                discount, point, orderId, grabItems, giftItems, reachGiftId);
        if (products == null) {
            return;
        }
        Bundle bundle = checkoutBundle(amount, coupon, products, quantities);
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId);
        // Tax and shipping are added only when StringUtils.isNumber accepts them, so a malformed
        // figure is left out instead of failing the event.
        if (StringUtils.isNumber(tax)) {
            bundle.putDouble(FirebaseAnalytics.Param.TAX, StringUtils.toDouble(tax));
        }
        if (StringUtils.isNumber(shippingFee)) {
            bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, StringUtils.toDouble(shippingFee));
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        StringBuilder skus = new StringBuilder();
        StringBuilder titles = new StringBuilder();
        int count = 0;
        // Quantities are matched to products by index, so a null product's quantity is skipped
        // along with it. Every element must be a ProductEntity, or the cast throws
        // ClassCastException.
        for (int i = 0; i < products.size(); i++) {
            ProductEntity product = (ProductEntity) products.get(i);
            if (product == null) {
                continue;
            }
            // Joins with commas and no leading comma: products A, null and B give "A,B".
            skus.append(skus.length() > 0 ? "," : "").append(product.sku);
            titles.append(titles.length() > 0 ? "," : "").append(product.full_title);
            Object quantity = quantities != null && i < quantities.size() ? quantities.get(i) : null;
            // A missing or non-Integer quantity counts as 1. Example: products [A, null, B] with
            // quantities [2, 5] give 2 for A, skip the null, and give 1 for B, which has no third
            // quantity, so the count is 3.
            count += quantity instanceof Integer ? (Integer) quantity : 1;
        }
        FbEventLogger.logPurchase(context, skus.toString(), "product", titles.toString(), count, amount);
        TikTokEvents.trackPurchase(products, quantities, amount);
    }

    /** A points order: recorded like a purchase. */
    public static void trackOrderPlaced(Context context, String orderId, String amount, String tax, String shippingFee, String coupon,
                                        List products, List quantities, String discount, String point, String paymentMethod,
                                        String shippingMethod, List grabItems, List giftItems, String reachGiftId) {
        // A points order goes through the full purchase path, so it also reaches Firebase,
        // Facebook and TikTok.
        trackPurchase(context, orderId, amount, tax, shippingFee, coupon, products, quantities, discount, point, paymentMethod,
                shippingMethod, grabItems, giftItems, reachGiftId);
    }

    public static void trackCancelOrder(Context context, String orderSn, String reason) {
        // The order number is sent under the key "order_id".
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("order_id", orderSn);
        attributes.put("reason", reason);
        AppEventTracker.trackCancelOrder(context, attributes);
    }

    public static void trackCancelReason(Context context, String orderSn, String reason) {
        // Choosing a cancel reason records the same cancel-order event as the cancellation itself.
        trackCancelOrder(context, orderSn, reason);
    }

    // ---- reviews

    public static void trackReview(Context context, String sku, String rating) {
        // A review sends the app event with the rating, then a TikTok rate event that carries no
        // details.
        AppEventTracker.trackAddReview(context, sku, rating);
        TikTokEvents.trackRate();
    }

    public static void trackHelpfulClick(Context context, String sku, String reviewId) {
        // Marking a review helpful is recorded as a like of that review.
        AppEventTracker.trackLikeReview(context, sku, reviewId);
    }

    public static void trackUnhelpfulClick(Context context, String sku, String reviewId) {
        AppEventTracker.trackUnlikeReview(context, sku, reviewId);
    }

    // ---- account and settings

    public static void trackRegister(Context context, Map<String, Object> attributes, String method) {
        // The method, such as the sign-up route, goes to the app event only; TikTok gets a bare
        // registration event.
        AppEventTracker.trackRegister(context, attributes, method);
        TikTokEvents.trackRegistration();
    }

    public static void trackLogoutConfirm(Context context) {
        // Recorded only when the logout is confirmed, not when its dialog opens.
        AppEventTracker.trackLogout(context);
    }

    public static void trackSettingsClick(Context context) {
        AppEventTracker.trackSetting(context);
    }

    public static void trackFaqClick(Context context) {
        AppEventTracker.trackSettingFaq(context);
    }

    public static void trackAboutClick(Context context) {
        AppEventTracker.trackSettingAboutApp(context);
    }

    public static void trackCheckUpdateClick(Context context) {
        AppEventTracker.trackSettingCheckForUpdate(context);
    }

    public static void trackClearCacheClick(Context context) {
        AppEventTracker.trackSettingClearCache(context);
    }

    public static void trackClearCacheConfirm(Context context) {
        // Confirm and cancel of the clear-cache prompt are separate events, so the rate of each
        // can be read from the data.
        AppEventTracker.trackSettingClearCacheConfirm(context);
    }

    public static void trackClearCacheCancel(Context context) {
        AppEventTracker.trackSettingClearCacheCancel(context);
    }

    public static void trackCountryClick(Context context) {
        AppEventTracker.trackSettingCountry(context);
    }

    public static void trackRegionSelect(Context context, String countryCode) {
        // The chosen country code goes with the event; the click that opens the list is
        // trackCountryClick.
        AppEventTracker.trackSettingCountrySelect(context, countryCode);
    }

    public static void trackCurrencyClick(Context context) {
        AppEventTracker.trackSettingCurrency(context);
    }

    public static void trackCurrencyChange(Context context, String currencyCode) {
        // Sends the new currency code, separate from the click on the currency entry.
        AppEventTracker.trackSettingCurrencySelect(context, currencyCode);
    }

    public static void trackLanguageClick(Context context) {
        AppEventTracker.trackSettingLanguage(context);
    }

    public static void trackLanguageSelect(Context context, String languageCode) {
        // Sends the chosen language code.
        AppEventTracker.trackSettingLanguageSelect(context, languageCode);
    }

    public static void trackAddressClick(Context context) {
        AppEventTracker.trackSettingShippingAddress(context);
    }

    public static void trackAddressEdit(Context context, AddressEntity address, AddressHandleType type) {
        // The handle type tells AppEventTracker which address action to record for the single
        // address.
        AppEventTracker.trackSingleAddressEvent(context, address, type);
    }

    public static void trackAddressDelete(Context context, List<? extends AddressEntity> addresses) {
        // Deleting always uses the delete type and can cover several addresses at once.
        AppEventTracker.trackAddressEvent(context, addresses, AddressHandleType.delete);
    }

    public static void trackNotificationClick(Context context) {
        AppEventTracker.trackSettingSubscriptionSetting(context);
    }

    public static void trackPushEnabled(Context context, boolean enabled) {
        // enabled is the new state of the push switch after the change.
        AppEventTracker.trackSettingSubscriptionSettingNotifications(context, enabled);
    }

    public static void trackSubscribeChange(Context context, boolean subscribed) {
        // subscribed is the new state of the subscription switch.
        AppEventTracker.trackSettingSubscriptionSettingSubscribe(context, subscribed);
    }
}
