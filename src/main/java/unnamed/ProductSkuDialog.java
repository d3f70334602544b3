/*
 * Bottom-sheet dialog for picking a product's attributes and quantity, then acting through a
 * configurable bottom button. All setup travels through the arguments Bundle, built either by
 * newInstance, which passes the attribute list up front, or by newInstanceForSku, which passes
 * only a sku id so that onInitViews fetches the product with loadProductDetail. Views are created
 * in getViewBinding, wired in onContentViewReady and filled by bindProduct and bindPriceInfo,
 * which choose the button config from the product status. Two cancelable calls, one for the detail
 * and one for the arrival reminder, are kept in fields and cancelled when the view is destroyed,
 * while productId and reminderSkuIds are cleared on dismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.ProductBottomButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProductSkuDialog extends BaseBindingDialog<DialogProductSkuBinding> {
    /**
     * Keys into the arguments Bundle. Optional values are written only when non-null, so their
     * getters fall back to defaults when a key is absent.
     */
    private final static String BUNDLE_KEY_ATTRIBUTE = "BUNDLE_KEY_ATTRIBUTE";
    private final static String BUNDLE_KEY_BUTTON_CONFIG_ENABLED = "BUNDLE_KEY_BUTTON_CONFIG_ENABLED";
    private final static String BUNDLE_KEY_BUTTON_CONFIG_DISABLED = "BUNDLE_KEY_BUTTON_CONFIG_DISABLED";
    private final static String BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK = "BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK";
    private final static String BUNDLE_KEY_CURRENT_SKU_COUNT = "BUNDLE_KEY_CURRENT_SKU_COUNT";
    private final static String BUNDLE_KEY_SKU_ID = "BUNDLE_KEY_SKU_ID";
    private final static String BUNDLE_KEY_SKU_TYPE = "BUNDLE_KEY_SKU_TYPE";
    private final static String BUNDLE_KEY_IMPERFECT_PROMOTION_ID = "BUNDLE_KEY_IMPERFECT_PROMOTION_ID";
    private final static String BUNDLE_KEY_ZHONG_CHOU = "BUNDLE_KEY_ZHONG_CHOU";
    private final static String BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART = "BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART";
    private final static String BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT = "BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT";
    private final static String BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT = "BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT";
    /**
     * Both are created in getViewBinding and stay null until the view is inflated, which is why
     * callers here null-check them.
     */
    public QuantitySelector quantitySelector;
    public AttributeAdapter attributeAdapter;
    /**
     * Set only when loadProductDetail succeeds. getUrlList and getPictureNameList read it to feed
     * the picture viewer.
     */
    public ProductInfo productInfo;
    /**
     * Receives every button click except StockReminder, along with the typed quantity and the pay
     * choice. Its boolean result decides whether the loading view is shown.
     */
    public ProductBottomButton.TypedClickListener clickListener;
    /**
     * First source of pictures for openBigPicture, checked before a PictureSource context and
     * before the product's own images.
     */
    public PictureSource pictureSource;
    public ButtonBoundListener buttonBoundListener;
    /**
     * In-flight detail request. It is replaced on each loadProductDetail and cleared by its
     * callbacks or by cancelRequest.
     */
    public CancelableCall requestCall;
    public CancelableCall reminderCall;
    /**
     * Holds productId values already registered for an arrival reminder while the dialog is
     * showing. resetReminder clears them on dismiss.
     */
    public final Set<Long> reminderSkuIds = new HashSet<>();
    /**
     * Product id of the last entity bound by bindPriceInfo. requestArrivalReminder only acts when
     * it is positive.
     */
    public Long productId = null;
    private final static String BUNDLE_KEY_NEW_USER_GIFT_PRODUCT = "bundle_key_new_user_gift_product";

    /**
     * Returns false when there are no arguments. The flag is handed to QuantitySelector when the
     * view is inflated.
     */
    private boolean isNewUserGift() {
        Bundle bundle = getArguments();
        if (bundle == null) return false;
        return bundle.getBoolean(BUNDLE_KEY_NEW_USER_GIFT_PRODUCT, false);
    }

    /**
     * Builds the dialog with the attribute list up front. An empty list and null configs or
     * ZhongChou values are left out of the Bundle, so getAttributeList returns null and the
     * getters return their defaults. No sku id is stored, so onInitViews never fetches detail for
     * a dialog built here.
     */
    public static ProductSkuDialog newInstance(final ArrayList<AttributeEntity> attribute,
                                               final int currentSkuCount,
                                               final ProductBottomButton.ButtonConfig buttonConfigEnabled,
                                               final ProductBottomButton.ButtonConfig buttonConfigDisabled,
                                               final ProductBottomButton.ButtonConfig buttonConfigOutOfStock,
                                               final boolean isZhongChou,
                                               final Integer zhongChouSupportPayPart,
                                               final String zhongChouFirstPayAmount,
                                               final String zhongChouFinalPayAmount,
                                               boolean newUserGift
    ) {
        final Bundle bundle = new Bundle();

        if (attribute != null && !attribute.isEmpty()) {
            bundle.putSerializable(BUNDLE_KEY_ATTRIBUTE, attribute);
        }

        if (buttonConfigEnabled != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_ENABLED, buttonConfigEnabled);
        }

        if (buttonConfigDisabled != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_DISABLED, buttonConfigDisabled);
        }

        if (buttonConfigOutOfStock != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK, buttonConfigOutOfStock);
        }

        bundle.putInt(BUNDLE_KEY_CURRENT_SKU_COUNT, currentSkuCount);
        bundle.putBoolean(BUNDLE_KEY_ZHONG_CHOU, isZhongChou);
        // A null support flag is not stored, and onContentViewReady reads it back as 0, which
        // hides the part-pay tab.
        if (zhongChouSupportPayPart != null) {
            bundle.putInt(BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART, zhongChouSupportPayPart);
        }
        if (zhongChouFirstPayAmount != null) {
            bundle.putString(BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT, zhongChouFirstPayAmount);
        }
        if (zhongChouFinalPayAmount != null) {
            bundle.putString(BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT, zhongChouFinalPayAmount);
        }
        bundle.putBoolean(BUNDLE_KEY_NEW_USER_GIFT_PRODUCT, newUserGift);
        final ProductSkuDialog dialog = new ProductSkuDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    /**
     * Builds the dialog from a sku id alone. Because no attribute list is stored, onInitViews
     * loads the detail whenever skuId is positive. skuType chooses the endpoint, and piId is read
     * back by getImperfectPromotionId with a default of 0. No ZhongChou amounts are stored, so
     * onContentViewReady does not call bindZhongChouInfo on this path.
     */
    public static ProductSkuDialog newInstanceForSku(final long skuId, final int currentSkuCount, final ProductBottomButton.ButtonConfig buttonConfigEnabled,
                                                     final ProductBottomButton.ButtonConfig buttonConfigDisabled,
                                                     final ProductBottomButton.ButtonConfig buttonConfigOutOfStock, boolean isZhongChou,
                                                     boolean newUserGift, String skuType, Integer piId
    ) {
        final Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_KEY_SKU_ID, skuId);

        if (skuType != null) {
            bundle.putString(BUNDLE_KEY_SKU_TYPE, skuType);
        }

        if (piId != null) {
            bundle.putInt(BUNDLE_KEY_IMPERFECT_PROMOTION_ID, piId);
        }

        if (buttonConfigEnabled != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_ENABLED, buttonConfigEnabled);
        }

        if (buttonConfigDisabled != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_DISABLED, buttonConfigDisabled);
        }

        if (buttonConfigOutOfStock != null) {
            bundle.putSerializable(BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK, buttonConfigOutOfStock);
        }

        bundle.putInt(BUNDLE_KEY_CURRENT_SKU_COUNT, currentSkuCount);
        bundle.putBoolean(BUNDLE_KEY_ZHONG_CHOU, isZhongChou);
        bundle.putBoolean(BUNDLE_KEY_NEW_USER_GIFT_PRODUCT, newUserGift);
        final ProductSkuDialog dialog = new ProductSkuDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void applyBottomSheetStyle(View sheet, boolean expandIfNotAlready) {
        // The caller's expandIfNotAlready is ignored and false is always passed up.
        super.applyBottomSheetStyle(sheet, false);

        resetPadding();

        setHeightRatio(0);
    }

    /**
     * Returns null without arguments or when no type was given, in which case loadProductDetail
     * uses the plain detail endpoint.
     */
    public final String getSkuType(){
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(BUNDLE_KEY_SKU_TYPE);
    }

    @Override
    public DialogProductSkuBinding getViewBinding(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final boolean attach) {
        final DialogProductSkuBinding binding = DialogProductSkuBinding.inflate(inflater, container, attach);
        attributeAdapter = new AttributeAdapter(binding.attributeLayout);
        // The adapter and the selector are rebuilt on every inflate, so a dialog shown again works
        // on its new views.
        quantitySelector = new QuantitySelector(binding.quantityLayout, isNewUserGift());
        binding.originalPriceText.setPaintFlags(binding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The tabs swap the selected state, and the bottom button later reads
        // fullPayTab.isSelected() as the isFullPay value.
        binding.payLayout.fullPayTab.setOnClickListener((v) -> selectFullPayTab(v));
        binding.payLayout.partPayTab.setOnClickListener((v) -> selectPartPayTab(v));
        return binding;
    }


    /**
     * Returns false without arguments. It controls the pay layout's visibility, whether isFullPay
     * is sent, and the discount label.
     */
    public final boolean isZhongChou() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean(BUNDLE_KEY_ZHONG_CHOU);
    }

    /**
     * Reads only the binding and the dialog context, never the view argument, which lets
     * bindZhongChouInfo pass null.
     */
    public final void selectFullPayTab(View v) {
        binding.payLayout.partPayDetail.setVisibility(View.GONE);
        binding.payLayout.fullPayTab.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setStrokeColorName(binding.getRoot().getContext().getString(R.string.obdeto_color_green_theme)).setColor(ResourceUtils.getColor(getContext(), R.color.theme_green_8_percent)));
        binding.payLayout.fullPayTab.setTextColor(ResourceUtils.getColor(getContext(), R.color.theme_green));
        binding.payLayout.partPayTab.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setStrokeColorName(binding.getRoot().getContext().getString(R.string.gray_f7f7f7)).setColor(ResourceUtils.getColor(getContext(), R.color.background)));
        binding.payLayout.partPayTab.setTextColor(ResourceUtils.getColor(getContext(), R.color.black));
        binding.payLayout.fullPayTab.setSelected(true);
        binding.payLayout.partPayTab.setSelected(false);
    }

    /**
     * Reads v.getContext(), so v must be non-null, as it is when the call comes from a tab click.
     */
    public final void selectPartPayTab(View v) {
        binding.payLayout.partPayDetail.setVisibility(View.VISIBLE);
        binding.payLayout.fullPayTab.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setStrokeColorName(binding.getRoot().getContext().getString(R.string.gray_f7f7f7)).setColor(ResourceUtils.getColor(v.getContext(), R.color.background)));
        binding.payLayout.fullPayTab.setTextColor(ResourceUtils.getColor(getContext(), R.color.black));
        binding.payLayout.partPayTab.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle()
                .setStrokeColorName(binding.getRoot().getContext().getString(R.string.obdeto_color_green_theme)).setColor(ResourceUtils.getColor(v.getContext(), R.color.theme_green_8_percent)));
        binding.payLayout.partPayTab.setTextColor(ResourceUtils.getColor(getContext(), R.color.theme_green));

        binding.payLayout.fullPayTab.setSelected(false);
        binding.payLayout.partPayTab.setSelected(true);
    }

    @Override
    public void onContentViewReady(View contentView) {
        super.onContentViewReady(contentView);
        binding.payLayout.getRoot().setVisibility(isZhongChou() ? View.VISIBLE : View.GONE);
        // Seeds the quantity field from the argument count, which defaults to 1.
        binding.quantityLayout.quantityInput.setText(getSkuCount() + "");
        binding.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(@Nullable View view) {
                dismiss();
            }
        });
        binding.bottomButton.setClickListener(new ProductBottomButton.ClickListener() {
            @Override
            public boolean onClick(@NonNull ProductBottomButton.ButtonConfig.ClickType clickType, @Nullable Integer type) {
                // Only the emptiness check uses this copy. The quantity passed on below is read
                // again after the default of 1 is written, so an empty field is sent as 1.
                String counter = binding.quantityLayout.quantityInput.getText().toString();
                if (StringUtils.isEmpty(counter)) {
                    //数量不能为空，默认为1
                    binding.quantityLayout.quantityInput.setText("1");
                }
                // Null for a product that is not ZhongChou; otherwise 1 for full pay and 0 for
                // part pay.
                Integer isFullPay = null;
                if (isZhongChou()) {
                    isFullPay = binding.payLayout.fullPayTab.isSelected() ? 1 : 0;
                }
                boolean shouldResetSlider = false;
                // StockReminder clicks never reach clickListener. When no clickListener is set,
                // other clicks return false without showing the loading view.
                if (clickType == ProductBottomButton.ButtonConfig.ClickType.StockReminder) {
                    shouldResetSlider = requestArrivalReminder();
                } else if (clickListener != null) {
                    shouldResetSlider = clickListener.onClick(clickType, StringUtils.toInt(binding.quantityLayout.quantityInput.getText().toString()), isFullPay);
                } else {
                    return false;
                }
                // A true result shows the loading view. requestArrivalReminder returns true only
                // after starting a request whose callbacks hide it again.
                if (shouldResetSlider) {
                    binding.loadingView.show();
                }
                return true;
            }
        });
        // The transition name for index 0 lets the picture viewer animate from this image when it
        // is launched with a scene transition.
        binding.productImage.setTransitionName(ProductImgActivity.getTransitionName(getContext(), 0));
        binding.productImage.setOnClickListener(this::openBigPicture);
        binding.previewButton.setOnClickListener(this::openBigPicture);
        Bundle bundle = getArguments();
        // Part-pay info is bound only when both amounts were passed; a missing support flag reads
        // as 0.
        if (bundle != null) {
            int zhongChouSupportPayPart = bundle.getInt(BUNDLE_KEY_ZHONG_CHOU_SUPPORT_PAY_PART, 0);
            String zhongChouFirstPayAmount = bundle.getString(BUNDLE_KEY_ZHONG_CHOU_FIRST_PAY_AMOUNT);
            String zhongChouFinalPayAmount = bundle.getString(BUNDLE_KEY_ZHONG_CHOU_FINAL_PAY_AMOUNT);
            if (zhongChouFirstPayAmount != null && zhongChouFinalPayAmount != null) {
                bindZhongChouInfo(zhongChouSupportPayPart, zhongChouFirstPayAmount, zhongChouFinalPayAmount);
            }
        }
    }

    /**
     * Takes pictures from pictureSource, otherwise from a PictureSource context, and falls back to
     * the product's own images when that list is null or empty. It publishes the list and the
     * selected attribute position through ProductImgActivity's static fields. If the context is an
     * Activity whose PageReferrerProvider offers a launcher, it launches with a shared-element
     * transition; otherwise it starts the activity directly.
     */
    private void openBigPicture(View v) {
        ArrayList<String> urlList = null;
        ArrayList<String> pictureNames = null;
        if (pictureSource != null) {
            urlList = pictureSource.getUrlList();
            pictureNames = pictureSource.getPictureNameList();
        } else if (getContext() instanceof PictureSource) {
            urlList = ((PictureSource) getContext()).getUrlList();
            pictureNames = ((PictureSource) getContext()).getPictureNameList();
        }

        if (urlList == null || urlList.isEmpty()) {
            urlList = getUrlList();
            pictureNames = getPictureNameList();
        }

        Integer position = attributeAdapter.getSelectedPosition();
        if (urlList == null || urlList.isEmpty() || attributeAdapter == null || position == null) return;

        // The shared static list is cleared before it is filled, so pictures from an earlier
        // opening do not remain.
        final ArrayList<BigPicture> pictureList = ProductImgActivity.BIG_PICTURE_LIST;
        pictureList.clear();
        pictureList.addAll(BigPicture.generateList(urlList, pictureNames));
        ProductImgActivity.CURRENT_POSITION = position;
        ProductImgActivity.sourceHashcode = null;
        Context context = getContext();
        boolean needStartActivity = true;
        if (context instanceof PageReferrerProvider) {
            ActivityResultLauncher bigPictureLauncher = ((PageReferrerProvider) context).getBigPictureLauncher();
            if (bigPictureLauncher != null && context instanceof Activity) {
                needStartActivity = false;
                bigPictureLauncher.launch(null, ActivityTransitionOptions.makeSceneTransition(((Activity) context), binding.productImage, binding.productImage.getTransitionName()));
            }
        }
        if (needStartActivity && context != null) {
            ProductImgActivity.start(context);
        }
    }

    /**
     * Returns the color names from the product's attributes, or null when there is no product or
     * no attribute. BigPicture.generateList pairs them with the URLs from getUrlList.
     */
    private ArrayList<String> getPictureNameList() {
        if (productInfo != null) {
            ArrayList<AttributeEntity> attribute = productInfo.attribute;
            if (attribute != null && !attribute.isEmpty()) {
                return AttributeColorUtils.getColorNames(attribute);
            }
        }

        return null;
    }

    /**
     * Prefers per-color images. When there are none, it returns a one-item list holding the main
     * product image at full size. It returns null only when there is no product, or when there are
     * no color images and no main product.
     */
    private ArrayList<String> getUrlList() {
        if (productInfo == null) {
            return null;
        }
        ArrayList<String> imgList = AttributeColorUtils.getColorImages(productInfo.attribute);
        if (imgList != null && !imgList.isEmpty()) {
            return imgList;
        }
        if (productInfo.main_product != null) {
            imgList = new ArrayList<>();
            imgList.add(ProductImageUrls.resolveSizedImageUrl(productInfo.main_product.main_image, ImageSize.FULL));
            return imgList;
        }
        return null;
    }

    /**
     * Returns null, never an empty list, when the argument is missing, is not a List, or is empty,
     * so onInitViews treats all three cases alike.
     */
    private List getAttributeList() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        final Serializable serializable = bundle.getSerializable(BUNDLE_KEY_ATTRIBUTE);
        if (!(serializable instanceof List)) {
            return null;
        }
        final List attributeList = (List) serializable;
        if (attributeList.isEmpty()) {
            return null;
        }
        return attributeList;
    }

    /**
     * 设置商品属性选择组
     */
    public void setAttributeList(final List attributeList) {
        // Does nothing before the view is inflated, while the adapter is still null.
        if (attributeAdapter != null && attributeList != null) {
            attributeAdapter.updateAttributes(attributeList);
        }
    }

    public void loadMainImage(final String imageUrl) {
        // A null or empty URL keeps the current image.
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }
        ProductItemView.setHolderImageViewSku(binding.productImage, imageUrl, true);
    }

    /**
     * 绑定商品信息
     */
    public void bindProduct(final String productName,
                            final ProductInfo.MainProductEntity mainProductEntity, final int left) {
        if (binding == null) {
            return;
        }
        binding.productTitle.setText(productName);
        if (mainProductEntity != null) {
            binding.priceText.setText(String.valueOf(mainProductEntity.exchange_point));
            ProductItemView.setHolderImageViewSku(binding.productImage, mainProductEntity.main_image, true);
        }
        bindPriceInfo(mainProductEntity, left);
    }

    /**
     * Sets the prices, gives the quantity selector the sku, the stock left and the minimum order,
     * and records productId. It then picks the button: frontendUnavailable takes the disabled
     * config, status 1 the out-of-stock config, status 2 an inline disabled single button showing
     * the status tips, and any other status the enabled config. Configs come from the arguments
     * and are null when not passed. buttonBoundListener is notified last, even when the entity is
     * null.
     */
    public final void bindPriceInfo(ProductInfo.MainProductEntity mainProductEntity, final int left) {
        binding.priceText.setText(ProductPriceText.formatPrice(mainProductEntity));
        binding.originalPriceText.setText(ProductPriceText.formatOriginalPrice(mainProductEntity));
        if (quantitySelector != null && mainProductEntity != null) {
            quantitySelector.setup(mainProductEntity.sku, left, mainProductEntity.minimum_order);
        }
        if (mainProductEntity != null) {
            productId = mainProductEntity.product_id;
        }
        if (mainProductEntity != null) {
            ProductBottomButton.ButtonConfig mainButtonConfig;
            if (mainProductEntity.frontendUnavailable) {
                mainButtonConfig = getDisabledButtonConfig();
                binding.bottomButton.applyConfig(mainButtonConfig);
            } else if (mainProductEntity.product_status == 1) {
                mainButtonConfig = getOutOfStockButtonConfig();
                binding.bottomButton.applyConfig(mainButtonConfig);
            } else if (mainProductEntity.product_status == 2) {
                mainButtonConfig = new ProductBottomButton.ButtonConfig()
                        .setSingleButton(true)
                        .setShowExtra(false)
                        .setEnabled(false)
                        .setSingleText(mainProductEntity.product_status_tips)
                        .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getString(getContext(), R.string.divider_dddddd)));
                binding.bottomButton.applyConfig(mainButtonConfig);
            } else {
                mainButtonConfig = getEnabledButtonConfig();
                binding.bottomButton.applyConfig(mainButtonConfig);
            }
            // The label is shown only for ZhongChou products, and only when the trimmed text is
            // neither 0% nor -0%. For example, " 15% " is shown and " -0% " is hidden.
            if (isZhongChou()) {
                String offPercentText = mainProductEntity.off_percent_text;
                //有 off_percent_text 时才显示
                if (StringUtils.isNotEmpty(offPercentText) && !offPercentText.trim().equals("0%") && !offPercentText.trim().equals("-0%")) {
                    binding.discountLabel.setText(offPercentText);
                    binding.discountLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.discountLabel.setVisibility(View.GONE);
                }
            } else {
                binding.discountLabel.setVisibility(View.GONE);
            }
        }

        if (buttonBoundListener != null) {
            buttonBoundListener.onButtonConfigured(binding.bottomButton);
        }
    }

    /**
     * 绑定众筹信息
     */
    public void bindZhongChouInfo(final int supportPayPart, String firstPayAmount, final String finalPayAmount) {
        binding.payLayout.partPayTab.setText(String.format(ResourceUtils.getString(binding.getRoot().getContext(), Strings.meney_reserve), firstPayAmount));
        binding.payLayout.firstPayAmountText.setText(firstPayAmount);
        binding.payLayout.finalPayAmountText.setText(finalPayAmount);
        binding.payLayout.partPayTab.setVisibility(supportPayPart == 1 ? View.VISIBLE : View.GONE);

        // 默认选择全款支付
        selectFullPayTab(null);
    }

    /**
     * Updates only the two amount texts and leaves tab visibility and selection as they were. Does
     * nothing without a binding.
     */
    public void bindZhongChouAmounts(String firstPayAmount, String finalPayAmount) {
        if (binding == null) {
            return;
        }
        binding.payLayout.firstPayAmountText.setText(firstPayAmount);
        binding.payLayout.finalPayAmountText.setText(finalPayAmount);
    }

    /**
     * 设置规格button点击事件
     */
    public void setActionListener(final ProductBottomButton.TypedClickListener listener) {
        this.clickListener = listener;
    }

    public void setSelectionListener(final ButtonBoundListener listener) {
        this.buttonBoundListener = listener;
    }

    public void setBigPictureSource(final PictureSource bigPictureSource) {
        this.pictureSource = bigPictureSource;
    }

    /**
     * Returns true only when a new reminder request has started. A missing or non-positive
     * productId gives false, and an id already in reminderSkuIds shows the success toast again
     * without a request. Any earlier reminder call is cancelled first. On success the id is
     * recorded even if the view is gone, but both callbacks hide the loading view only while the
     * dialog is still added.
     */
    public final boolean requestArrivalReminder() {
        final Long productId = this.productId;
        if (productId == null || productId <= 0) {
            return false;
        }

        if (reminderSkuIds.contains(productId)) {
            ToastUtil.show(ResourceUtils.getString(requireContext(), Strings.arrival_reminder_successful));
            return false;
        }

        cancelReminderRequest();
        this.reminderCall = ProductApiHelper.getProductFlag(productId, new BaseNetCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The field is cleared first, so cancelReminderRequest will not cancel a call that
                // has already finished.
                reminderCall = null;
                reminderSkuIds.add(productId);

                if (binding == null || !isAdded()) {
                    return;
                }
                binding.loadingView.hide();

                ToastUtil.show(ResourceUtils.getString(requireContext(), Strings.arrival_reminder_successful));
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                reminderCall = null;
                super.onRequestFailed(code, msg);
                if (binding == null || !isAdded()) {
                    return;
                }
                binding.loadingView.hide();
            }
        });

        return true;
    }

    /**
     * Hides the loading view before dismissing. Does nothing when the view is gone.
     */
    public void onCloseClick() {
        if (binding == null) {
            return;
        }
        binding.loadingView.hide();
        dismiss();
    }

    public final void cancelRequest() {
        // Works on a local copy of the field, so the call that gets cancelled is the same one
        // whose field is then nulled.
        final CancelableCall requestCall = this.requestCall;
        if (requestCall != null) {
            requestCall.cancel();
            this.requestCall = null;
        }
    }

    public final void cancelReminderRequest() {
        final CancelableCall requestCall = this.reminderCall;
        if (requestCall != null) {
            requestCall.cancel();
            this.reminderCall = null;
        }
    }

    /**
     * Forgets registered reminders and the product id, so the next showing sends the request
     * again.
     */
    public final void resetReminder() {
        reminderSkuIds.clear();
        productId = null;
    }

    @Override
    public void onDestroyView() {
        // Pending calls are cancelled before the view goes away. The callbacks also check binding
        // and isAdded in case a response still arrives.
        cancelRequest();
        cancelReminderRequest();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        resetReminder();
        super.onDismiss(dialog);
    }

    /**
     * Needs the binding, because it shows the loading view straight away. Any earlier detail
     * request is cancelled. The endpoint depends on the sku type, ignoring case: "broken" also
     * passes the imperfect promotion id, "crowdfunding" uses the V2 info call, and any other
     * value, including null, uses the plain detail call. A null product, a null attribute list, or
     * a failed request dismisses the dialog.
     */
    public final void loadProductDetail(final long skuId) {
        binding.loadingView.show();

        cancelRequest();
        BaseNetCallback<ProductInfo> checkCallback = new BaseNetCallback<ProductInfo>() {

            @Override
            public void onSuccess(final ProductInfo productInfo) {
                requestCall = null;

                if (binding == null || !isAdded()) {
                    return;
                }
                binding.loadingView.hide();

                if (productInfo == null || productInfo.attribute == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                ProductSkuDialog.this.productInfo = productInfo;
                // Attribute ids are set and each option is initialised before the adapter sees
                // them. A null entry is skipped, and an exception from one option is swallowed so
                // the rest still initialise.
                productInfo.setAttributeIdForOption(false);
                for (final AttributeEntity attribute : productInfo.attribute) {
                    if (attribute == null) {
                        continue;
                    }
                    try {
                        attribute.initOption();
                    } catch (Exception e) {

                    }
                }
                binding.attributeLayout.attributeContainer.setVisibility(View.VISIBLE);
                if (attributeAdapter != null) {
                    attributeAdapter.setAttributes(productInfo.attribute);
                }

                // The entity matching the current attribute selection drives the title, prices and
                // buttons. Its qty is used as the stock left, or 0 when nothing matches.
                ProductInfo.MainProductEntity entity = AttributeUtils.getProductBySelectedAttrs(productInfo);

                bindProduct(productInfo.full_title, entity, entity != null ? entity.qty : 0);
            }

            @Override
            public void onRequestFailed(int code, String msg) {
                requestCall = null;
                super.onRequestFailed(code, msg);
                if (binding == null || !isAdded()) {
                    return;
                }
                binding.loadingView.hide();
                dismissAllowingStateLoss();
            }
        };
        String skuType = getSkuType();
        if("broken".equalsIgnoreCase(skuType)) {
            requestCall = ProductApiHelper.getProductInfoByType(getImperfectPromotionId(), skuId, checkCallback);
        } else if ("crowdfunding".equalsIgnoreCase(skuType)) {
            requestCall = ProductApiHelper.getProductInfoV2(skuId, checkCallback);
        } else {
            requestCall = ProductApiHelper.getProductDetail(skuId, checkCallback);
        }
    }

    /**
     * Returns null when there are no arguments or the stored value is not a ButtonConfig. The
     * enabled and out-of-stock getters below follow the same rule.
     */
    public final ProductBottomButton.ButtonConfig getDisabledButtonConfig() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        final Serializable buttonConfig = bundle.getSerializable(BUNDLE_KEY_BUTTON_CONFIG_DISABLED);
        if (!(buttonConfig instanceof ProductBottomButton.ButtonConfig)) {
            return null;
        }
        return (ProductBottomButton.ButtonConfig) buttonConfig;
    }

    public final ProductBottomButton.ButtonConfig getEnabledButtonConfig() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        final Serializable buttonConfig = bundle.getSerializable(BUNDLE_KEY_BUTTON_CONFIG_ENABLED);
        if (!(buttonConfig instanceof ProductBottomButton.ButtonConfig)) {
            return null;
        }
        return (ProductBottomButton.ButtonConfig) buttonConfig;
    }

    public final ProductBottomButton.ButtonConfig getOutOfStockButtonConfig() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }

        final Serializable buttonConfig = bundle.getSerializable(BUNDLE_KEY_BUTTON_CONFIG_OUT_OF_STOCK);
        if (!(buttonConfig instanceof ProductBottomButton.ButtonConfig)) {
            return null;
        }
        return (ProductBottomButton.ButtonConfig) buttonConfig;
    }

    /**
     * Defaults to 1 without arguments. Both factory methods always store the count, so the default
     * applies only to a dialog built some other way.
     */
    public final int getSkuCount() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return 1;
        }
        return bundle.getInt(BUNDLE_KEY_CURRENT_SKU_COUNT, 1);
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    @Override
    public void onInitViews() {
        final List attributeList = getAttributeList();
        if (attributeList == null || attributeList.isEmpty()) {
            binding.attributeLayout.attributeContainer.setVisibility(View.GONE);
        } else {
            binding.attributeLayout.attributeContainer.setVisibility(View.VISIBLE);
            if (attributeAdapter != null) {
                attributeAdapter.setAttributes(attributeList);
            }
        }

        final long skuId = getSkuId();
        if (skuId > 0 && (attributeList == null || attributeList.isEmpty())) {
            loadProductDetail(skuId);
        }
    }

    /**
     * Returns 0 when the arguments or piId are missing. The value is used only by the "broken"
     * endpoint.
     */
    public final int getImperfectPromotionId() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return 0;
        }
        return bundle.getInt(BUNDLE_KEY_IMPERFECT_PROMOTION_ID, 0);
    }

    /**
     * Returns 0 when no sku id was stored, and onInitViews fetches only for values above 0.
     */
    public final long getSkuId() {
        final Bundle bundle = getArguments();
        if (bundle == null) {
            return 0;
        }
        return bundle.getLong(BUNDLE_KEY_SKU_ID, 0);
    }


    /**
     * Notified each time bindPriceInfo finishes, so the holder can adjust the button after its
     * config has been applied.
     */
    public interface ButtonBoundListener {

        void onButtonConfigured(final ProductBottomButton view);

    }

}
