/*
 * Takes the parameters an H5 page passes and either adds to the cart or buys at once, opens a
 * separate points checkout dialog, or shows a SKU dialog whose bottom buttons lead to cart,
 * buy-now, crowdfunding-purchase or reminder requests. showSkuDialog parses the count, sku_type,
 * show_dialog, button_list, sku_id and new-user gift id, then hands off to addToCart or
 * dispatchBuy. Those two branch on the gift id and the sku type into one of several network calls.
 * Each kind of call is held in its own CancelableCall field, cancelled before a new call of that
 * kind starts and cleared in its own callbacks. While the SKU dialog is open, the instance is
 * registered on the default EventBus so onEvent can refresh the attribute selection; dismissal or
 * release() unregisters it.
 */
package com.garvevio.business_common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.garvevio.java_data.PointCheckout;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.entity.response.ZhongChouBuy;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.ProductBottomButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AttributeListHolder;
import unnamed.AttributeSelector;
import unnamed.ActivityNavigator;
import unnamed.ApiCallback;
import unnamed.ApiRequests;
import unnamed.BaseDialogFragment;
import unnamed.BaseNetCallback;
import unnamed.CancelableCall;
import unnamed.ColorResources;
import unnamed.ActivityUtils;
import unnamed.ButtonConfigFactory;
import unnamed.ApiCode;
import unnamed.ProductApiHelper;
import unnamed.ProductCheckoutDialog;
import unnamed.ProductSkuDialog;
import unnamed.ReflectiveLauncher;
import unnamed.RemindService;
import unnamed.RoundCornerDrawableFactory;
import unnamed.StringResources;
import unnamed.ToastUtil;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description H5
 */
public class H5AddSku3DialogLauncher {

    /**
     * The SKU dialog currently open, or null. showSkuDialog reads it to reject a second open while
     * it is showing, onEvent ignores every event while it is null, and the dialog's dismiss
     * listener sets it back to null.
     */
    private ProductSkuDialog skuDialog;


    /**
     * Pending request handles, one per kind of request, so repeating an action cancels the earlier
     * call of the same kind. Each callback sets its own field back to null.
     */
    private CancelableCall addSkuRequest;
    private CancelableCall buyNowRequest;
    private CancelableCall pointsRequest;
    /**
     * Points-exchange dialog. It is released and replaced each time a points SKU is opened with
     * show_dialog set, and release() releases it and clears it.
     */
    private ProductCheckoutDialog pointsDialog;

