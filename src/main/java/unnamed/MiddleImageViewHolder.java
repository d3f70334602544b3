/*
 * Binds the home feed's middle advertisement picture and reports its clicks and first sightings.
 * bind stores the entity, sets the picture's aspect ratio and loads its image. The click listener,
 * set once in the constructor, reads the entity stored at the time of the tap.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.RecommendEntity;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;

import java.util.Set;

/**
 * The single advertisement picture between the home feed's sections. The picture keeps the
 * width:height the server gives; a tap opens its target. trackedNames is shared with the other
 * holders of the page, so each advertisement is reported as seen once.
 */
public class MiddleImageViewHolder extends RecyclerView.ViewHolder {
    public final BottomSheetHomeMiddlePictureBinding binding;
    public final Set<String> trackedNames;
    /**
     * Replaced on every bind, so a recycled holder's tap always goes to the entity it currently
     * shows.
     */
    public RecommendEntity entity;

    public MiddleImageViewHolder(BottomSheetHomeMiddlePictureBinding binding, Set trackedNames) {
        super(binding.getRoot());
        this.binding = binding;
        this.trackedNames = trackedNames;
        binding.ivRecommend.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap before any bind, or after binding null, does nothing.
                if (entity == null) {
                    return;
                }
                CheckoutTracker.trackBannerClick(v.getContext(), "middle-picture", 1, entity.name, "home");
                TargetJumpManager.jumpByTargetType(v.getContext(), entity);
            }
        });
    }

    public void bind(RecommendEntity entity) {
        this.entity = entity;
        // When null is bound, the picture keeps its previous ratio and image.
        if (entity == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivRecommend.getLayoutParams();
        // For width 750 and height 375 the ratio is "750:375"; if either side is zero or negative
        // it falls back to "2:1".
        params.dimensionRatio = (entity.width > 0 && entity.height > 0) ? entity.width + ":" + entity.height : "2:1";
        binding.ivRecommend.setLayoutParams(params);
        ProductItemView.setHolderImageViewSku(binding.ivRecommend, entity.image, false);
        String name = entity.name;
        // Names are the deduplication key: an empty name is never reported, and two advertisements
        // with the same name are reported only once per shared set.
        if (!StringUtils.isEmpty(name) && !trackedNames.contains(name)) {
            trackedNames.add(name);
            AppEventTracker.trackAdView(binding.getRoot().getContext(), "middle-picture", 1, name, "home");
        }
    }
}
