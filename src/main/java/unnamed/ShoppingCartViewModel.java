/*
 * Builds the flat list of rows that a shopping cart screen renders, and sends cart network
 * requests whose results reach the view as messages through sendData2View. fetchCart or
 * refreshCart loads the cart, and on success buildCartItems turns the ShoppingCartEntity into
 * MultiTypeDataModel rows: gift sections, product groups with spacer and gap rows, unavailable
 * products and a bottom space. It posts those rows and then either requests recommended products,
 * kept separately in recommendedItems, or re-sends the ones it already has. Selection queries scan
 * items by row type, and type 3 rows carry CartProduct objects. Mutating calls that fire parallel
 * requests share an AtomicInteger counter, so only the callback that brings it to zero reloads the
 * cart. addedGiftIds makes each gift send its exposure event once until clearAddedGiftIds is
 * called.
 */
package unnamed;

import android.content.Context;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.CartTitle;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ReachGiftList;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.UpdateCartParamCache;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ShoppingCartViewModel  extends BaseNetViewModel {
    /**
     * Last entity passed to buildCartItems, stored even when it is null; hasDiscount reads it.
     */
    public ShoppingCartEntity shoppingCart;

    /**
     * buildCartItems assigns a fresh list on every build, so a CartItemsHolder posted earlier
     * keeps the list it was given, while requestRecommendProduct edits whichever list is current.
     */
    public ArrayList<MultiTypeDataModel> items = new ArrayList<MultiTypeDataModel>();
    /**
     * Final and refilled in place by requestRecommendProduct, so every recommendation message
     * carries this same instance.
     */
    public  final ArrayList<MultiTypeDataModel> recommendedItems = new ArrayList<MultiTypeDataModel>();
    /**
     * Written only by buildCartItems; a cart with no product groups is still non-empty when it
     * holds a new-user gift.
     */
    public boolean emptyCart = true;//购物车是否为空，true无商品
    /**
     * Raw set holding gift_product_id values of gifts whose exposure has already been tracked;
     * only clearAddedGiftIds empties it.
     */
    public final Set addedGiftIds = new HashSet<Long>();
    public final int[] oneHolder = {1};
    public final int[] zeroHolder = {0};



    /**
     * @param forNewUser 赠品是否是新人礼
     * @return 添加了赠品区域时为 true，否则为 null
     */
    public final Boolean addGiftSection(ArrayList list, Gift gift, String giftTip, boolean forNewUser) {
        // The result has three states: true when any rows were added, null when nothing was added,
        // and never false; buildCartItems maps null to false itself. With no gift but a tip, only
        // a spacer and a CartTitle row are added.
        if (gift == null) {
            if (StringUtils.isNotEmpty(giftTip)) {
                list.add(new MultiTypeDataModel(RVViewType.Cart_group_space_9.ordinal(), null));
                list.add(new MultiTypeDataModel(RVViewType.Cart_item_entry.ordinal(), new CartTitle(giftTip, forNewUser)));
                return true;
            }
            // No gift and an empty tip add no rows at all.
            return null;
        }

        // Marks the gift so the selection and delete logic can tell a new-user gift row apart from
        // an ordinary reach gift row.
        gift.frontendNewUserButReachGift = forNewUser;

        // The five rows are a spacer, a type 1 header built from the tip, a gap, the gift row and
        // a closing gap, in that order.
        list.add(new MultiTypeDataModel(RVViewType.Cart_group_space_9.ordinal(), null));
        list.add(new MultiTypeDataModel(1, ShoppingCartEntity.CartEntry.getInstance(giftTip, forNewUser)));
        list.add(new MultiTypeDataModel(RVViewType.Cart_13_vertical_gap.ordinal(), null));
        list.add(new MultiTypeDataModel(RVViewType.Cart_reach_gift.ordinal(), gift));
        list.add(new MultiTypeDataModel(RVViewType.Cart_17_vertical_bottom_gap.ordinal(), null));

        // Exposure tracking runs only for a real gift row, and trackGift drops repeats by id.
        trackGift(gift);

        return true;
    }

    /**
     * 新人礼免费领取
     */
    public void claimNewUserGift(long giftId, boolean freeClaim) {
        // Sends the gift id and is_select as 1 when freeClaim is true, otherwise 0.
        Map<String, Object> params = new HashMap<>();
        params.put("new_user_gift_product_id", giftId);
        params.put("is_select", freeClaim ? 1 : 0);

        // Success forwards the raw response to the view; failure runs the base handling first and
        // then posts the failed type with the server message.
        ShopRequests.createNewUserGiftCart(params, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                sendData2View(new LiveDataMessage(LiveDataType.claim_new_user_gift_success, o));
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.claim_new_user_gift_failed, msg, null));
            }
        });
    }

    /**
     * Passes the gift, its source tag and selection state straight to the request; the outcome
     * reaches the view as a success message with the response or a failed message with the server
     * text.
     */
    public void claimGift(Gift gift, String giftFrom, int selectState) {
        ApiRequests.submitGiftSelection(gift, giftFrom, selectState, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_success, o));
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Claim_gift_failed, msg, null));
            }
        });
    }

    /**
     * Only the cached recommendation rows are dropped; rows already in items are left alone.
     */
    public void clearRecommendedItems() {
        recommendedItems.clear();
    }

    /**
     *删除无效商品
     */
    public void deleteInvalidProducts() {
        // The three lists are filled in step, so index k of each refers to the same product, as
        // deleteProducts expects.
        final List<ShoppingCartEntity.CartEntity.CartProduct> products = new ArrayList<>();//商品
        final List<Long> productIds = new ArrayList<>();
        List<Integer> cartQuantities = new ArrayList<>();
        for (MultiTypeDataModel multiTypeDataModel : items) {
            if (multiTypeDataModel == null) {
                continue;
            }

            if (multiTypeDataModel.type == 3 && multiTypeDataModel.data instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                ShoppingCartEntity.CartEntity.CartProduct cartProduct = (ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data;

                // A row counts as invalid when active is anything other than 1 or the product is
                // out of stock.
                if (cartProduct.active != 1 || cartProduct.isOutOfStock()) {//void product
                    products.add(cartProduct);
                    productIds.add(cartProduct.product_id);
                    cartQuantities.add(cartProduct.cart_qty);
                }
            }
        }

        // One request is in flight, so a counter of 1 reaches zero in its own callback and
        // triggers the reload. When nothing is invalid, deleteProducts returns at its size check
        // and no request is sent.
        final AtomicInteger taskCount = new AtomicInteger(1);
        deleteProducts(products, productIds, cartQuantities, "invalid", "delete", taskCount);
    }

    /**
     * 删除新人礼商品
     */
    public void removeNewUserGiftProduct(long productId, AtomicInteger taskCount) {

        // Either outcome decrements the shared counter, and the reload happens only where it
        // reaches zero. For example, with a counter of 2, the first callback to finish sees 1 and
        // returns, and the second sees 0 and refreshes the cart.
        ShopRequests.deleteNewUserGiftCart(productId, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }
                refreshCart(true);
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }
                super.onRequestFailed(code, msg);

                refreshCart(true);
            }
        });
    }
    /**
     * 批量删除商品
     */
    public void deleteProducts(final List<ShoppingCartEntity.CartEntity.CartProduct> products, final List<Long> productIds, final List cartQuantities, final String valid, final String deletePosition, final AtomicInteger taskCount) {
        // No request or tracking happens for null lists, an empty product list, or an id list
        // whose length differs from the product list.
        if (products == null || productIds == null) {
            return;
        }

        final int size = products.size();
        if (size <= 0 || productIds.size() != size) {
            return;
        }

        for (ShoppingCartEntity.CartEntity.CartProduct product : products) {

        }

        // The delete event is recorded before the request, so it is logged whether or not the
        // server accepts the deletion.
        CheckoutTracker.trackDeleteProducts(AppContextHolder.getContext(), products, cartQuantities, valid, deletePosition);

        // The ids are sent in one batch call; the count and reload rules match
        // removeNewUserGiftProduct.
        ShopRequests.deleteCartBatch(productIds, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }
                Logger.log("deleteProducts onSuccess");
                refreshCart(true);
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }

                super.onRequestFailed(code, msg);
                Logger.log("deleteProducts onFailed : " + code + ", " + msg);

                // On the last failure the raw code and message go to the view, and the cart is
                // still reloaded so the rows match the server.
                sendData2View(new LiveDataMessage(code, msg, ""));
                refreshCart(true);
            }
        });
    }

    public void deleteSelectedProducts() {
        // Element 0 holds products, 1 holds ids and 2 holds quantities, as built by
        // getSelectedProducts; all three are null when items is empty.
        List[] deleteProducts = getSelectedProducts();
        List<Long> deleteProductIds = deleteProducts[1];

        final AtomicInteger taskCount = new AtomicInteger(1);
        Long newUserGiftProductId = null;
        if (items != null) {
            // Takes the first gift row flagged as a new-user gift that is also ticked in edit
            // mode.
            for (MultiTypeDataModel multiTypeDataModel : items) {
                if (multiTypeDataModel.data instanceof Gift && ((Gift) multiTypeDataModel.data).frontendNewUserButReachGift
                        && ((Gift) multiTypeDataModel.data).frontendEditModeSelected) {
                    newUserGiftProductId = ((Gift) multiTypeDataModel.data).new_user_gift_product_id;
                    break;
                }
            }
        }
        if (newUserGiftProductId != null) {
            // The counter becomes 2 only when both the gift delete and a product delete will send
            // requests; with no products ticked it stays 1, so the gift callback alone triggers
            // the reload.
            if (deleteProductIds != null && !deleteProductIds.isEmpty()) {
                taskCount.set(2);
            }
            removeNewUserGiftProduct(newUserGiftProductId, taskCount);//新人礼商品也删除
        }
        // Called even with no ids; in that case it returns before sending anything, and the gift
        // request handles the reload.
        deleteProducts(deleteProducts[0], deleteProductIds, deleteProducts[2], "select_to_remove", "delete", taskCount);
    }

    public final void trackGift(Gift gift) {
        // Deduplicates by gift_product_id, so a gift shown again after a rebuild is not reported
        // twice.
        if (addedGiftIds.contains(gift.gift_product_id)) {
            return;
        }

        List<Gift> gifts = new ArrayList<Gift>();
        gifts.add(gift);
        CheckoutTracker.trackGiftExposure(AppContextHolder.getContext(), gifts, "cart");

        // The id is recorded only after the event is sent.
        addedGiftIds.add(gift.gift_product_id);
    }

    public final void buildCartItems(ShoppingCartEntity cartEntity, boolean needShowRecommendProduct, boolean isCache) {
        // The entity is stored before any check, so hasDiscount reflects even a null result.
        this.shoppingCart = cartEntity;

        items = new ArrayList<MultiTypeDataModel>();

        // A null entity, a null cart list or an empty cart list takes the empty-cart branch.
        if (cartEntity == null || cartEntity.cart == null || cartEntity.cart.isEmpty()) {
            // In this branch the reach gift section appears only when a new-user gift is also
            // present.
            if (cartEntity != null && cartEntity.new_user_gift != null) {//购物车有新人礼商品
                addGiftSection(items, cartEntity.reach_gift, cartEntity.reach_gift_tip, false);
            }
            if (cartEntity != null) {
                addGiftSection(items, cartEntity.new_user_gift, cartEntity.new_user_gift_tip, true);
            }

            // For example, no cart groups but a new-user gift gives emptyCart false, so no
            // placeholder row is added but the bottom space is.
            emptyCart = cartEntity == null || cartEntity.new_user_gift == null;

            //空购物车占位布局
            if (emptyCart) {
                // A type 0 row with no data is the empty-cart placeholder.
                items.add(new MultiTypeDataModel(0));
            }

        } else {

        final List<ShoppingCartEntity.CartEntity> cartList = cartEntity.cart;
        Boolean reachGiftResult = null;//内部包含新人礼+reach礼
        // The new-user result replaces the reach result whenever it is non-null. For example, a
        // reach gift returns true and an absent new-user gift with no tip returns null, so the
        // combined value stays true.
        reachGiftResult = addGiftSection(items, cartEntity.reach_gift, cartEntity.reach_gift_tip, false);
        final Boolean newUserGiftResult = addGiftSection(items, cartEntity.new_user_gift, cartEntity.new_user_gift_tip, true);
        if (newUserGiftResult != null) {
            reachGiftResult = newUserGiftResult;
        }
        if (reachGiftResult == null) {
            reachGiftResult = Boolean.FALSE;
        }

            emptyCart = false;
            for (int i = 0, sizeI = cartList.size(); i < sizeI; i++) {
                ShoppingCartEntity.CartEntity productGroup = cartList.get(i);
                if (productGroup == null) {
                    continue;
                }

            // Groups that are null or have no products add no rows at all, not even a spacer.
            final List<ShoppingCartEntity.CartEntity.CartProduct> products = productGroup.products;

            if (products == null || products.isEmpty()) {
                continue;
            }

            //购物车header
            if (i == 0 && !reachGiftResult.booleanValue()) {

                items.add(new MultiTypeDataModel(RVViewType.Cart_group_space_9.ordinal(), null));
            } else {
                items.add(new MultiTypeDataModel(RVViewType.Cart_group_space_9.ordinal(), null));
            }
            // A type 1 header row is added only when the group has an app description, and it
            // changes which gap the first product gets.
            boolean hasAppDesc = StringUtils.isNotEmpty(productGroup.app_description);
            if (hasAppDesc) {
                items.add(new MultiTypeDataModel(1, ShoppingCartEntity.CartEntry.getInstance(productGroup)));
            }

            for (int j = 0, sizeJ = products.size(); j < sizeJ; j++) {
                final ShoppingCartEntity.CartEntity.CartProduct product = products.get(j);
                if (product == null) {
                    continue;
                }

                // With a header, every product is preceded by the 13 gap; without one, the first
                // product gets the 17 top gap and the rest get the 13 gap.
                if (hasAppDesc) {
                    items.add(new MultiTypeDataModel(RVViewType.Cart_13_vertical_gap.ordinal(), null));
                } else {
                    if (j == 0) {
                        items.add(new MultiTypeDataModel(RVViewType.Cart_17_vertical_top_gap.ordinal(), null));
                    } else {
                        items.add(new MultiTypeDataModel(RVViewType.Cart_13_vertical_gap.ordinal(), null));
                    }
                }
                items.add(new MultiTypeDataModel(3, product));
                // Only the product at the last index of its group gets a divider. For three
                // products, index 2 shows it and indexes 0 and 1 do not.
                product.setShowDivider(j == sizeJ - 1);
            }

                // Each group ends with a bottom gap row after its products.
                items.add(new MultiTypeDataModel(RVViewType.Cart_17_vertical_bottom_gap.ordinal(), null));

        }

            // Walks backwards to the last product row in the whole list and hides its divider, so
            // the final group ends without one; it stops at the first match.
            for (int itemSize = items.size(), i = itemSize - 1; i >= 0; i--) {
                MultiTypeDataModel multiTypeDataModel = items.get(i);
                if (multiTypeDataModel.type == 3 && multiTypeDataModel.data instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                    ((ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data).setShowDivider(false);
                    break;
                }
            }

        }


        //无效商品
        final List<ShoppingCartEntity.CartEntity.CartProduct> notAvailableProductList = cartEntity != null ? cartEntity.not_available_products : null;
        boolean nowHasNotAvailableProducts = false;//是否有无效商品
        if (notAvailableProductList != null && !notAvailableProductList.isEmpty()) {
            final int size = notAvailableProductList.size();

            items.add(new MultiTypeDataModel(RVViewType.Cart_group_space_9.ordinal(), null));
            // The type 4 title row carries the list size, and null entries are included in that
            // count.
            items.add(new MultiTypeDataModel(4, size));//购物车不可购买商品titile

            for (int i = 0; i < size; i++) {
                ShoppingCartEntity.CartEntity.CartProduct product = notAvailableProductList.get(i);
                if (product == null) {
                    continue;
                }
                items.add(new MultiTypeDataModel(RVViewType.Cart_13_vertical_gap.ordinal(), null));
                items.add(new MultiTypeDataModel(3, product));
            }

            items.add(new MultiTypeDataModel(RVViewType.Cart_17_vertical_bottom_gap.ordinal(), null));

            nowHasNotAvailableProducts = true;
        }

        // The bottom space is added when there are valid groups, a new-user gift, or unavailable
        // products.
        if (!emptyCart || nowHasNotAvailableProducts) {
            items.add(new MultiTypeDataModel(RVViewType.Cart_group_space_bottom.ordinal(), null));//底部留白
        }

        // Message type 0 carries the rows together with the cache flag, so the view can tell
        // cached data from network data.
        sendData2View(new LiveDataMessage(0, new CartItemsHolder(items, isCache)));

        // Recommendations are either requested again or re-sent from the cached list; when neither
        // applies, no recommendation message is sent.
        if (needShowRecommendProduct) {
            requestRecommendProduct();
        } else if (!recommendedItems.isEmpty()) {
            sendData2View(new LiveDataMessage(LiveDataType.Cart_recommended_product_list_success, recommendedItems));
        }

    }

    public List[] getSelectedProducts() {
        // Returns three nulls rather than empty lists when there are no rows.
        if (items == null || items.isEmpty()) {
            return new List[] { null, null, null };
        }

        List<ShoppingCartEntity.CartEntity.CartProduct> cartProducts = new ArrayList<>();//商品
        List<Long> productIds = new ArrayList<>();
        List<Integer> cartQuantities = new ArrayList<>();
        for (MultiTypeDataModel multiTypeDataModel : items) {
            if (multiTypeDataModel == null) {
                continue;
            }

            // Only type 3 rows holding a CartProduct are counted, and they are filled in step with
            // deleteInvalidProducts' ordering.
            if (multiTypeDataModel.type == 3 && multiTypeDataModel.data instanceof ShoppingCartEntity.CartEntity.CartProduct) {
                ShoppingCartEntity.CartEntity.CartProduct cartProduct = (ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data;
                if (cartProduct.deleteSelected) {
                    cartProducts.add(cartProduct);
                    productIds.add(cartProduct.product_id);
                    cartQuantities.add(cartProduct.cart_qty);
                }
            }
        }

        // When no product is ticked the lists are empty, not null, so deleteProducts stops at its
        // size check.
        return new List[] { cartProducts, productIds, cartQuantities };
    }

    /**
     * edit : 删除操作
     */
    public boolean hasSelectedItems(boolean edit) {
        // Edit mode checks the delete ticks. Normal mode counts a product only when it is active,
        // in stock and selected.
        if (items == null || items.isEmpty()) {
            return false;
        }

        for (MultiTypeDataModel multiTypeDataModel : items) {
            if (multiTypeDataModel == null || multiTypeDataModel.data == null) {
                continue;
            }

            if (multiTypeDataModel.type == 3) {
                ShoppingCartEntity.CartEntity.CartProduct cartProduct = (ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data;

                if (edit && cartProduct.deleteSelected) {//edit icon select
                    return true;
                }

                if (!edit && cartProduct.active == 1 && !cartProduct.isOutOfStock() && cartProduct.isSelected()) {//checkbox select
                    return true;
                }
            } else if (multiTypeDataModel.type == RVViewType.Cart_reach_gift.ordinal()) {//reach gift
                Gift gift = (Gift) multiTypeDataModel.data;
                if (gift.frontendNewUserButReachGift) {
                    if (edit && gift.frontendEditModeSelected) {
                        return true;
                    }

                    if (!edit && gift.is_select == 1) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 购物车价格明细中是否有优惠项。
     */
    public boolean hasDiscount() {
        return shoppingCart != null && shoppingCart.hasDiscountTotal();
    }

    /**
     * @param edit true 编辑模式下全选
     */
    public boolean isAllSelected(boolean edit) {
        // The first row that breaks the rule returns false at once.
        if (items == null || items.isEmpty()) {
            return false;
        }

        boolean hasEnableProducts = false;
        for (MultiTypeDataModel multiTypeDataModel : items) {
            if (multiTypeDataModel == null || multiTypeDataModel.data == null) {
                continue;
            }

            final int type = multiTypeDataModel.type;
            if (type == 3) {
                ShoppingCartEntity.CartEntity.CartProduct cartProduct = (ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data;
                // Tracks whether any product can be bought at all; this matters only in normal
                // mode.
                if (cartProduct.active == 1 && !cartProduct.isOutOfStock()) {
                    hasEnableProducts = true;
                }

                // In edit mode every product row must be ticked, including inactive and
                // out-of-stock ones.
                if (edit && !cartProduct.deleteSelected) {
                    return false;
                }

                // In normal mode unavailable products are ignored. An active, in-stock product
                // that is not selected fails the check.
                if (!edit && cartProduct.active == 1 && !cartProduct.isSelected() && !cartProduct.isOutOfStock()) {//checkbox select
                    return false;
                }
            } else if (type == RVViewType.Cart_reach_gift.ordinal()) { //reach gift
                Gift gift = (Gift) multiTypeDataModel.data;
                if (gift.frontendNewUserButReachGift) {
                    if (edit && !gift.frontendEditModeSelected) {
                        return false;
                    }

                    if (!edit) {
                        if (gift.is_select != 1) {
                            return false;
                        }
                        // A selected new-user gift counts as a selectable item in normal mode.
                        hasEnableProducts = true;
                    }
                }

            }
        }

        // In edit mode the result is true once no row failed. In normal mode at least one enabled
        // item is also needed. For example, a cart with only out-of-stock products returns false
        // in normal mode.
        return edit || hasEnableProducts;
    }

    public void requestRecommendProduct() {
        // Only success is overridden; a failure goes to the base callback handling, and
        // recommendedItems keeps its earlier contents.
        ShopRequests.fetchProductsByType(RecommendProductType.SHOPPING_CART, new BaseNetCallback() {

            @Override
            public void onSuccess(Object o) {
                List<ProductEntity> recommendProducts = (List)o;
                // A null or empty result leaves the previously shown recommendations in place.
                if (recommendProducts == null || recommendProducts.isEmpty()) {
                    return;
                }

                // Removes type 5 and type 2 rows from items, stepping the index back after each
                // removal so the row that moved into the same slot is not skipped.
                for (int i = 0; i < items.size(); i++) {
                    MultiTypeDataModel multiTypeDataModel = items.get(i);
                    if (multiTypeDataModel == null) {
                        continue;
                    }

                    if (multiTypeDataModel.type == 5 || multiTypeDataModel.type == 2) {
                        items.remove(i);
                        --i;
                    }
                }

                // The list is rebuilt as one type 2 title row followed by one type 5 row per
                // product, in response order.
                recommendedItems.clear();
                Context context = ActivityTracker.currentActivity;
                // Uses the current activity's resources when one is tracked; otherwise it falls
                // back to the application instance's resources.
                String maybeLikeTitle = context == null ? OraimoStoreApp.getInstance().getString(StringResources.you_may_also_like) : context.getString(StringResources.you_may_also_like);
                recommendedItems.add(new MultiTypeDataModel(2, maybeLikeTitle));

                for (ProductEntity product : recommendProducts) {
                    recommendedItems.add(new MultiTypeDataModel(5, product));
                }

                sendData2View(new LiveDataMessage(LiveDataType.Cart_recommended_product_list_success, recommendedItems));

            }
        });

    }

    /**
     * Pairs the row list with the cache flag in one message payload; the list reference is stored
     * as given.
     */
    public static class CartItemsHolder {
        public final List items;
        public final boolean isCache;

        /**
         * @param isCache 是否是模拟UI的 缓存数据
         */
        public CartItemsHolder(ArrayList items, boolean isCache) {
            this.items = items;
            this.isCache = isCache;
        }
    }

    public void loadReachGiftList(String giftListId) {
        // Enables each non-null gift list and posts the result, even when the response list is
        // null.
        ApiRequests.getReachGiftList(giftListId, new BaseNetCallback() {

            @Override
            public void onSuccess(Object o) {
                List giftLists = (List)o;
                if (giftLists != null) {
                    for (Object giftList : giftLists)
                    {

                        if (giftList == null) {
                            continue;
                        }
                        ((ReachGiftList) giftList).setGiftEnable();
                    }
                }

                sendData2View(new LiveDataMessage(LiveDataType.Get_reach_gift_list_success, giftLists));
            }

            @Override
            public void onRequestFailed(int errorCode, String msg) {
                super.onRequestFailed(errorCode, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Get_reach_gift_list_failed, msg, null));
            }
        });
    }

    /**
     * 加载购物车中已有商品的详情，供选项弹窗编辑使用。
     * @param cartParamCache 购物车更新参数缓存，按其 frontend_old_product_id 加载
     */
    public boolean loadProductDetailForCart(final UpdateCartParamCache cartParamCache) {
        // False means no request was sent, because of a null cache or no network. True only means
        // the request was started.
        if (cartParamCache == null) {
            return false;
        }

        if (!isNetworkEnable()) {
            return false;
        }

        ShopRequests.getBaseDetail(cartParamCache.frontend_old_product_id, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                final ProductInfo product = (ProductInfo) o;
                if (product != null) {
                    ProductInfo.ReviewOverview reviewData = product.review;
                    // Sorts the rating statistics by star in descending order; a null entry
                    // compares as equal. For example, stars 3, 5, 4 become 5, 4, 3.
                    if (reviewData != null && !reviewData.stat.isEmpty()) {//按星级降序
                        Collections.sort(product.review.stat, (entity, entity1) -> {
                            if (entity == null || entity1 == null) {
                                return 0;
                            }

                            return entity1.star - entity.star;
                        });
                    }
                }

                if (product != null) {
                    // Attaches the cache so whoever receives the message knows which cart entry
                    // the option dialog is editing.
                    product.frontendUpdateCartParamCache = cartParamCache;
                }
                sendData2View(new LiveDataMessage(LiveDataType.Option_dialog_product_detail_in_cart_success, product));
            }
            @Override
            public void onRequestFailed(int errorCode, String msg) {
                super.onRequestFailed(errorCode, msg);
                sendData2View(new LiveDataMessage(LiveDataType.Option_dialog_product_detail_in_cart_failed, msg, null));
            }
        });
        return true;
    }

    /**
     * Reloads the cart from the network; the result is never marked as cache data.
     */
    public void refreshCart(boolean needShowRecommendProduct) {
        fetchCart(needShowRecommendProduct, false);
    }

    /**
     * @param needShowRecommendProduct 是否需要网络加载推荐商品
     * @param isCache 是否是模拟UI的 缓存数据
     */
    public void fetchCart(boolean needShowRecommendProduct, boolean isCache) {
        // With no network nothing happens and the view is not notified.
        if (!isNetworkEnable()) {
            return;
        }

        ShopRequests.getCart(new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                ShoppingCartEntity cartEntity = (ShoppingCartEntity) o;
                Logger.log("requestShoppingCartData onSuccess");

                // All result handling, including the recommendations, runs through buildCartItems
                // on success.
                buildCartItems(cartEntity, needShowRecommendProduct, isCache);
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                Logger.log("requestShoppingCartData onFailed : " + code + ", " + msg);
                // Failures post the ordinal of get_cart_list_failed as the message type, with the
                // server message.
                sendData2View(new LiveDataMessage(LiveDataType.get_cart_list_failed.ordinal(), msg, ""));
            }
        });

    }

    /**
     * After this, gifts shown again will send their exposure event again.
     */
    public void clearAddedGiftIds() {
        addedGiftIds.clear();
    }

    /**
     * @param selected true 所有有效商品全选/取消
     */
    public void selectAllProducts(Context context, boolean selected) {
        // Collects the ids of every active, in-stock product and the id of the new-user gift row.
        // When there are several such gift rows, the last one wins because the loop continues.
        List<Long> productIds = new ArrayList<>();//商品
        final List<ProductEntity> productList = new ArrayList<>();
        Long newUserGiftProductId = null;
        final int initialCount = 1;
        for (MultiTypeDataModel multiTypeDataModel : items) {
            if (multiTypeDataModel == null) {
                continue;
            }
            if (multiTypeDataModel.type == RVViewType.Cart_reach_gift.ordinal()
                    && multiTypeDataModel.data instanceof Gift
                    && ((Gift) multiTypeDataModel.data).frontendNewUserButReachGift) {
                newUserGiftProductId = ((Gift) multiTypeDataModel.data).new_user_gift_product_id;
                continue;
            }

            if (multiTypeDataModel.type == 3
                    && multiTypeDataModel.data instanceof ShoppingCartEntity.CartEntity.CartProduct
                    ) {
                if ((((ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data).active == 1 && !((ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data).isOutOfStock())
                ) {
                    productIds.add(((ShoppingCartEntity.CartEntity.CartProduct) multiTypeDataModel.data).product_id);
                    productList.add((ProductEntity) multiTypeDataModel.data);
                }
            }
        }
        // The counter starts at 2 when the gift request will also be sent, so the cart reloads
        // only after both calls have answered.
        final AtomicInteger taskCount = new AtomicInteger(newUserGiftProductId != null ? initialCount + 1 : initialCount);

        CheckoutTracker.trackSelectAll(context, productList, selected);

        if (newUserGiftProductId != null) {//新人礼商品搜索
            // The gift callback only counts down and refreshes; its errors are not passed on to
            // the view.
            ApiCallback callback = new ApiCallback() {
                @Override
                public void onRequestFailed(int errorCode, String msg) {
                    int count = taskCount.decrementAndGet();
                    if (count != 0) {
                        return;
                    }

                    refreshCart(true);
                }

                @Override
                public void onSuccess(Object response) {
                    int count = taskCount.decrementAndGet();
                    if (count != 0) {
                        return;
                    }

                    refreshCart(true);
                }
            };

            Map<String, Object> paramsObj = new HashMap<>();
            paramsObj.put("new_user_gift_product_id", newUserGiftProductId);
            paramsObj.put("is_select", selected ? 1 : 0);

            ShopRequests.createNewUserGiftCart(paramsObj, callback);
        }

        // Sent even when productIds is empty, so that this callback still counts down the counter.
        ShopRequests.updateCartSelection(selected, productIds, new BaseNetCallback() {

            @Override
            public void onSuccess(Object response) {
                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }
                Logger.log("selectAllProducts onSuccess");
                refreshCart(true);
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                // Base failure handling runs on every failure; the logging, error message and
                // reload happen only for the last outstanding call.
                super.onRequestFailed(code, msg);

                int count = taskCount.decrementAndGet();
                if (count != 0) {
                    return;
                }

                Logger.log("selectAllProducts onFailed : " + code + ", " + msg);
                sendData2View(new LiveDataMessage(code, msg, ""));
                refreshCart(true);
            }
        });

    }

    public void updateCartProduct(long productId, int quantity, int select, Long newSkuId) {
        // With no network nothing happens and no message is sent.
        if (!isNetworkEnable()) {
            return;
        }

        ShopRequests.updateCartItem(productId, quantity, select, newSkuId, new BaseNetCallback() {

            @Override
            public void onSuccess(Object response) {
                Logger.log("updateCart onSuccess");
                // The reload is asynchronous, so the success message reaches the view before the
                // rebuilt rows do.
                refreshCart(true);

                sendData2View(new LiveDataMessage(LiveDataType.Update_cart_sku_option_success));
            }
            @Override
            public void onRequestFailed(int code, String msg) {
                super.onRequestFailed(code, msg);
                Logger.log("updateCart onFailed : " + msg);

                // On failure the raw error is posted, the cart is reloaded to restore the server
                // state, and then the option-update failure message is sent.
                sendData2View(new LiveDataMessage(code, msg, ""));
                refreshCart(true);

                sendData2View(new LiveDataMessage(LiveDataType.Update_cart_sku_option_failed, msg, null));
            }
        });

    }

    public void selectProduct(ShoppingCartEntity.CartEntity.CartProduct product, boolean select) {

        // Keeps the current quantity and passes no new SKU, so only the selection flag changes on
        // the server.
        updateCartProduct(product.product_id, product.cart_qty, select ? 1 : 0, null);
    }

}
