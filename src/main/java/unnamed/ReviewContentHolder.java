/*
 * Binds one review into a list item and connects its images to ProductImgActivity. An item click
 * asks a ReviewListHost context to show reviews for this review's id. An image click fills the
 * viewer's static picture list and start position, tags the source with this holder's hash code,
 * and launches through the launcher with a shared-element transition. While the item is attached,
 * the holder listens on EventBus, and a matching event passes the image view at the reported
 * position to the context.
 */
package unnamed;

import androidx.core.app.ActivityOptionsCompat;

import androidx.activity.result.ActivityResultLauncher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.entity.SharedElementType;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ReviewContentHolder {

    public final ReviewItemBinding binding;
    public final ActivityResultLauncher listener;
    /**
     * Replaced on every bind, possibly with null, which is why the item click checks it.
     */
    public ReviewInfo review;

    public ReviewContentHolder(ReviewItemBinding binding, ActivityResultLauncher listener) {
        this.binding = binding;
        this.listener = listener;
        // Registration follows the window attach state, so only holders with attached views
        // receive events.
        this.binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                EventBus.getDefault().register(ReviewContentHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                EventBus.getDefault().unregister(ReviewContentHolder.this);
            }
        });
        this.binding.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Needs both a ReviewListHost context and a bound review; otherwise the click does
                // nothing.
                if (v.getContext() instanceof ReviewListHost && ReviewContentHolder.this.review != null) {
                    ((ReviewListHost) v.getContext()).showReviewListFragment(ReviewContentHolder.this.review.review_id);
                }
            }
        });
    }

    /**
     * Returns null when the image grid has no laid-out holder for that position.
     */
    public View findImageView(int position) {
        if (binding == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = binding.imageRecycler.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        return holder.itemView.findViewById(ResourceIds.iv_img);
    }

    /**
     * A null review only clears the stored field; the views keep their earlier content.
     */
    public void bindReview(ReviewInfo reviewInfo, int position, int itemCount) {
        this.review = reviewInfo;
        if (reviewInfo != null) {
            binding.ratingBar.setScore(reviewInfo.getStarScore());
            binding.dateText.setText(reviewInfo.created_at);
            binding.titleText.setText(reviewInfo.title);
            binding.contentText.setText(reviewInfo.content);

            // At most the first four images are shown, taken as a view of the review's list: six
            // images give the first four.
            List<String> displayImages = reviewInfo.images == null ? new ArrayList<>() : reviewInfo.images.subList(0, Math.min(4, reviewInfo.images.size()));

            if (displayImages.isEmpty()) {
                binding.imageRecycler.setVisibility(View.GONE);
            } else {
                binding.imageRecycler.setVisibility(View.VISIBLE);
                // Four columns match the four-image cap; the layout manager and adapter are
                // replaced on each bind.
                binding.imageRecycler.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 4));
                BaseRecyclerAdapter.OnItemClickListener itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View parent, RecyclerView.ViewHolder v, int position) {

                        View imageView = parent.findViewById(ResourceIds.iv_img);
                        // The context must be an Activity for the cast; the tapped image's
                        // transition name becomes the shared element.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) ReviewContentHolder.this.binding.getRoot().getContext(), imageView, imageView.getTransitionName());
                        ArrayList<BigPicture> bigPictures = ProductImgActivity.BIG_PICTURE_LIST;
                        // The list is static and shared with the viewer, so it is replaced in full
                        // before each launch.
                        bigPictures.clear();
                        bigPictures.addAll(BigPicture.generateList(displayImages, null));
                        ProductImgActivity.CURRENT_POSITION = position;
                        // Result-type name followed by this holder's hashCode; eventReceived
                        // matches holderHashcode against that hashCode by suffix.
                        ProductImgActivity.sourceHashcode = String.format("%s%s", BigImageResult.ResultType.Product_detail_review.name(), ReviewContentHolder.this.hashCode());
                        ReviewContentHolder.this.listener.launch(null, options);
                    }
                };
                binding.imageRecycler.setAdapter(new ReviewImageAdapter(binding.getRoot().getContext(), LayoutRes.item_review_img, displayImages) {

                    @Override
                    public void bindImage(ImageViewHolder v, Object item, int position) {
                        bindImageUrl(v, (String) item, position);
                    }

                    public void bindImageUrl(ImageViewHolder v, String imgUrl, int position) {
                        final ImageView imgView = (ImageView) v.findViewById(ResourceIds.iv_img);
                        imgView.setTag(HomeLayoutIds.shared_element_type, SharedElementType.Review);
                        // Uses ProductImgActivity's naming for the position, the same name the
                        // click handler hands to the transition.
                        imgView.setTransitionName(ProductImgActivity.getTransitionName(imgView.getContext(), position));
                        Math.round((DensityUtils.getScreenWidth(imgView.getContext()) - DensityUtils.dpToPx(26.0F) - DensityUtils.dpToPx(1.0F) * 3) / 4.0F);
                        ProductItemView.setHolderImageViewSku(imgView, imgUrl, true, 0, true, false);
                    }
                }.withItemClickListener(itemClickListener));

                // Added only once because the same RecyclerView is rebound.
                if (binding.imageRecycler.getItemDecorationCount() <= 0) {
                    binding.imageRecycler.addItemDecoration(new ItemSpacingDecoration());
                }
            }
        }
    }

    /**
     * Delivered on the main thread, since it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventReceived(BaseEvent event) {
        if (event != null && event.type == EventType.SharedElementProductDetailReview.val
                && event.data instanceof SharedElementData) {
            Context context = binding.getRoot().getContext();
            if (context instanceof ViewSelectionListener) {
                SharedElementData sharedElementData = (SharedElementData) event.data;
                // findImageView may return null, which is passed on unchanged.
                if (sharedElementData.holderHashcode != null && sharedElementData.holderHashcode.endsWith("" + hashCode())) {
                    ((ViewSelectionListener) context).onViewSelected(findImageView(sharedElementData.position));
                }
            }
        }
    }

    /**
     * Implemented by the item's context to receive the image view chosen in eventReceived.
     */
    public interface ViewSelectionListener {
        void onViewSelected(View view);
    }

}
