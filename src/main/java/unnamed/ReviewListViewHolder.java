package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.BigPicture;

/**
 * A review row of a product's review list (ProductReviewListFragment): the review row of ReviewViewHolder, plus its
 * helpful / not helpful votes. user_helpful_status is 1 after a helpful vote, 0 after a not-helpful vote, else none;
 * tapping the vote already given takes it back. A tapped picture opens the picture pager.
 */
public class ReviewListViewHolder extends ReviewViewHolder {
    public final ProductReviewListFragment fragment;
    public final ActivityResultLauncher launcher;

    public ReviewListViewHolder(ItemCommentBinding binding, ProductReviewListFragment fragment, ActivityResultLauncher launcher) {
        super(binding);
        this.fragment = fragment;
        this.launcher = launcher;
    }

    public void bind(int position, ReviewInfo review) {
        bind(review, new ReviewActionListener() {
            @Override
            public void onReviewClick(ReviewInfo item) {
                if (item.user_helpful_status == 1) {
                    fragment.deleteReview(item.review_id);
                } else {
                    fragment.onHelpfulClick(item.review_id, item);
                }
            }

            @Override
            public void onReviewAction(ReviewInfo item) {
                if (item.user_helpful_status == 0) {
                    fragment.deleteReview(item.review_id);
                } else {
                    fragment.onUnhelpfulClick(item.review_id, item);
                }
            }
        });
        bindPayload(position, review);
        RecyclerView.Adapter<?> images = binding.rvImg.getAdapter();
        if (launcher != null && review != null && review.images != null && images instanceof ReviewImageAdapter) {
            ((ReviewImageAdapter<?>) images).withItemClickListener((View parent, RecyclerView.ViewHolder holder, int index) -> {
                ProductImgActivity.BIG_PICTURE_LIST.clear();
                ProductImgActivity.BIG_PICTURE_LIST.addAll(BigPicture.generateList(review.images, null));
                ProductImgActivity.CURRENT_POSITION = index;
                ProductImgActivity.sourceHashcode = BigImageResult.ResultType.Product_detail_review.name() + hashCode();
                launcher.launch(null);
            });
        }
    }

    /** The vote counts and which vote the user gave (a like-status change rebinds only these). */
    public void bindPayload(int position, ReviewInfo review) {
        if (review == null) {
            return;
        }
        binding.goodValue.setText(String.valueOf(review.helpful == null ? 0 : review.helpful.liked));
        binding.badValue.setText(String.valueOf(review.helpful == null ? 0 : review.helpful.unliked));
        binding.goodValue.setSelected(review.user_helpful_status == 1);
        binding.goodLogo.setSelected(review.user_helpful_status == 1);
        binding.badValue.setSelected(review.user_helpful_status == 0);
        binding.badLogo.setSelected(review.user_helpful_status == 0);
    }
}