    /**
     * 根据 H5 参数直接加购/购买或弹出 sku 弹窗
     */
    public void showSkuDialog(Context context, AndroidFunctions.H5Params h5Params) {
        // Only an AppCompatActivity provides the support FragmentManager that showSafely needs at
        // the end of this method, so any other context stops here.
        final Activity activity = ActivityUtils.getActivity(context);
        if (!(activity instanceof AppCompatActivity)) {
            // 可能无法获取到 activity、fragmentManager 此时都无法进行后续弹窗操作
            return;
        }
        if (skuDialog != null && skuDialog.isShowing()) {
            // 重复点击 避免连续弹出弹窗
            return;
        }

        // sku的数量，H5传；不传默认是1
        String currentSkuCountStr = AndroidFunctions.getValueByKey(h5Params, "currentSkuCount");
        // Defaults to 1. A value that fails isNumber or parseInt leaves the 1 in place, and
        // Math.max below raises a parsed 0 or negative number to 1. For example, "3" gives 3 and
        // "0" gives 1.
        int currentSkuCount = 1;
        if (StringUtils.isNumber(currentSkuCountStr)) {
            try {
                currentSkuCount = Integer.parseInt(currentSkuCountStr);
            } catch (Exception e) {
                // ignore
            }
        }
        currentSkuCount = Math.max(1, currentSkuCount);

        // 付款方式，H5传，points/crowdfunding/broken分别是积分兑换/众筹/imperfect
        String skuType = AndroidFunctions.getValueByKey(h5Params, "sku_type");

        // new_user_gift_product_id是新用户礼品;如果H5有传此字段,属于新用户礼品,sku弹窗如果有“加购”按钮，点击加购的时候，需要调用新用户礼品加购接口
        Long newUserGiftProductId = getNewUserGiftProductId(h5Params);
        // A gift counts only when getNewUserGiftProductId returned a positive long. That id later
        // sends both the add and the buy actions to the gift endpoints.
        boolean isNewUserGift = newUserGiftProductId != null;

        // 众筹
        boolean isZhongChou = "crowdfunding".equalsIgnoreCase(skuType);
        // 积分兑换
        boolean isPoint = "points".equalsIgnoreCase(skuType);
        // imperfect
        boolean isBroken = "broken".equalsIgnoreCase(skuType);
        // 支付方式 是否为直接下单 积分兑换、众筹、imperfect(broken)都只能是直接下单
        boolean isDirectBuy = isZhongChou || isPoint || isBroken;

        // 是否展示sku弹窗，H5传；不传默认是0
        String jsonShowDialogStr = AndroidFunctions.getValueByKey(h5Params, "show_dialog");
        // Defaults to 0, which means no dialog. Any other number that parses, such as 1, asks for
        // the dialog.
        int showDialog = 0;
        if (StringUtils.isNumber(jsonShowDialogStr)) {
            try {
                showDialog = Integer.parseInt(jsonShowDialogStr);
            } catch (Exception e) {
                // ignore
            }
        }

        // 按钮列表，1-加购，2-立即购买
        List<Integer> buttonList = getButtonList(h5Params);
        // Without a button_list that parses there is neither an action to run nor a button layout
        // to build, so nothing happens.
        if (buttonList == null || buttonList.isEmpty()) {
            return;
        }
        // 必要的字段 缺失就不进行弹窗
        String sku_id = AndroidFunctions.getValueByKey(h5Params, "sku_id");
        // sku_id is required. Text that is not numeric, or a number too large for a long
        // (parseLong throws), ends the call without any UI.
        if (!StringUtils.isNumber(sku_id)) {
            return;
        }
        long skuId;
        try {
            skuId = Long.parseLong(sku_id);
        } catch (Exception e) {
            // ignore
            return;
        }
        // 非“众筹”的时候 且 不存在展示阶段 说明不需要弹窗 直接走直接购买或添加加购
        // 非显示sku选项弹窗
        boolean clickBuyNow = showDialog == 0 && !isZhongChou;
        // Example: show_dialog 0, sku_type "points" and button_list [2] go through dispatchBuy to
        // requestPointsCheckout without showing any dialog. Crowdfunding never takes this path, so
        // it always reaches the SKU dialog.
        if (clickBuyNow) {
            // 直接执行第一个按钮的操作
            int actionType = buttonList.get(0);
            // Only the first list entry decides the action. Entry 1 means add to cart, and any
            // other value is handled as buy now.
            if (actionType == 1 && isDirectBuy) {
                ToastUtil.show("配置错误：只能“直接下单”但第一个按钮是“加购”");
                return;
            }
            if (actionType == 1) {
                // The dialog argument is null here, so the callbacks find no dialog to close.
                addToCart(skuId, currentSkuCount, newUserGiftProductId, null);
            } else {
                dispatchBuy(activity, skuId, currentSkuCount, skuType, h5Params, newUserGiftProductId, null, null);
            }
            return;
        }

        // With show_dialog set, points items use ProductCheckoutDialog, loaded by sku id, instead
        // of ProductSkuDialog. The previous instance is released first so only one is held at a
        // time.
        if (isPoint) {
            // 积分兑换使用单独的弹窗
            if (pointsDialog != null) {
                pointsDialog.release();
            }
            pointsDialog = new ProductCheckoutDialog(activity);
            pointsDialog.loadProduct(skuId);
            return;
        }

        // The first config is the normal bottom bar built from buttonList and skuType, where
        // crowdfunding_stage chooses between remind-me and pay-deposit. The second is a disabled
        // grey button labelled unavailable, used when the item has no stock.
        skuDialog = ProductSkuDialog.newInstanceForSku(skuId, currentSkuCount,
                buildButtonConfig(context, buttonList, skuType, getIntParam(h5Params, "crowdfunding_stage")),
                // 无货按钮配置
                buildSingleButton(context, StringResources.unavailable, skuType)
                , ButtonConfigFactory.create(context)
                , isZhongChou, isNewUserGift, skuType, 4
        );
        // Crowdfunding options go into the dialog's argument bundle before it is shown.
        // support_pay_part defaults to 1 when it is missing or not an integer, and the first and
        // final amounts are stored only when they are non-empty.
        if (isZhongChou) {
            // 配置众筹信息 没有获取使用默认
            BaseBundle bundle = skuDialog.getArguments();
            if (bundle != null) {
                Integer isShowFullPayment = getIntParam(h5Params, "support_pay_part");
                bundle.putInt("BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART", isShowFullPayment != null ? isShowFullPayment : 1);
                String first_pay_amount = AndroidFunctions.getValueByKey(h5Params, "first_pay_amount");
                if (StringUtils.isNotEmpty(first_pay_amount)) {
                    bundle.putString("BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT", first_pay_amount);
                }
                String final_pay_amount = AndroidFunctions.getValueByKey(h5Params, "final_pay_amount");
                if (StringUtils.isNotEmpty(final_pay_amount)) {
                    bundle.putString("BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT", final_pay_amount);
                }
            }
        }
        // A final local copy, so the listener keeps acting on this dialog even after the skuDialog
        // field is cleared or replaced.
        final ProductSkuDialog dialog = skuDialog;
        dialog.setActionListener(new ProductBottomButton.TypedClickListener() {
            @Override
            public boolean onClick(ProductBottomButton.ButtonConfig.ClickType clickType, Integer quantity, Integer optionPosition) {
                if (clickType == ProductBottomButton.ButtonConfig.ClickType.addToCart
                        && isDirectBuy) {
                    ToastUtil.show("配置错误：只能“直接下单”但第一个按钮是“加购”");
                    return false;
                }
                ProductInfo productInfo = dialog.getProductInfo();
                if (productInfo == null) {
                    return false;
                }
                // The product that matches the selected attributes supplies the id. If nothing
                // matches, the sku id from H5 is used.
                ProductEntity product = AttributeUtils.getProductBySelectedAttrs(productInfo);
                long productId = product != null ? product.product_id : skuId;

                // A null quantity from the button becomes 1.
                quantity = quantity == null ? 1 : quantity;
                if (clickType == ProductBottomButton.ButtonConfig.ClickType.addToCart) {
                    // 加购
                    addToCart(productId, quantity, newUserGiftProductId, dialog);
                    return true;
                } else if (clickType == ProductBottomButton.ButtonConfig.ClickType.buyNow) {
                    dispatchBuy(activity, productId, quantity, skuType, h5Params, newUserGiftProductId, optionPosition, dialog);
                    return true;
                } else if (clickType == ProductBottomButton.ButtonConfig.ClickType.ZhongChou_buy) {
                    // The crowdfunding purchase uses optionPosition as its is_paid_in_full value.
                    // Without it the user sees a retry toast and nothing is sent.
                    if (optionPosition == null) {
                        ToastUtil.show(getResString(StringResources.operation_failed_retry));
                        return false;
                    }
                    buyCrowdfunding(activity, productId, quantity, optionPosition, dialog);
                    return true;
                } else if (clickType == ProductBottomButton.ButtonConfig.ClickType.ZhongChou_remind_me) {
                    // 提醒我
                    remindMe(productInfo.product_group_id, dialog);
                    return true;
                }
                return false;
            }
        });
        // Dismissal unregisters the instance from EventBus and clears the field, so a later
        // showSkuDialog call can open a new dialog.
        skuDialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (EventBus.getDefault().isRegistered(H5AddSku3DialogLauncher.this)) {
                    EventBus.getDefault().unregister(H5AddSku3DialogLauncher.this);
                }
                skuDialog = null;
            }
        });
        // Registering before showSafely lets option-selection events from the dialog reach
        // onEvent. The isRegistered check is needed because EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        skuDialog.showSafely(((AppCompatActivity) activity).getSupportFragmentManager());
    }


    /**
     * 立即购买
     */
    private void dispatchBuy(final Activity activity, long productId, int quantity, String skuType, AndroidFunctions.H5Params h5Params
            , Long newUserGiftProductId
            , Integer isPaidInFull
            , @Nullable ProductSkuDialog skuDialog) {
        // Branches are checked in this order: gift id, then points, broken, crowdfunding, and
        // finally a regular purchase. A gift id therefore wins over any sku_type.
        if (newUserGiftProductId != null) {
            buyNewUserGift(activity, newUserGiftProductId, h5Params, skuDialog);
            return;
        }
        if ("points".equalsIgnoreCase(skuType)) {
            // 积分兑换
            requestPointsCheckout(activity, productId, h5Params, skuDialog);
            return;
        } else if ("broken".equalsIgnoreCase(skuType)) {
            // The imperfect path opens checkout at once with no network call, then closes the
            // dialog.
            PageEntryDataCheckout pageEntryDataCheckout = new PageEntryDataCheckout("imperfect", 4, productId, quantity, 2, 2);
            ActivityNavigator.openCheckout(activity, pageEntryDataCheckout);
            if (skuDialog != null) {
                skuDialog.onCloseClick();
            }
            return;
        } else if ("crowdfunding".equalsIgnoreCase(skuType)) {
            // isPaidInFull is the dialog's optionPosition. On the direct path it is null, which
            // shows a retry toast and closes the dialog instead of purchasing.
            if (isPaidInFull != null) {
                buyCrowdfunding(activity, productId, quantity, isPaidInFull, skuDialog);
            } else {
                ToastUtil.show(getResString(StringResources.operation_failed_retry));
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
            return;
        } else {
            // 立即购买 会进入Checkout页面
            cancelBuyNow();
            buyNowRequest = ProductApiHelper.syncCartItem(productId, quantity, 0L, new BaseNetCallback() {
                @Override
                public void onSuccess(Object obj) {
                    buyNowRequest = null;
                    // If the activity is finishing or destroyed when the response arrives,
                    // checkout is not opened, but the dialog is still closed.
                    if (!isActivityAlive(activity)) {
                        if (skuDialog != null && skuDialog.isAdded()) {
                            skuDialog.onCloseClick();
                        }
                        return;
                    }
                    // 创建页面参数
                    PageEntryDataCheckout pageCheckoutData = new PageEntryDataCheckout("buyitnow", null, 2);
                    pageCheckoutData.refer_type_for_reach_gift = 2;
                    // 跳转到结账页面
                    ActivityNavigator.openCheckout(activity, pageCheckoutData);
                    if (skuDialog != null && skuDialog.isAdded()) {
                        skuDialog.onCloseClick();
                    }
                }

                @Override
                public void onRequestFailed(int code, String msg) {
                    buyNowRequest = null;
                    // The base callback's handling runs before the toast. A null or empty message
                    // falls back to the retry string.
                    super.onRequestFailed(code, msg);
                    ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                    if (skuDialog != null && skuDialog.isAdded()) {
                        skuDialog.onCloseClick();
                    }
                }
            });
            return;
        }
    }

    // 积分兑换点击购买的时候，请求积分商品信息
    private void requestPointsCheckout(Activity activity, long productId, AndroidFunctions.H5Params h5Params, @Nullable ProductSkuDialog skuDialog) {
        // 不传默认是0
        Integer pointType = getIntParam(h5Params, "point_product_type");
        // A point_product_type that is missing or not an integer becomes 0. That value is passed
        // to the checkout launcher along with the activity.
        pointType = pointType == null ? 0 : pointType;
        final int fPointType = pointType;
        cancelPointsRequest();
        pointsRequest = ApiRequests.pointBeforeCheckout(productId, new BaseNetCallback<PointCheckout>() {
            @Override
            public void onSuccess(PointCheckout pointCheckout) {
                pointsRequest = null;
                if (!isActivityAlive(activity)) {
                    if (skuDialog != null && skuDialog.isAdded()) {
                        skuDialog.onCloseClick();
                    }
                    return;
                }
                // 启动失败时提示重试
                try {
                    // The points checkout screen is started through ReflectiveLauncher under a
                    // fixed key. Any exception during the launch shows a retry toast, and the
                    // dialog closes in both cases.
                    ReflectiveLauncher reflectiveLauncher = new ReflectiveLauncher();
                    reflectiveLauncher.launch(ApiCode.POINT_CHECKOUT_ACTIVITY_LAUNCH,
                            new Object[]{activity, fPointType});
                } catch (Exception e) {
                    ToastUtil.show(getResString(StringResources.operation_failed_retry));
                }
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                pointsRequest = null;
                super.onRequestFailed(code, msg);
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }

    //商品加入购物车
    private void addToCart(long productId, int skuNum, Long newUserGiftProductId, @Nullable ProductSkuDialog skuDialog) {
        // The gift path uses the separate gift cart endpoint and ignores productId and skuNum.
        if (newUserGiftProductId != null) {
            addNewUserGiftToCart(newUserGiftProductId, skuDialog);
            return;
        }
        cancelAddToCart();
        // The cart quantity is set to skuNum for productId. Success shows the added-to-cart toast;
        // failure shows the server message or the retry string. The dialog closes in both cases.
        addSkuRequest = ProductApiHelper.updateCartQty(productId, skuNum, 0L, new BaseNetCallback<ProductCountEntity>() {
            @Override
            public void onSuccess(ProductCountEntity productCountEntity) {
                addSkuRequest = null;
                ToastUtil.show(getResString(StringResources.add_cart_success));
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                addSkuRequest = null;
                super.onRequestFailed(code, msg);
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }

    /**
     * Gift requests are tracked apart from the regular cart and buy-now handles, so cancelling one
     * kind never touches the other.
     */
    private CancelableCall newUserGiftAddRequest;
    private CancelableCall newUserGiftBuyRequest;

    /**
     * Sends the gift id with is_select 1. On success, and only while the activity is alive, it
     * opens checkout. The dialog closes on every outcome.
     */
    private void buyNewUserGift(final Activity activity, long newUserGiftProductId, AndroidFunctions.H5Params h5Params, @Nullable ProductSkuDialog skuDialog) {
        cancelNewUserGiftBuy();
        Map<String, Object> params = new HashMap<>();
        // 新用户礼品product_id
        params.put("new_user_gift_product_id", newUserGiftProductId);
        // 1-选中
        params.put("is_select", 1);
        newUserGiftBuyRequest = ApiRequests.buyNewUserGiftNow(params, new ApiCallback() {
            @Override
            public void onRequestFailed(int code, String msg) {
                newUserGiftBuyRequest = null;
                // A null or empty message falls back to the retry string.
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onSuccess(Object obj) {
                newUserGiftBuyRequest = null;
                if (!isActivityAlive(activity)) {
                    if (skuDialog != null && skuDialog.isAdded()) {
                        skuDialog.onCloseClick();
                    }
                    return;
                }
                // 创建页面参数
                PageEntryDataCheckout pageCheckoutData = new PageEntryDataCheckout("buyitnow", 4, 3);
                pageCheckoutData.refer_type_for_reach_gift = 2;
                ActivityNavigator.openCheckout(activity, pageCheckoutData);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }

    // 新用户礼品加购
    private void addNewUserGiftToCart(long newUserGiftProductId, @Nullable ProductSkuDialog skuDialog) {
        // Uses the same body as the gift purchase, the gift id plus is_select 1, but posts it to
        // the gift add-to-cart endpoint. It shows the same success toast as a regular add.
        cancelNewUserGiftAdd();
        Map<String, Object> body = new HashMap<>();
        // 新用户礼品product_id
        body.put("new_user_gift_product_id", newUserGiftProductId);
        // 1-选中
        body.put("is_select", 1);
        newUserGiftAddRequest = ApiRequests.addNewUserGiftToCart(body, new ApiCallback<ProductCountEntity>() {
            @Override
            public void onSuccess(ProductCountEntity productCountEntity) {
                newUserGiftAddRequest = null;
                ToastUtil.show(getResString(StringResources.add_cart_success));
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                newUserGiftAddRequest = null;
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }


    private CancelableCall crowdfundingRequest;

    /**
     * Sends is_paid_in_full, crowdfunding_product_id and qty. On success, checkout is opened with
     * the same product id, payment flag and quantity, so the checkout page matches the request
     * that was sent.
     */
    private void buyCrowdfunding(final Activity activity, long productId, int skuNum, int isPaidInFull, @Nullable ProductSkuDialog skuDialog) {
        cancelCrowdfundingRequest();
        Map<String, Object> params = new HashMap<>();
        // 是否全款支付
        params.put("is_paid_in_full", isPaidInFull);
        // 众筹product_id
        params.put("crowdfunding_product_id", productId);
        // 数量
        params.put("qty", skuNum);
        crowdfundingRequest = ApiRequests.fetchCrowdfundingBuy(params, new ApiCallback<ZhongChouBuy>() {
            @Override
            public void onRequestFailed(int code, String msg) {
                crowdfundingRequest = null;
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onSuccess(ZhongChouBuy zhongChouBuy) {
                crowdfundingRequest = null;
                // A response that arrives after the activity has gone only closes the dialog.
                if (!isActivityAlive(activity)) {
                    if (skuDialog != null && skuDialog.isAdded()) {
                        skuDialog.onCloseClick();
                    }
                    return;
                }
                // 创建页面参数
                PageEntryDataCheckout pageCheckoutData = new PageEntryDataCheckout(
                        2, "crowdfunding", productId, isPaidInFull,
                        false, skuNum, null, null);
                // 跳转到结账页面
                ActivityNavigator.openCheckout(activity, pageCheckoutData);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }


    private CancelableCall remindRequest;

    /**
     * Registers a reminder for the product group. Success closes the dialog without a toast;
     * failure shows the message and also closes it.
     */
    private void remindMe(long productGroupId, @Nullable ProductSkuDialog skuDialog) {
        cancelRemindRequest();
        remindRequest = RemindService.remind(productGroupId, new BaseNetCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                remindRequest = null;
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                remindRequest = null;
                super.onRequestFailed(code, msg);
                ToastUtil.show(!StringUtils.isNotEmpty(msg) ? getResString(StringResources.operation_failed_retry) : msg);
                if (skuDialog != null && skuDialog.isAdded()) {
                    skuDialog.onCloseClick();
                }
            }
        });
    }


    // 下方底部按钮配置
    private ProductBottomButton.ButtonConfig buildButtonConfig(Context context, List<Integer> buttonList, String point_product_type
            , Integer isShowFullPayment) {
        // Choices are made in this order: crowdfunding first, then broken, then by the contents of
        // buttonList. For crowdfunding, isShowFullPayment (the crowdfunding_stage value) equal to
        // 1 gives remind-me with the extra view shown, while null or any other value gives
        // pay-deposit.
        boolean isZhongChou = "crowdfunding".equalsIgnoreCase(point_product_type);
        if (isZhongChou) {
            // 单个按钮 按钮文字不同 isShowFullPayment
            boolean remind = isShowFullPayment != null && isShowFullPayment == 1;
            ProductBottomButton.ButtonConfig.ClickType clickType = remind ? ProductBottomButton.ButtonConfig.ClickType.ZhongChou_remind_me
                    : ProductBottomButton.ButtonConfig.ClickType.ZhongChou_buy;
            int textResId = remind ? StringResources.remind_me : StringResources.pay_deposit_support;
            return new ProductBottomButton.ButtonConfig()
                    .setSingleButton(true)
                    .setEnabled(true) // 按钮可点击
                    .setShowExtra(remind)
                    .setSingleText(
                            context.getString(textResId)
                    )
                    .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                            .setColorName(context.getString(ColorResources.day_black_night_green)))
                    .setSingleClickType(clickType);
        }

        String addToCart = context.getString(StringResources.add_to_cart);
        String buyItNow = context.getString(StringResources.buy_it_now);

        // Examples: [1,2] gives two buttons, [1] a single add-to-cart, [2] a single buy-now, and
        // [3] contains neither, so it falls through to a single buy-now.
        boolean containAddToCart = buttonList.contains(1);
        boolean containBuyItNow = buttonList.contains(2);

        // Broken items ignore buttonList and always get a single buy-now button.
        if ("broken".equalsIgnoreCase(point_product_type)) {
            // 仅有立即购买
            return new ProductBottomButton.ButtonConfig()
                    .setSingleButton(true)
                    .setEnabled(true) // 按钮可点击
                    .setShowExtra(false)
                    .setSingleText(buyItNow)
                    .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                            .setColorName(context.getString(ColorResources.day_black_night_green)))
                    .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow);
        }

        // 动态设置按钮配置
        if (containAddToCart && containBuyItNow) {
            // 两个按钮 加购和立即购买
            return new ProductBottomButton.ButtonConfig()
                    .setSingleButton(false)
                    .setLeftText(addToCart)
                    .setRightText(buyItNow)
                    .setLeftClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                    .setRightClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow);

        }
        // 单个按钮 包含加购时为加购 否则为立即购买
        return new ProductBottomButton.ButtonConfig()
                .setSingleButton(true)
                .setEnabled(true) // 按钮可点击
                .setShowExtra(false)
                .setSingleText(containAddToCart ? addToCart : buyItNow)
                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                        .setColorName(context.getString(ColorResources.day_black_night_green)))
                .setSingleClickType(containAddToCart ? ProductBottomButton.ButtonConfig.ClickType.addToCart : ProductBottomButton.ButtonConfig.ClickType.buyNow);
    }

    /**
     * Builds the disabled single button used for unavailable stock. Crowdfunding gets the cccccc
     * grey and ZhongChou_buy, broken gets buyNow, and all other types get addToCart with the
     * dddddd colour.
     */
    private ProductBottomButton.ButtonConfig buildSingleButton(Context context, int textRes, String point_product_type) {
        boolean isZhongChou = "crowdfunding".equalsIgnoreCase(point_product_type);
        // 默认色
        String colorName = isZhongChou ? context.getString(ColorResources.day_night_same_gray_cccccc)
                : context.getString(ColorResources.divider_dddddd);
        ProductBottomButton.ButtonConfig.ClickType clickType = isZhongChou ?
                ProductBottomButton.ButtonConfig.ClickType.ZhongChou_buy
                : "broken".equalsIgnoreCase(point_product_type) ? ProductBottomButton.ButtonConfig.ClickType.buyNow
                : ProductBottomButton.ButtonConfig.ClickType.addToCart;
        return new ProductBottomButton.ButtonConfig()
                .setSingleButton(true)
                .setShowExtra(false)
                .setEnabled(false) // 按钮不可点击
                .setSingleText(
                        context.getString(textRes)
                )
                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                        // 一律置灰
                        .setColorName(colorName))
                .setSingleClickType(clickType);
    }

    /**
     * Cancels each pending request field, releases and clears the points dialog, and unregisters
     * from EventBus. It does not dismiss skuDialog.
     */
    public void release() {
        cancelAddToCart();
        cancelBuyNow();
        cancelPointsRequest();
        cancelNewUserGiftAdd();
        cancelNewUserGiftBuy();
        cancelCrowdfundingRequest();
        cancelRemindRequest();
        if (pointsDialog != null) {
            pointsDialog.release();
            pointsDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each cancel helper is null-safe and clears its field after cancelling, so later checks see
     * no pending request.
     */
    private void cancelAddToCart() {
        if (addSkuRequest != null) {
            addSkuRequest.cancel();
            addSkuRequest = null;
        }
    }

    private void cancelNewUserGiftBuy() {
        if (newUserGiftBuyRequest != null) {
            newUserGiftBuyRequest.cancel();
            newUserGiftBuyRequest = null;
        }
    }

    private void cancelBuyNow() {
        if (buyNowRequest != null) {
            buyNowRequest.cancel();
            buyNowRequest = null;
        }
    }

    private void cancelNewUserGiftAdd() {
        if (newUserGiftAddRequest != null) {
            newUserGiftAddRequest.cancel();
            newUserGiftAddRequest = null;
        }
    }

    private void cancelPointsRequest() {
        if (pointsRequest != null) {
            pointsRequest.cancel();
            pointsRequest = null;
        }
    }

    private void cancelCrowdfundingRequest() {
        if (crowdfundingRequest != null) {
            crowdfundingRequest.cancel();
            crowdfundingRequest = null;
        }
    }

    private void cancelRemindRequest() {
        if (remindRequest != null) {
            remindRequest.cancel();
            remindRequest = null;
        }
    }

    // region 工具
    private Integer getIntParam(AndroidFunctions.H5Params h5Params, String keyStr) {
        // Reads straight from the action_params JSON object. It returns null when the params are
        // missing or not an object, when the key is absent or JSON null, or when getAsInt throws.
        // For example, 2 or "2" gives 2, and "abc" gives null.
        if (h5Params.action_params == null
                || !h5Params.action_params.isJsonObject()) {
            return null;
        }
        JsonObject actionParams = h5Params.action_params.getAsJsonObject();
        if (actionParams == null) {
            return null;
        }
        JsonElement jsonElement = actionParams.get(keyStr);
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        }
        Integer value = null;
        try {
            value = jsonElement.getAsInt();
        } catch (Exception e) {
            // ignore
        }
        return value;
    }

    private List<Integer> getButtonList(AndroidFunctions.H5Params h5Params) {
        // button_list must be a JSON array. Gson turns [1,2] into a list holding 1 and 2. Elements
        // that cannot become an Integer make fromJson throw, so the result is null.
        if (h5Params.action_params == null
                || !h5Params.action_params.isJsonObject()) {
            return null;
        }
        JsonObject actionParams = h5Params.action_params.getAsJsonObject();
        if (actionParams == null) {
            return null;
        }
        JsonElement jsonElement = actionParams.get("button_list");
        if (jsonElement == null || !jsonElement.isJsonArray()) {
            return null;
        }
        List<Integer> list = null;
        // gson 不知道泛型需要添加TypeToken
        Gson gson = new Gson();
        try {
            list = gson.fromJson(jsonElement, new TypeToken<List<Integer>>() {
            }.getType());
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    private Long getNewUserGiftProductId(AndroidFunctions.H5Params h5Params) {
        // Text that is not numeric, a number that overflows a long, and zero or negative values
        // all give null. For example, "0" gives null and "123" gives 123.
        String newUserGiftProductId = AndroidFunctions.getValueByKey(h5Params, "new_user_gift_product_id");
        if (!StringUtils.isNumber(newUserGiftProductId)) {
            return null;
        }
        Long bigNum = null;
        try {
            bigNum = Long.parseLong(newUserGiftProductId);
        } catch (Exception e) {
            // ignore
        }
        return bigNum == null || bigNum <= 0 ? null : bigNum;
    }

    // 获取activity是否存活
    private boolean isActivityAlive(Activity activity) {
        // Checked in the success callbacks before navigating, because responses can arrive after
        // the user has left the screen.
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    // 获取String 资源 默认是"" 不会是null
    private String getResString(int stringResId) {
        // Uses the application context so it also works from callbacks that may outlive the
        // activity.
        Context context = ActivityUtils.getAppContext();
        if (context == null) {
            return "";
        }
        return context.getString(stringResId);
    }

    //当点击不同属性的sku时会收到通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final BaseEvent event) {
        // Runs on the main thread. It only handles OptionSelected events while a SKU dialog
        // exists. The attribute data is updated even when the dialog is not showing, and the
        // dialog views are refreshed only while it is showing.
        if (event == null) {
            return;
        }
        if (skuDialog == null) {
            return;
        }
        if (event.type == EventType.OptionSelected.val
                && event.data instanceof OptionSelected) {
            ProductInfo productInfo = skuDialog.getProductInfo();
            if (productInfo == null) {
                return;
            }
            OptionSelected optionSelected = (OptionSelected) event.data;
            AttributeSelector.select(productInfo.attribute, optionSelected.aid, optionSelected.oid); //update attribute
            List<long[]> checks = AttributeListHolder.getCheckedOptions(productInfo.attribute);//reset attribute with checks
            // The newly selected attribute/option pair is added to the checked list, so
            // refreshAttributeData works out availability with the new choice included.
            checks.add(new long[]{optionSelected.aid, optionSelected.oid});
            new AttributeUtils().refreshAttributeData(productInfo.products, productInfo.attribute, checks);
            if (skuDialog.isShowing()) {
                // The product that matches the new selection becomes main_product. When no product
                // matches, the image and the attribute list are still refreshed, but the bound
                // product stays the same.
                ProductInfo.MainProductEntity product = AttributeUtils.getProductBySelectedAttrs(productInfo);
                productInfo.main_product = product;
                skuDialog.loadMainImage(optionSelected.main_thumb_image);
                if (product != null) {
                    skuDialog.bindProduct(productInfo.full_title, product, product.qty);
                }
                skuDialog.setAttributeList(productInfo.attribute);//需要重新刷新dialog的列表，才会选择到正确的option
            }
        }
    }

    // endregion
}
