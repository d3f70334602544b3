/*
 * Shows one point-mall product in a list cell and handles taps on it. bindProduct stores the
 * product in the shared product field and fills the image, title, label, point value and
 * out-of-stock mask. onClick reads the same field to open the product detail screen and send
 * selection and click events. The image view's tag remembers the last image source, so a recycled
 * cell bound to the same product skips reloading the image.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obdeto.business_mine.point.detail.PointProductDetailActivity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.PointItemDataProduct;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Collections;

public final class PointProductViewHolder extends BaseAdapterViewHolder {

    public final ItemPointProductBinding binding;
    public PointItemDataProduct product;

    public PointProductViewHolder(@NonNull ItemPointProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Layout direction is fixed once here from LayoutDirectionUtils, so it is decided when the holder is
        // created.
        if (LayoutDirectionUtils.isRtl(itemView)) {
            itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        // Taps on the root and on shadowLayout both go through onClick.
        binding.getRoot().setOnClickListener(this::onClick);
        binding.shadowLayout.setOnClickListener(this::onClick);
    }

    @Override
    public void bind(BaseAdapterViewHolder holder, Object data, int position) {
        // Casts data to RVData, so any other type throws ClassCastException.
        bindData(holder, (RVData) data, position);
    }

    public void bindData(BaseAdapterViewHolder holder, RVData data, int category) {
    }

    public final void onClick(View view) {
        Context context = view == null ? null : view.getContext();
        // Nothing happens unless the view's context is an Activity, because opening the detail
        // screen needs one.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            // With no bound product, the detail screen opens with id 0.
            PointProductDetailActivity.Companion.open(activity, product == null ? 0L : product.point_product_id);
            ProductEntity productEntity = toProductEntity(product);
            if (productEntity != null) {
                // Runs only with a bound product, since toProductEntity returns null for a null
                // product.
                FirebaseEventLogger.logSelectItem(activity, null, Collections.singletonList(productEntity),
                        "points_mall", activity.getString(StringRes.points_mall), null);
            }
            // Tracking still runs when product is null, with null fields; the points argument then
            // becomes the string "null" through String.valueOf.
            AppEventTracker.trackClickItem(activity, product == null ? null : product.sku,
                    String.valueOf(product == null ? null : Long.valueOf(product.exchange_point)),
                    product == null ? null : product.frontendPageType,
                    product == null ? null : product.frontendPageName,
                    product == null ? null : product.frontendSectionType,
                    product == null ? null : product.frontendSectionName
            );
        }
    }

    public final ProductEntity toProductEntity(PointItemDataProduct product) {
        if (product == null) {
            return null;
        }
        ProductEntity productEntity = new ProductEntity();
        // Falls back to the point product id as text when there is no sku; for example, id 42
        // becomes "42".
        productEntity.sku = product.sku == null ?
                String.valueOf(product.point_product_id) : product.sku;
        productEntity.full_title = product.full_title;
        productEntity.track_category_name = "point product";
        // The price sent for tracking is the product's exchange points, not a currency amount.
        productEntity.track_final_price = String.valueOf(product.exchange_point);
        productEntity.frontendPageType = product.frontendPageType;
        productEntity.frontendPageName = product.frontendPageName;
        productEntity.frontendSectionType = product.frontendSectionType;
        productEntity.frontendSectionName = product.frontendSectionName;
        productEntity.frontendLastPageType = product.frontendLastPageType;
        productEntity.frontendLastPageName = product.frontendLastPageName;
        return productEntity;
    }

    public final void bindProduct(int position, PointItemDataProduct product) {
        this.product = product;
        if (product == null) {
            // A null product leaves the views showing the previous binding.
            return;
        }

        // Reloads only when the tag is missing or differs from main_image, which avoids reloading
        // the image for an unchanged recycled cell.
        if (binding.image.getTag() == null || !TextUtils.equals(binding.image.getTag().toString(), product.main_image)) {
            // Clears the tag first, so the view is not treated as holding an image until this load
            // has been issued.
            binding.image.setTag(null);
            String url = ProductImageUrls.resolveSizedImageUrl(product.main_image, ImageSize.FULL);
            ImageRequestOptions options = new ImageRequestOptions(
                    binding.getRoot().getContext(), true , itemView.getContext().getColor(
                    ColorRes.day_night_same_white_f9f9f9), ColorRes.day_night_same_white_eeeeee);
            GlideImageUtils.loadRoundedWithPlaceholder(
                    binding.image, url, 0, options);
            // Stores the raw main_image rather than the sized URL, because the check above
            // compares against main_image.
            binding.image.setTag(product.main_image);
        }

        binding.name.setText(product.full_title);
        boolean hasTag = StringUtils.isNotEmpty(product.point_label);
        // The label view is shown only when point_label is non-empty.
        binding.tag.setVisibility(hasTag ? View.VISIBLE : View.GONE);
        binding.tag.setText(product.point_label);
        binding.value.setText(StringTransform.addComma(String.valueOf(product.exchange_point)));
        // The out-of-stock mask shows when qty is 0 or negative.
        binding.mask.setVisibility(product.qty > 0 ? View.GONE : View.VISIBLE);
        binding.mask.setText(ResourceUtils.getString(binding.getRoot().getContext(), StringRes.out_of_stock));
    }

}
