package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AnalyticsEvents3 {
    public static void trackAdView(Context context, String pageName, int position, String adName, String adPage) {
        AppEvent event = new AppEvent();
        event.event_type = "view_ad";
        event.attributes = new HashMap();
        event.attributes.put("component", pageName);
        event.attributes.put("position", position);
        event.attributes.put("name", adName);
        event.attributes.put("page_type", adPage);
        // The third argument is false for view events and true for open_app, purchase and
        // begin_checkout.
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackPageView(Context context, String pageType) {
        AppEvent event = new AppEvent();
        event.event_type = "view_page";
        event.attributes = new HashMap();
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackAppOpen(Context context, boolean isFirst) {
        // The Firebase first-open event, with an empty bundle, goes out only on the first launch.
        // The open_app event below is sent on every call.
        if (isFirst) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("google_play_first_open_app", bundle);
        }
        AppEvent event = new AppEvent();
        event.event_type = "open_app";
        event.attributes = new HashMap();
        // The flag is stored as an int, 1 or 0, not as a boolean.
        event.attributes.put("first", isFirst ? 1 : 0);
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    public static void trackPushNotificationView(Context context, HashMap extra) {
        AppEvent event = new AppEvent();
        event.event_type = "view_push_notification";
        // The caller's map becomes the attribute map itself, without a copy. A null map leaves
        // attributes null.
        event.attributes = extra;
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackPurchase(Context context, String amount, String coupon, List productEntities, String shippingMethod, String paymentMethod, String tax, String shippingFee, String discount, String point, String orderId, List grabItems, List freeItems, String reachGiftId) {
        // Nothing is sent for a null list. An empty list still sends a purchase event with an
        // empty items list.
        if (productEntities == null) {
            return;
        }
        // Quantities are paired with products by list position in buildItems.
        List<Integer> quantities = CommerceBundles.cartQuantities(productEntities);
        List<Map<String, Object>> itemEntities = buildItems(productEntities, quantities);
        AppEvent event = new AppEvent();
        event.event_type = "purchase";
        event.attributes = new HashMap();
        event.attributes.put("order_id", orderId);
        event.attributes.put("amount", amount);
        event.attributes.put("tax", tax);
        event.attributes.put("shipping_fee", shippingFee);
        event.attributes.put("coupon", coupon);
        event.attributes.put("discount", discount);
        event.attributes.put("point", point);
        event.attributes.put("payment_method", paymentMethod);
        event.attributes.put("shipping_method", shippingMethod);
        event.attributes.put("items", itemEntities);
        // grab_product, gifts and reach_gift_id are added only when present and non-empty.
        // Otherwise the key is absent, not null.
        if (grabItems != null && !grabItems.isEmpty()) {
            event.attributes.put("grab_product", grabItems);
        }
        if (freeItems != null && !freeItems.isEmpty()) {
            event.attributes.put("gifts", freeItems);
        }
        if (StringUtils.isNotEmpty(reachGiftId)) {
            event.attributes.put("reach_gift_id", reachGiftId);
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    public static void trackBeginCheckout(Context context, String amount, String scene, List productEntities, String addSource) {
        if (productEntities == null) {
            return;
        }
        List<Integer> quantities = CommerceBundles.cartQuantities(productEntities);
        List<Map<String, Object>> itemEntities = buildItems(productEntities, quantities);
        AppEvent event = new AppEvent();
        event.event_type = "begin_checkout";
        event.attributes = new HashMap();
        event.attributes.put("items", itemEntities);
        event.attributes.put("source", addSource);
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    // The event is built but not submitted.
    public static void trackConfirmOrder(Context context, String amount, String coupon, List productEntities, String source, final AddressEntity address, String shippingMethod, String paymentMethod, String discount) {
        if (productEntities == null) {
            return;
        }
        List<Integer> quantities = CommerceBundles.cartQuantities(productEntities);
        List<Map<String, Object>> itemEntities = buildItems(productEntities, quantities);
        AppEvent event = new AppEvent();
        event.event_type = "confirm_order";
        event.attributes = new HashMap();
        event.attributes.put("items", itemEntities);
        event.attributes.put("source", source);
        // Address fields are copied as they are, so absent fields appear as null values.
        if (address != null) {
            Map<String, String> addressEntries = new HashMap();
            addressEntries.put("email", address.email);
            addressEntries.put("phone_number", address.phone_number);
            addressEntries.put("firstname", address.first_name);
            addressEntries.put("lastname", address.last_name);
            addressEntries.put("region", address.region);
            addressEntries.put("city", address.city);
            addressEntries.put("district", address.full_district);
            addressEntries.put("street", address.street_address);
            addressEntries.put("zipcode", address.zipcode);
            event.attributes.put("address", addressEntries);
        }
        event.attributes.put("amount", amount);
        event.attributes.put("shipping_method", shippingMethod);
        event.attributes.put("payment_method", paymentMethod);
        event.attributes.put("coupon", coupon);
        event.attributes.put("discount", discount);
    }

    /**
     * Null products are skipped, but quantities are still read at each product's original index.
     * For example, products [A, null, B] with quantities [2, 5, 1] give A with 2 and B with 1.
     * price is added only when it is numeric. quantity is added only when the list reaches that
     * index and the entry is non-null.
     */
    public static List buildItems(List products, List quantities) {
        List<Map<String, Object>> items = new ArrayList();
        for (int index = 0; index < products.size(); index++) {
            ProductEntity productEntity = (ProductEntity) products.get(index);
            if (productEntity != null) {
                Map<String, Object> item = new HashMap();
                item.put("item_id", productEntity.sku);
                String price = productEntity.track_final_price;
                if (StringUtils.isNumber(price)) {
                    item.put("price", price);
                }
                if (quantities != null && index < quantities.size()) {
                    Integer quantity = (Integer) quantities.get(index);
                    if (quantity != null) {
                        item.put("quantity", quantity);
                    }
                }
                if (StringUtils.isNotEmpty(productEntity.package2)) {
                    item.put("package", productEntity.package2);
                }
                items.add(item);
            }
        }
        return items;
    }
}
