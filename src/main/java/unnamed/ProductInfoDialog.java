/*
 * Bottom sheet that renders a product share card and lets the user save it as an image or share
 * it. A serializable ProductInfo in the arguments drives every bind step, and most steps return
 * early when data is absent. Save and share both capture the container view to a bitmap and store
 * it in the gallery. Save then shows a toast and closes after a second, while share sends the
 * first saved image with the product link.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

/**
 * 分享二维码生成图片对话框
 */
public class ProductInfoDialog extends BaseDialogFragment<ProductDetailShareBinding> {

    // static entry points for callbacks
    public static Void onImagesSaved(ProductInfoDialog dialog, Uri[] uris) {
        return dialog.uriArray(uris);
    }

    public static String productUrlOf(ProductInfoDialog dialog) {
        return dialog.getProductUrl();
    }

    /**
     * Only resets padding; no other bottom sheet styling is applied.
     */
    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean appearance) {
        resetPadding();
    }

    /**
     * Fills every section first, then wires the save and share buttons; the QR code is drawn from
     * inside bindProductDetails.
     */
    @Override
    public void onContentViewReady(View edit) {
        super.onContentViewReady(edit);
        bindMainImage();
        bindAvatar();
        bindFundingStats();
        bindProductDetails();
        bindLogo();
        binding.save.setOnClickListener(this::onSaveClick);
        binding.shareImage.setOnClickListener(this::onShareClick);
    }

    /**
     * A null product leaves the key out, so getProductInfo returns null and most bind steps skip
     * their work.
     */
    public static ProductInfoDialog newInstance(ProductInfo productInfo) {
        ProductInfoDialog dialog = new ProductInfoDialog();
        Bundle arguments = new Bundle();
        if (productInfo != null) {
            arguments.putSerializable("BUNDLE_KEY_PRODUCT_INFO", productInfo);
        }
        dialog.setArguments(arguments);
        return dialog;
    }

    private void bindMainImage() {
        ProductEntity mainProduct = getMainProduct();
        if (mainProduct == null) return;
        // The main image is requested at half size.
        String imageUrl = ProductImageUrls.resolveSizedImageUrl(mainProduct.main_image, ImageSize.HALF);
        ProductItemView.setHolderImageViewSku(
                binding.rv,
                imageUrl,
                true,
                0,
                true,
                true
        );
    }

    public final ProductInfo getProductInfo() {
        Bundle arguments = getArguments();
        if (arguments == null) return null;
        // A value of any other type, or no value at all, yields null rather than a cast failure.
        Serializable serializable = arguments.getSerializable("BUNDLE_KEY_PRODUCT_INFO");
        return serializable instanceof ProductInfo ? (ProductInfo) serializable : null;
    }

    public final ProductInfo.MainProductEntity getMainProduct() {
        ProductInfo productInfo = getProductInfo();
        if (productInfo == null) return null;
        return productInfo.main_product;
    }


    @Override
    public ProductDetailShareBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return ProductDetailShareBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Sets the full title; the view is left unchanged when there is no product.
     */
    public final void setTitle(TextView textView, int type) {
        ProductInfo productInfo = getProductInfo();
        if (productInfo == null) return;
        textView.setText(productInfo.full_title);
    }

    public final void setOptionText(TextView attrTextView, int itemType) {
        ProductInfo.MainProductEntity mainProduct = getMainProduct();
        if (mainProduct != null) {
            // The option text is built with a space separator and is set only when it is non-null.
            String optionText = mainProduct.getOptionText(getProductInfo(), " ");
            if (optionText != null) {
                attrTextView.setText(optionText);
            }
        }
    }

    public final void onSaveClick(View view) {
        Context context = getContext();
        if (context == null) return;
        // An empty exclusion array leaves no child views out of the capture.
        int[] exclusions = new int[0];
        Bitmap bitmap = ViewCaptureUtil.captureViewExcluding(binding.container, exclusions);
        ViewCaptureUtil.saveBitmapToGallery(
                context,
                bitmap,
                new FileChooserCallback(this)
        );
    }

    public final Void uriArray(Uri... uris) {
        Context context = getContext();
        // No uri means nothing was saved: no toast, and the dialog stays open.
        if (context == null || CallbackUtils.firstOrNull(uris) == null) return null;
        ToastUtil.show(context.getString(StringResources.save_success));
        // Dismisses 1000 ms later, and only if the dialog is still showing at that point.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isShowing()) return;
                dismiss();
            }
        }, 1000);
        return null;
    }

    /**
     * Repeats the save path, then hands the stored image to ShareUtils instead of closing the
     * dialog.
     */
    public final void onShareClick(View view) {
        Context context = getContext();
        if (context == null) return;
        int[] exclusions = new int[0];
        Bitmap bitmap = ViewCaptureUtil.captureViewExcluding(binding.container, exclusions);
        Callback callback = new Callback() {
            // Shares the first saved uri with empty text and the product link; the dialog stays
            // open.
            public Void onSaved(Uri... uris) {
                Uri uri = (Uri) getFirst(uris);
                ShareData data = new ShareData();
                data.content = "";
                data.link = ProductInfoDialog.productUrlOf(ProductInfoDialog.this);
                ShareUtils.share(context, data, uri);
                return null;
            }

            @Override
            public Object getFirst(Object... objects) {
                return CallbackDefaults.getFirst(this, objects);
            }

            @Override
            public Object onCall(Object[] objects) {
                // Entry point used by the saving code; the array is cast to Uri[] before use.
                return onSaved((Uri[]) objects);
            }
        };
        ViewCaptureUtil.saveBitmapToGallery(context, bitmap, callback);
    }

    public final void bindLogo() {
        Context context = getContext();
        if (context == null) return;
        // Shows the logo only when QrCodeUtils returns one; otherwise the layout image stays.
        Bitmap logo = QrCodeUtils.getLogo(context);
        if (logo == null) return;
        binding.appLogo.setImageBitmap(logo);
    }

    public final void bindAvatar() {
        // A stored user with a non-empty avatar URL gets that URL loaded; a missing user or URL
        // shows the default avatar drawable.
        UserInfo userInfo = UserStorage.getUserInfo();
        String avatarUrl = userInfo == null ? null : userInfo.avatar;
        if (!StringUtils.isEmpty(avatarUrl)) {
            ProductItemView.setHolderImageViewSku(binding.avatar, avatarUrl, false);
            return;
        }
        binding.avatar.setImageResource(DrawableResources.default_avatar_v_1_6);
    }

    public final void bindQrCodeImage(View qrCode, int itemType) {
        String productUrl = getProductUrl();
        if (StringUtils.isEmpty(productUrl)) return;
        try {
            // The code is encoded at 51 dp square, converted to pixels, and a null bitmap leaves
            // the view empty.
            int WIDTH = DensityUtils.dp2px(51.0F);
            int HEIGHT = DensityUtils.dp2px(51.0F);
            Bitmap bitmap = QrCodeUtils.encode(productUrl, WIDTH, HEIGHT);
            if (bitmap == null) return;
            binding.qrCode.setImageDrawable(new BitmapDrawable(bitmap));
        } catch (WriterException e) {
            // no QR code is shown when encoding fails
        }
    }

    public final String getProductUrl() {
        ProductEntity mainProduct = getMainProduct();
        // A missing product or an empty product_url falls back to a fixed download page address,
        // so the QR code and the share link always have a target.
        if (mainProduct == null) return "https://www.shop.example/download-app.html";
        String product_url = mainProduct.product_url;
        if (StringUtils.isEmpty(product_url)) return "https://www.shop.example/download-app.html";
        return product_url;
    }

    public final void bindFundingStats() {
        ProductInfo productInfo = getProductInfo();
        if (productInfo == null) return;
        binding.reward1.value.setText(productInfo.funded_amount);
        binding.reward1.label.setText(ResourceUtils.getString(getContext(), StringResources.raised));
        // Stage 1 shows the reminder count labelled pre-booked, and any other stage shows user_qty
        // labelled support; stage 1 with remind_me_qty 42 shows "42".
        int number = productInfo.crowdfunding_stage == 1 ? productInfo.remind_me_qty : productInfo.user_qty;
        binding.reward2.value.setText(String.valueOf(number));
        binding.reward2.label.setText(ResourceUtils.getString(getContext(), productInfo.crowdfunding_stage == 1 ? StringResources.pre_booked : StringResources.support));
    }

    /**
     * Unlike the other bind steps, this one has no early return, so each helper it calls deals
     * with absent data itself.
     */
    public final void bindProductDetails() {
        ProductInfo.MainProductEntity mainProduct = getMainProduct();
        setTitle(binding.productName, 0);
        binding.price.setText(ProductPriceText.formatPrice(mainProduct));
        binding.price2.setText(ProductPriceText.formatOriginalPrice(mainProduct));
        setOptionText(binding.attribute, 0);
        bindQrCodeImage(binding.qrCode, 0);
    }
}
