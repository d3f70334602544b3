/*
 * Reports shopping events to Firebase Analytics and, for some of them, to other trackers and an
 * in-app event file. Select-item and item-list views send indexed product bundles to Firebase. The
 * list view then passes the same list to logViewListBatches, which groups products by page and
 * section into view_list AppEvents for TrackingFileProducer and removes them from the caller's
 * list. Cart, checkout and item views build USD bundles, adding a numeric value only when the
 * string parses. Checkout and item views also call FbEventLogger and TikTokEvents, and shipping
 * info is forwarded to AppEventTracker.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.analysis.firebase.ProductDetail;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUpload;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public abstract class FirebaseEventLogger {
   /**
    * Sends a select_item event with the list id, the list name and the products turned into
    * bundles by CommerceBundles.toIndexedBundles.
    */
   public static void logSelectItem(Context context, IUpload upload, List products, String listName, String listId, Map extraAttributes) {
      Parcelable[] items = CommerceBundles.toIndexedBundles(products);
      Bundle bundle = new Bundle();
      bundle.putString("item_list_id", listId);
      bundle.putString("item_list_name", listName);
      bundle.putParcelableArray("items", items);
      FirebaseAnalytics.getInstance(context).logEvent("select_item", bundle);
   }

   public static void logShippingInfo(Context context, String value, String coupon, List products, String method, AddressEntity address, String extra1, String extra2, String extra3) {
      // Only forwards to AppEventTracker.trackConfirmOrder; no Firebase event is logged here.
      AppEventTracker.trackConfirmOrder(context, value, coupon, products, method, address, extra1, extra2, extra3);
   }

   /**
    * True only when both products are non-null, have all four page and section fields non-empty,
    * and match on all four.
    */
   public static boolean isSameFrontendPage(ProductEntity productEntity1, ProductEntity productEntity2) {
      if(hasFrontendFields(productEntity1) && hasFrontendFields(productEntity2)) {
         return matchesFrontendPage(productEntity1.frontendPageType, productEntity1.frontendPageName, productEntity1.frontendSectionType, productEntity1.frontendSectionName, productEntity2.frontendPageType, productEntity2.frontendPageName, productEntity2.frontendSectionType, productEntity2.frontendSectionName);
      }
      return false;
   }

   public static boolean matchesFrontendPage(String pageType1, String pageName1, String sectionType1, String sectionName1, String pageType2, String pageName2, String sectionType2, String sectionName2) {
      // Each field of the first set must be non-null and equal to its counterpart, so two nulls in
      // the same position give false.
      return pageType1 != null && pageType1.equals(pageType2) && pageName1 != null && pageName1.equals(pageName2) && sectionType1 != null && sectionType1.equals(sectionType2) && sectionName1 != null && sectionName1.equals(sectionName2);
   }

   // Sends one view_list event for the products sharing the page and section of the last
   // tracked product, removing them from the list, then repeats for the remaining products.
   public static void logViewListBatches(Context context, IUpload upload, List products, String listName, String listId, Map extraAttributes) {
      // A null list is ignored, and an empty one returns at once, so neither reaches
      // ErrorReporter.
      if(products != null) {
         if(products.isEmpty()) {
            return;
         }

         int size = products.size();
         List items = new ArrayList();
         // Walks from the end, so removing the current entry leaves the indexes still to visit
         // unchanged.
         int index = size - 1;
         // The anchor is the first product met, scanning backward, that has all four frontend
         // fields. Its page, section and referrer fields describe the event.
         ProductEntity first = null;

         while(true) {
            if(index < 0) {
               break;
            }

            ProductEntity product = (ProductEntity)products.get(index);
            if(product != null) {
               if(hasFrontendFields(product)) {
                  if(first != null) {
                     // Products on another page or section stay in the list for a later batch.
                     if(!isSameFrontendPage(first, product)) {
                        --index;
                        continue;
                     }

                     // Matching products, the anchor included, are removed, so the recursive call
                     // sees only what is left.
                     products.remove(index);
                  } else {
                     products.remove(index);
                     first = product;
                  }

                  // Each item carries the sku as item_id, plus a price only when track_final_price
                  // passes StringUtils.isNumber.
                  Map item = new HashMap();
                  item.put("item_id", product.sku);
                  String finalPrice = product.track_final_price;
                  if(StringUtils.isNumber(finalPrice)) {
                     item.put("price", finalPrice);
                  }

                  items.add(item);
                  --index;
                  continue;
               }

               // Products missing a frontend field are reported and left in the list; null entries
               // are skipped without a report.
               ErrorReporter.report();
            }

            --index;
         }

         // A set anchor means at least that product was added to items, so an event is always sent
         // in that case.
         if(first != null && !items.isEmpty()) {
            AppEvent event = new AppEvent();
            event.event_type = "view_list";
            event.attributes = new HashMap<>();
            event.attributes.put("items", items);
            event.attributes.put("page_type", first.frontendPageType);
            event.attributes.put("page_name", first.frontendPageName);
            event.attributes.put("section_type", first.frontendSectionType);
            event.attributes.put("section_name", first.frontendSectionName);
            // Referrer fields are added only when non-empty. extraAttributes go in last, so their
            // keys replace built-in attributes of the same name.
            if(StringUtils.isNotEmpty(first.frontendLastPageType)) {
               event.attributes.put("referrer_type", first.frontendLastPageType);
            }

            if(StringUtils.isNotEmpty(first.frontendLastPageName)) {
               event.attributes.put("referrer_name", first.frontendLastPageName);
            }

            if(extraAttributes != null) {
               event.attributes.putAll(extraAttributes);
            }

            TrackingFileProducer.getInstance(context, upload).track(context, event, false);
            if(!products.isEmpty()) {
               // Recursion stops once a batch leaves the list empty or finds no anchor. For
               // example, take products A on page one, B on page two and C on page one: the first
               // pass anchors on C, sends C and A, and leaves B for the next call.
               logViewListBatches(context, upload, products, listName, listId, extraAttributes);
            }

            return;
         }

         // Reached when no remaining product had all four frontend fields; nothing is sent and the
         // list is left as it is.
         ErrorReporter.report();
      }

   }

   public static boolean hasFrontendFields(ProductEntity product) {
      if(product == null) {
         return false;
      } else {
         return areFrontendFieldsPresent(product.frontendPageType, product.frontendPageName, product.frontendSectionType, product.frontendSectionName);
      }
   }

   public static boolean areFrontendFieldsPresent(String pageType, String pageName, String sectionType, String sectionName) {
      return StringUtils.isNotEmpty(pageType) && StringUtils.isNotEmpty(pageName) && StringUtils.isNotEmpty(sectionType) && StringUtils.isNotEmpty(sectionName);
   }

   public static void logViewCart(Context context, String value, List entityList, List integerList) {
      Bundle firebaseBundle = new Bundle();
      firebaseBundle.putString("currency", "USD");
      // value is added only for plain digits with an optional decimal part, such as 12 or 12.50.
      // Inputs like -5, 1e3 or 12. are left out, so the bundle then has no value.
      if(value != null && value.matches("[0-9]+(\\.[0-9]+)?")) {
         firebaseBundle.putDouble("value", Double.parseDouble(value));
      }

      // CommerceBundles.toCartBundles builds the item bundles from both lists; items is set only
      // when it returns non-null.
      Parcelable[] firebaseBundles = CommerceBundles.toCartBundles(entityList, integerList);
      if(firebaseBundles != null) {
         firebaseBundle.putParcelableArray("items", firebaseBundles);
      }

      FirebaseAnalytics.getInstance(context).logEvent("view_cart", firebaseBundle);
   }

   public static void logBeginCheckout(Context context, String value, String coupon, List products, String method) {
      AppEventTracker.trackBeginCheckout(context, value, coupon, products, method);
      // With a null list, only the AppEventTracker call runs.
      if(products != null) {
         Bundle bundle = new Bundle();
         bundle.putString("currency", "USD");
         if(value != null && value.matches("[0-9]+(\\.[0-9]+)?")) {
            bundle.putDouble("value", Double.parseDouble(value));
         }

         bundle.putString("coupon", coupon);
         // Quantities for the Firebase items come from CommerceBundles.cartQuantities on the same
         // list.
         Parcelable[] items = CommerceBundles.toCartBundles(products, CommerceBundles.cartQuantities(products));
         if(items != null) {
            bundle.putParcelableArray("items", items);
         }

         if(StringUtils.isNotEmpty(method)) {
            bundle.putString("method", method);
         }

         FirebaseAnalytics.getInstance(context).logEvent("begin_checkout", bundle);
         // The same products are summarised as JSON arrays of titles, skus and category names for
         // FbEventLogger; null entries are skipped.
         JSONArray titles = new JSONArray();
         JSONArray skus = new JSONArray();
         JSONArray categories = new JSONArray();
         int quantity = 0;

         for(ProductEntity product : (List<ProductEntity>)products) {
            if(product != null) {
               titles.put(product.full_title);
               skus.put(product.sku);
               categories.put(product.track_category_name);
               // quantity sums cart_qty over CartProduct entries only: two CartProducts with 2 and
               // 3 plus a plain ProductEntity give 5.
               if(product instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                  quantity += ((ShoppingCartEntity.CartEntity.CartProduct)product).cart_qty;
               }
            }
         }

         FbEventLogger.logInitiatedCheckout(context, titles.toString(), skus.toString(), categories.toString(), quantity, true, StringUtils.toDouble(value));
         TikTokEvents.trackCheckout(products, value);
      }

   }

   /**
    * Does nothing for a null product. value comes from ProductDetail.getPrice under the same
    * digits-only rule as the cart events.
    */
   public static void logViewItem(Context context, ProductEntity product, String method) {
      if(product != null) {
         ProductDetail detail = new ProductDetail(product);
         Bundle itemBundle = CommerceBundles.toItemBundle(detail);
         Bundle bundle = new Bundle();
         bundle.putString("currency", "USD");
         String price = detail.getPrice();
         if(price != null && price.matches("[0-9]+(\\.[0-9]+)?")) {
            bundle.putDouble("value", Double.parseDouble(price));
         }

         bundle.putParcelableArray("items", new Parcelable[]{itemBundle});
         if(StringUtils.isNotEmpty(method)) {
            bundle.putString("method", method);
         }

         FirebaseAnalytics.getInstance(context).logEvent("view_item", bundle);
         // After the Firebase event, the view also goes to FbEventLogger and TikTokEvents, and to
         // TrackingFileProducer as a view_page AppEvent.
         FbEventLogger.logProductView(context, product);
         TikTokEvents.trackViewContent(product);
         AppEvent event = new AppEvent();
         event.event_type = "view_page";
         TrackingFileProducer.getInstance(context, null).track(context, event, true);
      }
   }

   /**
    * The Firebase event is built before logViewListBatches runs, because that call removes grouped
    * products from the caller's list.
    */
   public static void logViewItemList(Context context, IUpload upload, List products, String listName, String listId, Map extraAttributes) {
      Parcelable[] items = CommerceBundles.toIndexedBundles(products);
      Bundle bundle = new Bundle();
      bundle.putString("item_list_id", listId);
      bundle.putString("item_list_name", listName);
      bundle.putParcelableArray("items", items);
      FirebaseAnalytics.getInstance(context).logEvent("view_item_list", bundle);
      logViewListBatches(context, upload, products, listName, listId, extraAttributes);
   }
}
