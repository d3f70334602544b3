package unnamed;

import android.content.Context;
import android.view.View;

import com.garvevio.java_data.ProductInfo;

/**
 * Head of the review section of the product page: average score, stars and the review count. A
 * tap anywhere opens the full review list.
 */
public class ReviewBinder {
    public final ProductDetailReviewBinding binding;

    public ReviewBinder(ProductDetailReviewBinding binding) {
        this.binding = binding;
        View.OnClickListener open = v -> {
            Context context = v.getContext();
            if (context instanceof ReviewListHost) {
                ((ReviewListHost) context).showReviewListFragment(null);
            }
        };
        binding.entryClickArea.setOnClickListener(open);
        binding.arrowRight.setOnClickListener(open);
        binding.arrowRightText.setOnClickListener(open);
    }

    public void bind(ProductInfo.ReviewOverview review) {
        if (review == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        binding.title.setText(String.format("%s(%s)", context.getString(StringResources.reviews), review.getReviewQtyStr()));
        binding.tvScore.setText(review.star_level);
        binding.scoreBarReview.setScore(review.getStarScore());
    }
}
