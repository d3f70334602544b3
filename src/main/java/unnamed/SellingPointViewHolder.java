/*
 * Binds one selling-point row of a RecyclerView from a SellingPointEntity. It loads the icon at
 * quarter size into a fixed 30 dp box with a placeholder drawable, then sets the description text.
 */
package unnamed;

import android.util.Size;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.entity.ImageSize;

public class SellingPointViewHolder extends RecyclerView.ViewHolder {
    public final SellingPointItemBinding binding;

    public SellingPointViewHolder(SellingPointItemBinding bindings) {
        super(bindings.getRoot());
        this.binding = bindings;
    }

    public void bind(SellingPointEntity item) {
        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }
        String imagePath = item.icon;
        // Without an icon path no image load starts, but the description is still set.
        if (imagePath != null) {
            ImageSize size = ImageSize.QUARTER;
            String url = ProductImageUrls.resolveSizedImageUrl(imagePath, size);
            // DensityUtils converts 30 dp to pixels for both width and height.
            Size imageSize = new Size(DensityUtils.dpToPx(30.0f), DensityUtils.dpToPx(30.0f));
            GlideImageUtils.loadWithSize(binding.ivIcon, imageSize, url, ResourceUtils.getDrawable(binding.getRoot().getContext(), DrawableRes.selling_point_placeholder));
        }
        binding.tvDescription.setText(item.description);
    }
}
