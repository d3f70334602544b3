/*
 * Binds the banner row: it sets the image's width to the screen width, derives the height from the
 * header's own size when both sides are known, and then loads the banner picture.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVCrowdfundingHeader;

/**
 * The crowdfunding list's banner: the picture across the whole width, as high as its own
 * proportions make it.
 */
public class CrowdfundingHeaderViewHolder extends RecyclerView.ViewHolder {
    public final CrowdfundingHeaderBinding binding;

    public CrowdfundingHeaderViewHolder(CrowdfundingHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RVCrowdfundingHeader header) {
        if (header == null) {
            return;
        }
        ViewGroup.LayoutParams params = binding.image.getLayoutParams();
        params.width = DensityUtils.getScreenWidth(itemView.getContext());
        // Example: a 1080-pixel screen and a 750×300 banner give a height of round(1080 × 0.4) =
        // 432. A zero or negative side leaves the height as the layout set it.
        if (header.w > 0 && header.h > 0) {
            params.height = Math.round(params.width * (header.h * 1f / header.w));
        }
        binding.image.setLayoutParams(params);
        GlideImageUtils.loadImage(binding.image, header.banner_m);
    }
}
