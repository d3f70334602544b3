/*
 * Reports shopping and account events to the TikTok Business SDK. Each method builds one event.
 * The product methods turn each product into a content entry holding its SKU, category, title,
 * parsed price and a quantity, with currency USD and content type product. Every method adds a
 * test_event_code property in debug builds, sends the event with trackTTEvent and then calls
 * startTrack. A null single product is reported through ErrorReporter and nothing is sent, while
 * null list entries become null slots in the contents array.
 */
package unnamed;

import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;
import com.tiktok.appevents.contents.TTAddToCartEvent;
import com.tiktok.appevents.contents.TTAddToWishlistEvent;
import com.tiktok.appevents.contents.TTCheckoutEvent;
import com.tiktok.appevents.contents.TTContentParams;
import com.tiktok.appevents.contents.TTContentsEvent;
import com.tiktok.appevents.contents.TTContentsEventConstants;
import com.tiktok.appevents.contents.TTPurchaseEvent;
import com.tiktok.appevents.contents.TTViewContentEvent;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

//TIKTOK DATA EVENT
public abstract class TikTokEvents {

    // Add to Cart
    public static void trackAddToCart(ProductEntity productEntity) {
        // A null product stops here, so neither trackTTEvent nor startTrack runs.
        if (productEntity == null) {
            ErrorReporter.report();
            return;
        }
        // The event value and the item price both come from track_final_price, parsed as a double
        // and a float respectively. The single content entry always has quantity 1.
        TTBaseEvent.Builder  builder= TTAddToCartEvent.newBuilder()
                .setContentId(productEntity.sku)
                .setDescription(productEntity.full_title)
                .setCurrency(TTContentsEventConstants.Currency.USD)
                .setValue(StringUtils.toDouble(productEntity.track_final_price))
                .setContents(TTContentParams.newBuilder()
                        .setContentId(productEntity.sku)
                        .setContentCategory(productEntity.track_category_name)
                        .setBrand("examplebrand")
                        .setPrice(StringUtils.toFloat(productEntity.track_final_price))
                        .setQuantity(1)
                        .setContentName(productEntity.full_title)
                        .build())
                .setContentType("product");
        // The test code is attached only when DebugConfig reports a debug build; other builds send
        // the event without it.
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        // The base-typed builder's result is cast back to TTContentsEvent before it is handed to
        // the SDK.
        TikTokBusinessSdk.trackTTEvent((TTContentsEvent) builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Add to Wishlist
    public static void trackAddToWishlist(List<? extends ProductEntity> productList) {
        // Stays null when productList is null, so the event is still sent, just with null
        // contents.
        TTContentParams[] contentsArr = null;
        if (productList != null) {
            int length = productList.size();
            contentsArr = new TTContentParams[length];
            for (int i = 0; i < length; i++) {
                ProductEntity productEntity = productList.get(i);
                if (productEntity == null) {
                    // Null entries keep their index, so array positions line up with productList.
                    contentsArr[i] = null;
                } else {
                    contentsArr[i] = TTContentParams.newBuilder()
                            .setContentId(productEntity.sku)
                            .setContentCategory(productEntity.track_category_name)
                            .setBrand("examplebrand")
                            .setPrice(StringUtils.toFloat(productEntity.track_final_price))
                            .setQuantity(1)
                            .setContentName(productEntity.full_title)
                            .build();
                }
            }
        }
        // The wishlist value is fixed at 0.0, whatever the product prices are.
        TTBaseEvent.Builder builder = TTAddToWishlistEvent.newBuilder()
                .setCurrency(TTContentsEventConstants.Currency.USD)
                .setValue(0.0)
                .setContents(contentsArr)
                .setContentType("product");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent((TTContentsEvent) builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Checkout
    public static void trackCheckout(List<? extends ProductEntity> productList, String totalPrice) {
        // As in the wishlist case, a null productList sends the event with null contents.
        TTContentParams[] contentsArr = null;
        if (productList != null) {
            int length = productList.size();
            contentsArr = new TTContentParams[length];
            for (int i = 0; i < length; i++) {
                ProductEntity productEntity = productList.get(i);
                if (productEntity == null) {
                    contentsArr[i] = null;
                } else {
                    int qty;
                    // Only cart products carry a quantity. Any other ProductEntity is reported and
                    // sent with quantity 0.
                    if (productEntity instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                        qty = ((ShoppingCartEntity.CartEntity.CartProduct) productEntity).cart_qty;
                    } else {
                        ErrorReporter.report();
                        qty = 0;
                    }
                    contentsArr[i] = TTContentParams.newBuilder()
                            .setContentId(productEntity.sku)
                            .setContentCategory(productEntity.track_category_name)
                            .setBrand("examplebrand")
                            .setPrice(StringUtils.toFloat(productEntity.track_final_price))
                            .setQuantity(qty)
                            .setContentName(productEntity.full_title)
                            .build();
                }
            }
        }
        // The event value is the caller's totalPrice string, not a sum of item price times
        // quantity, so the two can differ.
        TTBaseEvent.Builder builder = TTCheckoutEvent.newBuilder()
                .setCurrency(TTContentsEventConstants.Currency.USD)
                .setValue(StringUtils.toDouble(totalPrice))
                .setContents(contentsArr)
                .setContentType("product");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent((TTContentsEvent) builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Login
    public static void trackLogin() {
        // Login carries no product data; it uses the generic base builder with the LOGIN event
        // name.
        TTBaseEvent.Builder builder = TTBaseEvent.newBuilder(EventName.LOGIN.toString())
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent(builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Purchase
    public static void trackPurchase(List<? extends ProductEntity> productList, List<Integer> qtyList, String totalPrice) {
        TTContentParams[] contentsArr = null;
        if (productList != null) {
            int length = productList.size();
            contentsArr = new TTContentParams[length];
            for (int i = 0; i < length; i++) {
                ProductEntity productEntity = productList.get(i);
                if (productEntity == null) {
                    contentsArr[i] = null;
                } else {
                    // Quantities pair with products by index. For example, 3 products with qtyList
                    // [2, 1] give quantities 2, 1 and 0, and a null qtyList gives 0 for all of
                    // them.
                    int qty = 0;
                    if (qtyList != null && i < qtyList.size()) {
                        // Each element is unboxed to int, so qtyList must not hold null entries.
                        qty = qtyList.get(i);
                    }
                    TTContentParams params = TTContentParams.newBuilder()
                            .setContentId(productEntity.sku)
                            .setContentCategory(productEntity.track_category_name)
                            .setBrand("examplebrand")
                            .setPrice(StringUtils.toFloat(productEntity.track_final_price))
                            .setQuantity(qty)
                            .setContentName(productEntity.full_title)
                            .build();
                    contentsArr[i] = params;
                }
            }
        }
        // As with checkout, the value comes from totalPrice, independent of item prices and
        // quantities.
        TTBaseEvent.Builder builder = TTPurchaseEvent.newBuilder()
                .setCurrency(TTContentsEventConstants.Currency.USD)
                .setValue(StringUtils.toDouble(totalPrice))
                .setContents(contentsArr)
                .setContentType("product");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent((TTContentsEvent) builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Rate
    public static void trackRate() {
        // Rate is built like login, only under the RATE event name.
        TTBaseEvent.Builder builder = TTBaseEvent.newBuilder(EventName.RATE.toString())
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent(builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // Registration
    public static void trackRegistration() {
        // Registration follows the same generic pattern under the REGISTRATION event name.
        TTBaseEvent.Builder builder = TTBaseEvent.newBuilder(EventName.REGISTRATION.toString())
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "")
                .addProperty("", "");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent(builder.build());

        TikTokBusinessSdk.startTrack();
    }

    // View Content
    public static void trackViewContent(ProductEntity productEntity) {
        // As in trackAddToCart, a null product is reported and no event is sent.
        if (productEntity == null) {
            ErrorReporter.report();
            return;
        }
        // Unlike trackAddToCart, no content id is set on the event itself; the SKU appears only
        // inside the content entry.
        TTBaseEvent.Builder builder = TTViewContentEvent.newBuilder()
                .setDescription(productEntity.full_title)
                .setCurrency(TTContentsEventConstants.Currency.USD)
                .setValue(StringUtils.toDouble(productEntity.track_final_price))
                .setContents(TTContentParams.newBuilder()
                        .setContentId(productEntity.sku)
                        .setContentCategory(productEntity.track_category_name)
                        .setBrand("examplebrand")
                        .setPrice(StringUtils.toFloat(productEntity.track_final_price))
                        .setQuantity(1)
                        .setContentName(productEntity.full_title)
                        .build())
                .setContentType("product");
        if (DebugConfig.isDebug()) {
            builder.addProperty("test_event_code", "TEST_EVENT_CODE");
        }
        TikTokBusinessSdk.trackTTEvent((TTContentsEvent) builder.build());

        TikTokBusinessSdk.startTrack();
    }

}
