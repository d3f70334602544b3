/*
 * Shows an ad as a full-width image view built in code, with no layout file. bind stores the ad
 * for the click listener, sizes the height from the screen width and the ad's own ratio, then
 * loads the resolved image address. A tap does nothing until a non-null ad is bound.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.response.ProductAd;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;

/**
 * The advertisement under the product page: its picture at its own ratio; a tap follows the
 * ad's target.
 */
public class ProductAdViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public ProductAd ad;

    public ProductAdViewHolder(ViewGroup parent) {
        super(new ImageView(parent.getContext()));
        imageView = (ImageView) itemView;
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setOnClickListener(v -> {
            if (ad != null) {
                TargetJumpManager.jumpByTargetType(v.getContext(), ad);
            }
        });
    }

    public void bind(ProductAd ad) {
        this.ad = ad;
        if (ad == null) {
            return;
        }
        Context context = imageView.getContext();
        int width = DensityUtils.getScreenWidth(context);
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // The height keeps the ad's ratio at screen width. For a 1080 px screen and a 750×300 ad
        // this gives 1080*300/750 = 432 px. A width of zero or less falls back to WRAP_CONTENT and
        // skips the division.
        lp.height = ad.width > 0 ? Math.round(width * ad.height / (float) ad.width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(lp);
        GlideImageUtils.loadImage(imageView, ProductImageUrls.resolveImageUrl(ad.image));
    }
}
