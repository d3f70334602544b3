/*
 * Drives a shipping-fee block in a product header that shows either an address prompt or the
 * selected address with a fee line. setProductInfo clears the cached fee and refreshes, and
 * onShippingFeeReceived caches a fee parsed from JSON and refreshes. refresh chooses the view from
 * the address selected in AddressCache. When no address is selected, UserStorage has user info and
 * the cache is not loaded, refresh also requests the address list. The block's own click reaches
 * the listener only for a product that has a shipping_fee_h5_url.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.skin.SkinConstraintLayout;

import java.util.List;

import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailHeaderHelper {

    public final ShippingFeeBlockBinding binding;
    public ProductInfo productInfo;

    // 缓存的 shipping_fee_text
    public String shippingFeeText = null;

    public interface OnShippingFeeBlockClickListener extends ShippingFeeReceiver {
        void onShippingFeeBlockClicked();
    }
    public final OnShippingFeeBlockClickListener listener;

    public DetailHeaderHelper(ShippingFeeBlockBinding binding, OnShippingFeeBlockClickListener listener) {
        this.binding = binding;
        this.listener = listener;

        // The root starts hidden, and no method here makes it visible again.
        binding.getRoot().setVisibility(View.GONE);

        binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicks are ignored until setProductInfo supplies a product with a non-empty
                // shipping_fee_h5_url, and they are also ignored when no listener was passed in.
                if (productInfo != null && !StringUtils.isEmpty(productInfo.shipping_fee_h5_url) && listener != null) {
                    listener.onShippingFeeBlockClicked();
                }
            }
        });
    }

    /**
     * showAddressFee calls this with true (green stroke and tinted fill) and showAddressPrompt
     * calls it with false (line-colored stroke, transparent fill).
     */
    public final void setSelectedState(boolean isSelected) {
        Context context = binding.getRoot().getContext();
        SkinConstraintLayout root = binding.getRoot();
        if (isSelected) {
            int strokeColor = ContextCompat.getColor(context, ColorRes.theme_green_30_percent);
            int bgColor = ContextCompat.getColor(context, ColorRes.theme_green_8_percent);
            root.applyBackground(strokeColor, bgColor);
        } else {
            int strokeColor = ContextCompat.getColor(context, ColorRes.line);
            root.applyBackground(strokeColor, Color.TRANSPARENT);
        }
    }

    /**
     * 更新运费文字与颜色：
     * - shippingFeeText 为空或 "free" → shipping_free 文案 + orange_3c6c08 颜色
     * - 有运费数值 → shipping_est_prefix + 数值 + black_222222 颜色
     */
    public final void updateShippingText() {
        Context context = binding.getRoot().getContext();

        // Comparison is on the trimmed text: null, "" or " FREE " all give the free label, while "
        // 5.00 " gives the prefix followed by "5.00".
        if (StringUtils.isEmpty(shippingFeeText) || "free".equalsIgnoreCase(shippingFeeText.trim())) {
            binding.tvShippingFeeTitle.setText(R.string.shipping_free);
            binding.tvShippingFeeTitle.setTextColor(ContextCompat.getColor(context, ColorRes.orange_3c6c08));
        } else {
            binding.tvShippingFeeTitle.setText(context.getString(R.string.shipping_est_prefix) + shippingFeeText.trim());
            binding.tvShippingFeeTitle.setTextColor(ContextCompat.getColor(context, ColorRes.black_222222));
        }
    }

    /**
     * 解析 JSON 中的 shipping_fee_text 并缓存，然后刷新显示
     */
    public void onShippingFeeReceived(String jsonStr) {
        if (!StringUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                // A missing or empty shipping_fee_text, or malformed JSON, keeps the fee cached
                // earlier; refresh below runs in every case.
                String fee = json.optString("shipping_fee_text", null);
                if (!StringUtils.isEmpty(fee)) {
                    shippingFeeText = fee;
                }
            } catch (JSONException ignored) { }
        }
        refresh();
    }

    public void refresh() {
        AddressEntity currentAddress = AddressCache.getSelectedAddress();

        if (currentAddress != null && !StringUtils.isEmpty(currentAddress.full_address)) {
            showAddressFee(currentAddress);
        } else {
            // The prompt below is shown at once either way; if the reply leaves a selected address
            // with a full address, showAddressFee replaces the prompt, and a failed request leaves
            // the prompt as it is.
            if (UserStorage.getUserInfo() != null && !AddressCache.isLoaded()) {
                AddressRequests.requestAddressList(0, new ApiCallback() {
                    public void handleAddresses(List list) {
                        AddressEntity entity = AddressCache.getSelectedAddress();
                        if (entity != null && !StringUtils.isEmpty(entity.full_address)) {
                            showAddressFee(entity);
                        }
                    }
                    @Override public void onSuccess(Object data) {handleAddresses((List) data);}
                    @Override public void onRequestFailed(int code, String msg) {}
                });
            }
            showAddressPrompt();
        }
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
        // 清空缓存的运费文案
        this.shippingFeeText = null;
        // With the cache just cleared, an address view shows the free label until
        // onShippingFeeReceived supplies a fee for this product.
        refresh();
    }

    public final void showAddressPrompt() {
        binding.tvShippingFeeTitle.setVisibility(View.GONE);
        binding.ivArrow.setVisibility(View.GONE);

        binding.tvEmptyHint.setVisibility(View.VISIBLE);
        binding.ivEmptyAddressIcon.setVisibility(View.VISIBLE);

        setSelectedState(false);
    }

    public final void showAddressFee(AddressEntity address) {
        binding.tvEmptyHint.setVisibility(View.GONE);
        binding.ivEmptyAddressIcon.setVisibility(View.GONE);

        binding.tvShippingFeeTitle.setVisibility(View.VISIBLE);
        binding.ivArrow.setVisibility(View.VISIBLE);

        // Only the address text is set here; this class never changes tvAddressValue's visibility.
        binding.tvAddressValue.setText(address.full_address);

        // 用缓存的运费更新文案和颜色
        updateShippingText();

        setSelectedState(true);
    }
}
