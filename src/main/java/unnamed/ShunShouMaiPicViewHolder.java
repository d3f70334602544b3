/*
 * View holder for one picture item that loads a full-size product image into the bound image view
 * through GlideImageUtils, with a set background color and a default color resource.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ImageSize;

public class ShunShouMaiPicViewHolder extends RecyclerView.ViewHolder {
    public final PicItemBinding binding;

    public ShunShouMaiPicViewHolder(PicItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindImage(String imageUrl) {
        // A null URL returns before any load, so a recycled holder keeps its previous image.
        if (imageUrl == null) {
            return;
        }
        String normalizedUrl = ProductImageUrls.resolveSizedImageUrl(imageUrl, ImageSize.FULL);
        Context context = binding.getRoot().getContext();
        int backgroundColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_night_same_white_f9f9f9);
        // Passed as a resource id, unlike backgroundColor, which is already resolved to a color
        // int.
        int defaultRes = ColorRes.day_night_same_white_eeeeee;

        ImageRequestOptions options = new ImageRequestOptions(
                context,
                false,
                backgroundColor,
                defaultRes
        );

        GlideImageUtils.loadWithPlaceholder(binding.image, normalizedUrl, options);
    }
}
