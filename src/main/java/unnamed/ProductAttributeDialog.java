/*
 * Bottom-sheet dialog for choosing product attributes and then redeeming the product. The
 * attribute list travels through the fragment arguments: newInstance stores it, getViewBinding
 * creates the adapter along with the binding, and onInitViews reads the list back and hands it to
 * the adapter. The host pushes later changes through setAttributes, updateButtonState,
 * showProductHeader and the loading methods, each of which does nothing while the adapter or
 * binding it needs is null. Tapping the image or the zoom icon fills the image viewer's static
 * fields and then launches it with a shared-element transition.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductAttributeDialog extends BaseDialogFragment<DialogProductAttributeBinding> {

    private static final String BUNDLE_KEY_ATTRIBUTE = "BUNDLE_KEY_ATTRIBUTE";
    public AttributeAdapter adapter;
    public PictureSource pictureProvider;

    /**
     * A null or empty list is not stored, so getAttributeList returns null for it and onInitViews
     * leaves the adapter untouched.
     */
    public static ProductAttributeDialog newInstance(ArrayList attributes) {
        Bundle bundle = new Bundle();
        if (attributes != null && !attributes.isEmpty()) {
            bundle.putSerializable(BUNDLE_KEY_ATTRIBUTE, attributes);
        }
        ProductAttributeDialog dialog = new ProductAttributeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public ProductAttributeDialog() {
    }

    @Override
    public DialogProductAttributeBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The adapter is built here because it needs the binding's rvAttributes view; onInitViews
        // passes the options on only when the adapter already exists.
        DialogProductAttributeBinding binding = DialogProductAttributeBinding.inflate(inflater, container, attachToParent);
        adapter = new AttributeAdapter(binding.rvAttributes);
        return binding;
    }

    @Override
    public void onInitViews() {
        List attributes = getAttributeList();
        if (attributes != null && !attributes.isEmpty()) {
            if (adapter != null) {
                adapter.setOptions(attributes);
            }
        }
    }

    @Override
    public void applyBottomSheetStyle(View bottomSheet, boolean adaptive) {
        // The adaptive flag from the caller is ignored and false is passed on; padding is then
        // reset and the sheet given a height ratio of 0.6.
        super.applyBottomSheetStyle(bottomSheet, false);
        resetPadding();
        setHeightRatio(0.6f);
    }

    public final List getAttributeList() {
        Bundle args = getArguments();
        if (args == null) return null;
        Serializable attributes = args.getSerializable(BUNDLE_KEY_ATTRIBUTE);
        // A missing key, a value that is not a List and an empty list all yield null, so callers
        // need only a null check.
        if (!(attributes instanceof List)) return null;
        List list = (List) attributes;
        return list.isEmpty() ? null : list;
    }

    @Override
    public void onContentViewReady(View view) {
        super.onContentViewReady(view);

        binding.ivClose.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.btnConfirm.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                onRedeemClicked();
            }
        });

        // The name for index 0 comes from ProductImgActivity, and openBigPicture passes this same
        // name as the shared element when it launches the viewer.
        binding.ivProduct.setTransitionName(ProductImgActivity.getTransitionName(getContext(), 0));

        binding.ivZoom.setOnClickListener(v -> openBigPicture(v));
        binding.ivProduct.setOnClickListener(v -> openBigPicture(v));

    }

    public void onRedeemClicked() {
        // When logged out, a callback holding this dialog is stored in a static field of the app
        // class and login is started with FALSE; no Redeem event is posted on that path.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new RedeemLoginCallback(this);
            LoginManager.startLogin(Boolean.FALSE);
        } else {
            EventBus.getDefault().post(new BaseEvent<>(EventType.Redeem));
        }
    }

    public final void openBigPicture(View v) {
        ArrayList urlList = null;
        ArrayList nameList = null;
        // A pictureProvider set on the dialog takes precedence over a host context that implements
        // PictureSource; with neither, both lists stay null and nothing is launched.
        if (pictureProvider != null) {
            urlList = pictureProvider.getUrlList();
            nameList = pictureProvider.getPictureNameList();
        } else if (getContext() instanceof PictureSource) {
            urlList = ((PictureSource) getContext()).getUrlList();
            nameList = ((PictureSource) getContext()).getPictureNameList();
        }
        Integer currentIndex = adapter.getSelectedPosition();
        // Launches only with a non-empty URL list, a selected position and a host that is both a
        // PageReferrerProvider and an Activity.
        if (urlList != null && !urlList.isEmpty()
                && adapter != null && currentIndex != null
                && getContext() instanceof PageReferrerProvider) {
            ActivityResultLauncher launcher = ((PageReferrerProvider) getContext()).getBigPictureLauncher();
            if (launcher != null && getContext() instanceof Activity) {
                // The viewer reads its pictures and start position from static fields, so the
                // shared list is cleared and refilled and the position set before launch;
                // sourceHashcode is reset to null.
                ArrayList<BigPicture> list = ProductImgActivity.BIG_PICTURE_LIST;
                list.clear();
                list.addAll(BigPicture.generateList(urlList, nameList));
                ProductImgActivity.CURRENT_POSITION = currentIndex;
                ProductImgActivity.sourceHashcode = null;
                Activity activity = (Activity) getContext();
                launcher.launch(null, ActivityTransitionOptions.makeSceneTransition(activity,
                        binding.ivProduct,
                        binding.ivProduct.getTransitionName()));
            }
        }
    }

    public void setAttributes(List options) {
        if (adapter != null && options != null) {
            adapter.refreshOptions(options);
        }
    }


    public void updateButtonState(ProductInfo productInfo) {
        if (productInfo == null || binding == null) return;
        ProductEntity optionalEntity = AttributeUtils.getProductBySelectedAttrs(productInfo);
        // The button is enabled only when the selected attributes match a product whose qty is
        // above zero; for example, qty 0 or no match disables it and gives it gray colors with
        // white text.
        boolean isEnabled = optionalEntity != null && optionalEntity.qty > 0;
        binding.btnConfirm.setEnabled(isEnabled);
        if (isEnabled) {
            binding.btnConfirm.setGradientColors(getContext().getColor(ColorRes.gold_e9bf72), getContext().getColor(ColorRes.gold_edd184));
            binding.btnConfirm.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.day_night_same_black));
        } else {
            binding.btnConfirm.setGradientColors(getContext().getColor(ColorRes.day_night_same_gray_cccccc), getContext().getColor(ColorRes.day_night_same_gray_cccccc));
            binding.btnConfirm.setTextColor(ResourceUtils.getColor(getContext(), ColorRes.day_night_same_white));
        }
        // With no matching product the label is left as it was; unavailable is checked before out
        // of stock, so a product that is both shows unavailable.
        if (optionalEntity != null) {
            if (optionalEntity.frontendUnavailable) {
                binding.btnConfirm.setText(StringResources.unavailable);
            } else if (optionalEntity.out_of_stock(false)) {
                binding.btnConfirm.setText(StringResources.out_of_stock);
            } else {
                binding.btnConfirm.setText(StringResources.confirm);
            }
        }
    }

    public void showProductHeader(String productName, ProductInfo.MainProductEntity mainProduct, String imageUrl) {
        if (binding != null) {
            binding.tvName.setText(productName);
            if (mainProduct != null) {
                // The exchange points are shown as plain text, and the header image is replaced
                // only when the URL is non-empty.
                binding.tvPoints.setText(String.valueOf(mainProduct.exchange_point));
            }
            if (StringUtils.isNotEmpty(imageUrl)) {
                ProductItemView.setHolderImageViewSku(binding.ivProduct, imageUrl, true);
            }
        }
    }

    public void endLoading() {
        if (binding == null) return;
        binding.loadingView.hideLoading();
    }

    public void startLoading() {
        if (binding == null) return;
        binding.loadingView.showLoading();
    }

}
