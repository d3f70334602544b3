/*
 * A dialog fragment that shows one product's image, title, prices, option text, a logo and a QR
 * code for its share link. It lets the user save a capture of that card to the gallery or share
 * it. The product comes from a serializable argument set by newInstance, and each helper rereads
 * it from the arguments instead of caching it. When the product is absent, each binding step
 * returns early and the share link falls back to a fixed download-page address. Buttons are wired
 * only after the content is bound, so a capture reflects the filled card.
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
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;

public class ProductShareDialog extends BaseDialogFragment<ProductShareDialogBinding> {

    /**
     * Returns null when the fragment has no arguments or when the stored value is missing or is
     * not a ProductInfo. Callers treat null as nothing to bind.
     */
    private ProductInfo getProductInfoArgument() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }

        Serializable data = args.getSerializable("BUNDLE_KEY_PRODUCT_INFO");
        if (!(data instanceof ProductInfo)) {
            return null;
        }

        return (ProductInfo) data;
    }

    /**
     * A null product is simply not stored. The dialog still opens, with an unfilled card and the
     * fallback share link.
     */
    public static ProductShareDialog newInstance(ProductInfo productInfo) {
        ProductShareDialog dialog = new ProductShareDialog();
        Bundle args = new Bundle();
        if (productInfo != null) {
            args.putSerializable("BUNDLE_KEY_PRODUCT_INFO", productInfo);
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void applyBottomSheetStyle(View contentView, boolean isLandscape) {
        resetPadding();
    }

    private ProductInfo.MainProductEntity getMainProduct() {
        ProductInfo info = getProductInfoArgument();
        if (info == null) {
            return null;
        }

        return info.main_product;
    }

    private void bindMainImage() {
        ProductEntity product = getMainProduct();
        if (product == null) {
            return;
        }

        // Loads the half-size variant of the main image URL into the product image view.
        String imageUrl = ProductImageUrls.resolveSizedImageUrl(product.main_image, ImageSize.HALF);
        ProductItemView.setHolderImageViewSku(binding.productImage, imageUrl, true, 0, true, true);
    }

    private void bindTitle(TextView textView, int layoutKind) {
        ProductInfo info = getProductInfoArgument();
        if (info == null) {
            return;
        }

        textView.setText(info.full_title);
    }

    private void bindOptionText(TextView textView, int layoutKind) {
        ProductInfo.MainProductEntity product = getMainProduct();
        if (product == null) {
            return;
        }

        // Builds the option text from the main product together with the whole ProductInfo, joined
        // by a single space. A null result leaves the view's current text untouched.
        String optionText = product.getOptionText(getProductInfoArgument(), " ");
        if (optionText == null) {
            return;
        }

        textView.setText(optionText);
    }

    private void showLogo() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        android.graphics.Bitmap logo = QrCodeUtils.loadLogo(context);
        if (logo != null) {
            binding.logoImage.setImageBitmap(logo);
        }
    }

    /**
     * Encodes the share URL as a square QR bitmap of 51 dp per side, converted to pixels. If
     * encoding throws WriterException or yields no bitmap, the QR view keeps whatever it showed
     * before.
     */
    private void bindQrCode(View target, int layoutKind) {
        String productUrl = getShareUrl();
        if (StringUtils.isEmpty(productUrl)) {
            return;
        }

        try {
            Bitmap bitmap = QrCodeUtils.encode(productUrl, DensityUtils.dpToPx(51.0F), DensityUtils.dpToPx(51.0F));
            if (bitmap == null) {
                return;
            }
            binding.qrCodeImage.setImageDrawable(new BitmapDrawable(bitmap));
        } catch (WriterException ignored) {
        }
    }

    /**
     * Captures the card container as a bitmap and saves it to the gallery. onSaveSuccess then
     * receives the saved uris.
     */
    private void requestStoragePermission(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ViewCaptureUtil.saveBitmapToGallery(context,
                ViewCaptureUtil.captureView(binding.captureContainer),
                values -> onSaveSuccess((Uri[]) values));
    }

    private Void onSaveSuccess(Uri... uris) {
        Context context = getContext();
        // No uri means nothing was saved: no toast, and the dialog stays open.
        if (context == null || CallbackUtils.firstOrNull(uris) == null) {
            return null;
        }
        ToastUtil.show(context.getString(CommonStrings.save_success));
        // Close the dialog shortly after the success message, if it is still attached.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                dismiss();
            }
        }, 1000L);
        return null;
    }

    /**
     * Saves the same capture first. Its callback then shares the first saved uri together with the
     * product link and empty content text, using the context captured here.
     */
    private void shareQrCode(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ViewCaptureUtil.saveBitmapToGallery(context,
                ViewCaptureUtil.captureView(binding.captureContainer),
                new Callback() {
                    @Override
                    public Object onCall(Object[] values) {
                        return shareImage((android.net.Uri[]) values);
                    }

                    public Void shareImage(android.net.Uri... values) {
                        Uri fileUri = (Uri) getFirst(values);
                        ShareData shareData = new ShareData();
                        shareData.content = "";
                        shareData.link = getShareUrl();
                        ShareUtils.share(context, shareData, fileUri);
                        return null;
                    }
                });
    }

    /**
     * The fixed download-page address is used when there is no product or its URL is empty, so the
     * QR code and the shared link always carry some address.
     */
    private String getShareUrl() {
        ProductEntity productInfo = getMainProduct();
        if (productInfo == null) {
            return "https://www.store.example/download-app.html";
        } else {
            String productUrl = productInfo.product_url;
            if (StringUtils.isEmpty(productUrl)) {
                return "https://www.store.example/download-app.html";
            } else {
                return productUrl;
            }
        }
    }

    private void bindViews() {
        ProductInfo.MainProductEntity mainProduct = getMainProduct();

        bindTitle(binding.titleText, 0);

        // Both price texts are formatted even when mainProduct is null, and ProductPriceText
        // receives the null as is.
        binding.priceText.setText(ProductPriceText.formatPrice(mainProduct));
        binding.originalPriceText.setText(ProductPriceText.formatOldPrice(mainProduct));

        bindOptionText(binding.optionText, 0);
        bindQrCode(binding.qrCodeImage, 0);
    }

    /**
     * Binds the image, texts, QR code and logo once the view exists, then wires the save and share
     * buttons. Both buttons capture captureContainer as it is currently displayed.
     */
    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);
        bindMainImage();
        bindViews();
        showLogo();

        binding.saveButton.setOnClickListener(this::requestStoragePermission);
        binding.shareButton.setOnClickListener(this::shareQrCode);
    }

    @Override
    public ProductShareDialogBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return ProductShareDialogBinding.inflate(inflater, container, attachToRoot);
    }
}
