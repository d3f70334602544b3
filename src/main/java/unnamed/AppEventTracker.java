/*
 * Records user actions as analytics events. Most methods build a new AppEvent, set its event_type
 * string, fill an attributes map from their arguments, and pass it to the object returned by
 * TrackingFileProducer.getInstance(context, null) through track(context, event, flag). Product
 * lists become lists of per-item maps: mapProductItems with a ProductItemFiller callback,
 * buildItems with a parallel quantities list, or inline loops. trackSearch and trackAppOpen also
 * report to FbEventLogger and FirebaseAnalytics. The class has no fields, so calls share no state
 * here and can be made in any order.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.AddressHandleType;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.utils.StringUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract and made only of static methods and one nested interface, so callers use it without
 * creating instances.
 */
public abstract class AppEventTracker {

    /**
     * Sends only an event_type and never sets attributes, as do the other context-only trackers
     * such as trackSetting and trackSettingFaq.
     */
    public static void trackLogout(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "logout";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * price is stored as the caller's string with no isNumber check, unlike the item maps that
     * buildItems produces.
     */
    public static void trackShareProduct(Context context, String sku, String price) {
        AppEvent event = new AppEvent();
        event.event_type = "share_product";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("price", price);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * The caller's map becomes the attributes object itself rather than being copied, so the
     * caller and the event hold the same map.
     */
    public static void trackClickPushNotification(Context context, HashMap<String, Object> map) {
        AppEvent event = new AppEvent();
        event.event_type = "click_push_notification";
        event.attributes = map;
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * type is put first and attributes merged after it, so a "type" key inside attributes replaces
     * type_method. A null attributes map is skipped and leaves only type.
     */
    public static void trackRegister(Context context, final Map<String, Object> attributes,
                                     String type_method) {
        AppEvent event = new AppEvent();
        event.event_type = "register";
        event.attributes = new HashMap<>();
        event.attributes.put("type", type_method);
        if (attributes != null) {
            event.attributes.putAll(attributes);
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Returns without tracking when products is null or empty. quantities is read by index, so
     * quantities.get(i) must belong to products.get(i). A shorter quantities list leaves the later
     * items with no quantity key.
     */
    public static void trackRemoveFromCart(final Context context,
                                           List<? extends ProductEntity> products,
                                           List<Integer> quantities,
                                           String page_type,
                                           String source
                                           ) {
        if(products == null || products.isEmpty()) {
            return;
        }
        // The filler runs once for each non-null product and gets its original index. For [A,
        // null, B], B is filled with index 2 and takes quantities.get(2), not quantities.get(1).
        List<Map<String, Object>> items = mapProductItems(products, new ProductItemFiller() {
            @Override
            public void fill(Map<String, Object> map, int index, ProductEntity productEntity) {
                if(productEntity == null) {
                    return;
                }
                map.put("item_id", productEntity.sku);
                // The price key is added only when StringUtils.isNumber accepts track_final_price.
                // Otherwise the item map has no price at all, not a null one.
                String price = productEntity.track_final_price;
                if(StringUtils.isNumber(price)) {
                    map.put("price", price);
                }
                if(quantities != null && index < quantities.size()) {
                    map.put("quantity", quantities.get(index));
                }
                // valid is "1" only for a CartProduct whose active field equals 1 and whose
                // isOutOfStock() returns false. For example, active 1 but out of stock gives "0".
                // Any other ProductEntity subtype gets no valid key and calls
                // ErrorReporter.report() once.
                if(productEntity instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                    map.put("valid",
                            productEntity.active == 1 &&
                                    !((ShoppingCartEntity.CartEntity.CartProduct) productEntity).isOutOfStock() ? "1" : "0");
                } else {
                    ErrorReporter.report();
                }
            }
        });
        // items can still be empty here when every element of products was null, because the early
        // return only catches a null or empty list.
        AppEvent event = new AppEvent();
        event.event_type = "remove_cart";
        event.attributes = new HashMap<>();
        event.attributes.put("items", items);
        event.attributes.put("source", source);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);


    }

    /**
     * The keyword goes to two places: the tracked event first, then FbEventLogger.logSearch.
     */
    public static void trackSearch(Context context, String keyword) {
        AppEvent event = new AppEvent();
        event.event_type = "search";
        event.attributes = new HashMap<>();
        event.attributes.put("keyword", keyword);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
        FbEventLogger.logSearch(context, keyword);
    }

    public static void trackSelectPayment(final Context context, final String paymentName) {
        AppEvent event = new AppEvent();
        event.event_type = "select_payment";
        event.attributes = new HashMap<>();
        event.attributes.put("payment_method", paymentName);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * The shipping_method attribute takes desc.
     */
    public static void trackSelectShippingMethod(final Context context, String title, final String desc) {
        AppEvent event = new AppEvent();
        event.event_type = "select_shipping_method";
        event.attributes = new HashMap<>();
        event.attributes.put("shipping_method", desc);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);

    }

    /**
     * The setting trackers that take only a context send a bare event type. The ..._select
     * variants store their name argument under country_code, currency_code or language_code.
     */
    public static void trackSetting(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingFaq(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_faq";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingAboutApp(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_about_app";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingCheckForUpdate(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_check_for_update";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingClearCache(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_clear_cache";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingClearCacheCancel(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_clear_cache_cancel";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingClearCacheConfirm(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_clear_cache_confirm";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingCountry(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_country";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * name is stored under country_code, not under a name key.
     */
    public static void trackSettingCountrySelect(final Context context, String name) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_country_select";
        event.attributes = new HashMap<>();
        event.attributes.put("country_code", name);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingCurrency(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_currency";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingCurrencySelect(final Context context, String name) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_currency_select";
        event.attributes = new HashMap<>();
        event.attributes.put("currency_code", name);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingLanguage(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_language";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingLanguageSelect(final Context context, String name) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_language_select";
        event.attributes = new HashMap<>();
        event.attributes.put("language_code", name);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingShippingAddress(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_shipping_address";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackSettingSubscriptionSetting(final Context context) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_subscription_setting";
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * status is stored as a boxed Boolean, not as the "1"/"0" strings that check_item and
     * remove_cart use.
     */
    public static void trackSettingSubscriptionSettingSubscribe(final Context context,
                                                                boolean isSubscribe) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_subscription_setting_subscribe";
        event.attributes = new HashMap<>();
        event.attributes.put("status", isSubscribe);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Writes one product's attributes into an empty map supplied by mapProductItems. index is the
     * product's position in the original list and counts any null entries that were skipped.
     */
    public interface ProductItemFiller {
        void fill(Map<String, Object> map, int index, ProductEntity entity);
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Null products are skipped
     * without calling filler, so the result can be shorter than products. Every map is added even
     * if filler leaves it empty. filler is called only when there is a non-null product, and then
     * it must not be null.
     */
    public static List<Map<String, Object>> mapProductItems(
            List<? extends ProductEntity> products, ProductItemFiller filler) {
        if (products == null || products.isEmpty()) {
            return new ArrayList<>();
        }
        int count = products.size();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ProductEntity product = products.get(i);
            if (product == null) {
                continue;
            }
            Map<String, Object> map = new HashMap<>();
            filler.fill(map, i, product);

            list.add(map);
        }
        return list;
    }

    /**
     * Unlike trackRemoveFromCart, only a null list returns early. An empty list still sends
     * remove_wishlist with an empty items list.
     */
    public static void trackRemoveFromWishlist(final Context context,
                                               List<? extends ProductEntity> items,
                                               String source) {
        if (items == null) {
            return;
        }
        List<Map<String, Object>> list = mapProductItems(items, new ProductItemFiller() {
            @Override
            public void fill(Map<String, Object> map, int index, ProductEntity productEntity) {
                if(productEntity == null) {
                    return;
                }
                map.put("item_id", productEntity.sku);
                // Copies track_final_price as it is, with no isNumber check.
                map.put("price", productEntity.track_final_price);
            }
        });
        AppEvent event = new AppEvent();
        event.event_type = "remove_wishlist";
        event.attributes = new HashMap<>();
        event.attributes.put("items", list);
        event.attributes.put("source", source);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Stores item_id and page_type. The shape matches trackCancelGift and trackClickGift, and only
     * event_type differs.
     */
    public static void trackAddGift(final Context context, long selectNumTemp, String pageType,
                                    String sku) {
        AppEvent event = new AppEvent();
        event.event_type = "add_gift";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("page_type", pageType);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Same attribute keys as trackLikeReview, with the opposite event_type.
     */
    public static void trackUnlikeReview(final Context context, String skuId,
                                         String reviewId) {
        AppEvent event = new AppEvent();
        event.event_type = "unlike_review";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", skuId);
        event.attributes.put("review_id", reviewId);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackAddReview(final Context context, String sku, String rate) {
        AppEvent event = new AppEvent();
        event.event_type = "add_review";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("rate", rate);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null context returns without tracking. quantity is boxed as an Integer and finalPrice is
     * stored as given.
     */
    public static void trackUpdateItem(final Context context, String sku, String finalPrice,
                                       int quantity) {
        if (context == null) {
            return;
        }
        AppEvent event = new AppEvent();
        event.event_type = "update_item";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("price", finalPrice);
        event.attributes.put("quantity", quantity);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null context or entity returns early. The quantity key, always 1, is the only attribute
     * that the view, cancel and click grab-product events lack.
     */
    public static void trackAddGrabProduct(final Context context,
                                           final ProductEntity entity) {
        if (context == null || entity == null) {
            return;
        }
        final String itemId = entity.sku;
        final String price = entity.track_final_price;
        AppEvent event = new AppEvent();
        event.event_type = "add_grab_product";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", itemId);
        event.attributes.put("price", price);
        event.attributes.put("quantity", 1);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * value is left out when null. An empty list is still stored.
     */
    public static void trackFilterList(final Context context, String listName,
                                       List<Object> value) {
        AppEvent event = new AppEvent();
        event.event_type = "filter_list";
        event.attributes = new HashMap<>();
        event.attributes.put("list_name", listName);
        if (value != null) {
            event.attributes.put("value", value);
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, false);

    }

    /**
     * Only a null entity returns early. Every page and section argument is stored as given, even
     * when empty; trackClickItem instead reports empty ones before storing them.
     */
    public static void trackAddToCart(
            final Context context,
            final ProductEntity entity,
            int number,
            String type,
            String source,
            String page_type,
            String page_name,
            String section_type,
            String section_name
            ) {
        if(entity == null) {
            return;
        }
        AppEvent event = new AppEvent();
        event.event_type = "add_to_cart";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", entity.sku);
        event.attributes.put("price", entity.track_final_price);
        event.attributes.put("quantity", number);
        event.attributes.put("source", source);
        event.attributes.put("type", type);
        event.attributes.put("page_type", page_type);
        event.attributes.put("page_name", page_name);
        event.attributes.put("section_type", section_type);
        event.attributes.put("section_name", section_name);
        // Passes true as the last track argument, as click_item, open_app, begin_checkout,
        // confirm_order and purchase do.
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    /**
     * value is always present: a non-null type becomes its decimal string (3 gives "3") and null
     * becomes "".
     */
    public static void trackSortList(final Context context, String listName, Integer type) {
        AppEvent event = new AppEvent();
        event.event_type = "sort_list";
        event.attributes = new HashMap<>();
        event.attributes.put("list_name", listName);
        event.attributes.put("value", type != null ? "" + type : "");
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Wraps one non-null address in a one-element list and delegates, so the event has the same
     * address-list shape as the multi-address call. A null address sends nothing.
     */
    public static void trackSingleAddressEvent(final Context context,
                                               AddressEntity address, AddressHandleType type) {
        if (address == null) {
            return;
        }
        List<AddressEntity> addresses = new ArrayList<>();
        addresses.add(address);
        trackAddressEvent(context, addresses, type);
    }

    public static void trackClickSuccessOrder(final Context context, String orderId) {
        AppEvent event = new AppEvent();
        event.event_type = "click_success_order";
        event.attributes = new HashMap<>();
        event.attributes.put("order_id", orderId);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null addresses list leaves out the address key. A list holding only nulls sends an empty
     * address list. type is recorded by its enum constant name, and a null type leaves out the
     * key.
     */
    public static void trackAddressEvent(final Context context,
                                         List<? extends AddressEntity> addresses,
                                         AddressHandleType type) {
        AppEvent event = new AppEvent();
        event.event_type = "address_event";
        event.attributes = new HashMap<>();
        if (addresses != null) {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (AddressEntity address : addresses) {
                if (address == null) {
                    continue;
                }
                // Nulls were skipped just above, which toAddressMap needs because it reads the
                // address fields directly.
                lists.add(toAddressMap(address));
            }
            event.attributes.put("address", lists);
        }
        if (type != null) {
            event.attributes.put("type", type.name());
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }


    /**
     * couponId is stored under code, the same key that trackCancelCoupon uses.
     */
    public static void trackUseCoupon(final Context context, String couponId) {
        AppEvent event = new AppEvent();
        event.event_type = "use_coupon";
        event.attributes = new HashMap<>();
        event.attributes.put("code", couponId);

        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * status is a boxed Boolean, as in trackSettingSubscriptionSettingSubscribe.
     */
    public static void trackSettingSubscriptionSettingNotifications(final Context context,
                                                                    boolean enable) {
        AppEvent event = new AppEvent();
        event.event_type = "setting_subscription_setting_notifications";
        event.attributes = new HashMap<>();
        event.attributes.put("status", enable);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * quantity is a boxed Long here and in trackCancelPoint. The other quantity values in this
     * class are Integers.
     */
    public static void trackUsePoint(final Context context, long number) {
        AppEvent event = new AppEvent();
        event.event_type = "use_point";
        event.attributes = new HashMap<>();
        event.attributes.put("quantity", number);

        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackCancelCoupon(final Context context, String couponId) {
        AppEvent event = new AppEvent();
        event.event_type = "cancel_coupon";
        event.attributes = new HashMap<>();
        event.attributes.put("code", couponId);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null gifts list still sends view_gift with an empty items list. Each non-null gift adds
     * only its sku.
     */
    public static void trackViewGift(final Context context, List<? extends Gift> gifts,
                                     String pageType) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (gifts != null) {
            for (Gift gift : gifts) {
                if (gift == null) {
                    continue;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("item_id", gift.sku);
                items.add(map);
            }
        }
        AppEvent event = new AppEvent();
        event.event_type = "view_gift";
        event.attributes = new HashMap<>();
        event.attributes.put("items", items);
        event.attributes.put("page_type", pageType);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * With a null argument, attributes is never set. Otherwise the entries are copied into a new
     * HashMap, so, unlike trackClickPushNotification, the caller's map is not the one stored.
     */
    public static void trackCancelOrder(final Context context,
                                        final Map<String, Object> attributes) {
        AppEvent event = new AppEvent();
        event.event_type = "cancel_order";
        if (attributes != null) {
            event.attributes = new HashMap<>();
            event.attributes.putAll(attributes);
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Same null guards and item_id and price keys as the other grab-product trackers, with no
     * quantity.
     */
    public static void trackViewGrabProduct(final Context context,
                                            final ProductEntity entity) {
        if (context == null || entity == null) {
            return;
        }
        final String itemId = entity.sku;
        final String price = entity.track_final_price;
        AppEvent event = new AppEvent();
        event.event_type = "view_grab_product";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", itemId);
        event.attributes.put("price", price);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Stores number under quantity as a boxed Long, like trackUsePoint.
     */
    public static void trackCancelPoint(final Context context, long number) {
        AppEvent event = new AppEvent();
        event.event_type = "cancel_point";
        event.attributes = new HashMap<>();
        event.attributes.put("quantity", number);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Same attribute keys as trackAddGift, with event_type cancel_gift.
     */
    public static void trackCancelGift(final Context context, long selectNumTemp, String pageType,
                                       String sku) {
        AppEvent event = new AppEvent();
        event.event_type = "cancel_gift";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("page_type", pageType);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Same shape as trackViewGrabProduct, with event_type cancel_grab_product.
     */
    public static void trackCancelGrabProduct(final Context context,
                                              final ProductEntity entity) {
        if (context == null || entity == null) {
            return;
        }
        final String itemId = entity.sku;
        final String price = entity.track_final_price;
        AppEvent event = new AppEvent();
        event.event_type = "cancel_grab_product";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", itemId);
        event.attributes.put("price", price);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Nulls are skipped, and a null or empty list still sends check_item with no items. checked is
     * the string "1" or "0", not a Boolean.
     */
    public static void trackCheckItem(final Context context,
                                      List<? extends ProductEntity> entities, boolean check) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (entities != null) {
            for (ProductEntity entity : entities) {
                if (entity == null) {
                    continue;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("item_id", entity.sku);
                map.put("price", entity.track_final_price);
                items.add(map);
            }
        }

        AppEvent event = new AppEvent();
        event.event_type = "check_item";
        event.attributes = new HashMap<>();
        event.attributes.put("items", items);
        event.attributes.put("checked", check ? "1" : "0");
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null context returns without tracking.
     */
    public static void trackChangeBrand(final Context context, String name) {
        if (context == null) {
            return;
        }
        AppEvent event = new AppEvent();
        event.event_type = "change_brand";
        event.attributes = new HashMap<>();
        event.attributes.put("name", name);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * type is stored as given under the type key.
     */
    public static void trackClickCart(final Context context, String type) {
        AppEvent event = new AppEvent();
        event.event_type = "click_cart";
        event.attributes = new HashMap<>();
        event.attributes.put("type", type);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * The three category trackers share the cat_name key and differ only in event_type.
     */
    public static void trackClickCategory(final Context context, String catName) {
        AppEvent event = new AppEvent();
        event.event_type = "click_category";
        event.attributes = new HashMap<>();
        event.attributes.put("cat_name", catName);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackClickSecondaryCategory(final Context context, String catName) {
        AppEvent event = new AppEvent();
        event.event_type = "click_secondary_category";
        event.attributes = new HashMap<>();
        event.attributes.put("cat_name", catName);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackClickCategoryBanner(final Context context, String catName) {
        AppEvent event = new AppEvent();
        event.event_type = "click_category_banner";
        event.attributes = new HashMap<>();
        event.attributes.put("cat_name", catName);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Reads sku, track_final_price and the four frontend page and section fields straight off
     * productEntity, so productEntity must not be null. trackClickItem then does the context
     * check.
     */
    public static void trackClickProduct(
            final Context context,
            final ProductEntity productEntity) {
        trackClickItem(context, productEntity.sku, productEntity.track_final_price,
                productEntity.frontendPageType,
                productEntity.frontendPageName,
                productEntity.frontendSectionType,
                productEntity.frontendSectionName
                );
    }

    /**
     * A null context returns early. Each empty page_type, page_name, section_type or section_name
     * makes its own ErrorReporter.report() call, so two empty fields mean two calls. All four
     * values are still stored and the event is still sent.
     */
    public static void trackClickItem(
            final Context context,
            final String sku,
            final String price,
            final String page_type,
            final String page_name,
            final String section_type,
            final String section_name
            ) {
        if (context == null) {
            return;
        }
        AppEvent event = new AppEvent();
        event.event_type = "click_item";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("price", price);
        if (StringUtils.isEmpty(page_type)) {
            ErrorReporter.report();
        }
        if (StringUtils.isEmpty(page_name)) {
            ErrorReporter.report();
        }
        if (StringUtils.isEmpty(section_type)) {
            ErrorReporter.report();
        }
        if (StringUtils.isEmpty(section_name)) {
            ErrorReporter.report();
        }
        event.attributes.put("page_type", page_type);
        event.attributes.put("page_name", page_name);
        event.attributes.put("section_type", section_type);
        event.attributes.put("section_name", section_name);
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    /**
     * Same attribute keys as trackAddGift, with event_type click_gift.
     */
    public static void trackClickGift(final Context context, long selectNumTemp, String pageType,
                                      String sku) {
        AppEvent event = new AppEvent();
        event.event_type = "click_gift";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", sku);
        event.attributes.put("page_type", pageType);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Same shape as trackViewGrabProduct, with event_type click_grab_product.
     */
    public static void trackClickGrabProduct(final Context context,
                                             final ProductEntity entity) {
        if (context == null || entity == null) {
            return;
        }

        final String itemId = entity.sku;
        final String price = entity.track_final_price;
        AppEvent event = new AppEvent();
        event.event_type = "click_grab_product";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", itemId);
        event.attributes.put("price", price);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Copies nine address fields into a new map and renames some keys: first_name becomes
     * firstname, full_district becomes district and street_address becomes street. address must
     * not be null. trackConfirmOrder builds the same keys inline.
     */
    public static Map<String, Object> toAddressMap(final AddressEntity address) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", address.email);
        map.put("phone_number", address.phone_number);
        map.put("firstname", address.first_name);
        map.put("lastname", address.last_name);
        map.put("region", address.region);
        map.put("city", address.city);
        map.put("district", address.full_district);
        map.put("street", address.street_address);
        map.put("zipcode", address.zipcode);
        return map;
    }

    /**
     * A null list returns. Otherwise items are built inline instead of through mapProductItems,
     * skipping nulls and copying price with no numeric check.
     */
    public static void trackAddToWishlist(final Context context,
                                          List<? extends ProductEntity> entities, String source) {
        if (entities == null) {
            return;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (ProductEntity entity : entities) {
            if (entity == null) {
                continue;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("item_id", entity.sku);
            map.put("price", entity.track_final_price);
            items.add(map);
        }

        AppEvent event = new AppEvent();
        event.event_type = "add_to_wishlist";
        event.attributes = new HashMap<>();
        event.attributes.put("items", items);
        event.attributes.put("source", source);

        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    public static void trackLikeReview(final Context context, String skuId,
                                       String reviewId) {
        AppEvent event = new AppEvent();
        event.event_type = "like_review";
        event.attributes = new HashMap<>();
        event.attributes.put("item_id", skuId);
        event.attributes.put("review_id", reviewId);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * email is added only when StringUtils.isNotEmpty accepts it. Otherwise the event carries only
     * type.
     */
    public static void trackLogin(final Context context, String type_method, String email) {
        AppEvent event = new AppEvent();
        event.event_type = "login";
        event.attributes = new HashMap<>();
        event.attributes.put("type", type_method);
        if (StringUtils.isNotEmpty(email)) {
            event.attributes.put("email", email);
        }
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * pageName is stored under component and adPage under page_type. position is boxed as an
     * Integer.
     */
    public static void trackAdView(Context context, String pageName, int position, String adName, String adPage) {
        AppEvent event = new AppEvent();
        event.event_type = "view_ad";
        event.attributes = new HashMap();
        event.attributes.put("component", pageName);
        event.attributes.put("position", position);
        event.attributes.put("name", adName);
        event.attributes.put("page_type", adPage);
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * Sends view_page with an empty attributes map.
     */
    public static void trackPageView(Context context, String pageType) {
        AppEvent event = new AppEvent();
        event.event_type = "view_page";
        event.attributes = new HashMap();
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * On a first open, an empty Bundle is logged to FirebaseAnalytics as
     * google_play_first_open_app before the tracked event. first is the Integer 1 or 0 in both
     * cases.
     */
    public static void trackAppOpen(Context context, boolean isFirst) {
        if (isFirst) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("google_play_first_open_app", bundle);
        }
        AppEvent event = new AppEvent();
        event.event_type = "open_app";
        event.attributes = new HashMap();
        event.attributes.put("first", isFirst ? 1 : 0);
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    /**
     * The raw map is used as the attributes object directly, with no copy.
     */
    public static void trackPushNotificationView(Context context, HashMap extra) {
        AppEvent event = new AppEvent();
        event.event_type = "view_push_notification";
        event.attributes = extra;
        TrackingFileProducer.getInstance(context, null).track(context, event, false);
    }

    /**
     * A null productEntities returns with nothing sent. Quantities come from
     * CommerceBundles.cartQuantities on the same list and buildItems matches them by index. The
     * scalar fields are always put, even when null. grab_product and gifts are added only for
     * non-empty lists, and reach_gift_id only for a non-empty id.
     */
    public static void trackPurchase(Context context, String amount, String coupon, List productEntities, String shippingMethod, String paymentMethod, String tax, String shippingFee, String discount, String point, String orderId, List grabItems, List freeItems, String reachGiftId) {
        if (productEntities == null) {
            return;
        }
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

    /**
     * Builds the same item list as trackPurchase and records addSource under source.
     */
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

    /**
     * The address map uses the same nine keys as toAddressMap but is typed Map<String, String> and
     * built inline. It is added only for a non-null address.
     */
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
        TrackingFileProducer.getInstance(context, null).track(context, event, true);
    }

    /**
     * products must not be null, and its elements are cast to ProductEntity, so a non-product
     * element throws ClassCastException. Nulls are skipped but indexes are kept. price is added
     * only when isNumber accepts it, quantity only when present and non-null, and package only
     * when package2 is non-empty. Example: products [A, null, B] with quantities [2, 1] gives A
     * quantity 2. B, at index 2, falls past the list and gets none.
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
