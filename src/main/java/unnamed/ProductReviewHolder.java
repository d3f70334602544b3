/*
 * Wraps a review row for the list: inflates the review item layout under the parent without
 * attaching it, then lets a ReviewContentHolder built on that same root and the given launcher do
 * all binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ReviewInfo;

/**
 * One review on the product page (list row around ReviewContentHolder).
 */
public class ProductReviewHolder extends RecyclerView.ViewHolder {
    public final ReviewContentHolder reviewHolder;

    public ProductReviewHolder(Context context, ViewGroup parent, ActivityResultLauncher<Void> launcher) {
        super(ReviewItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        reviewHolder = new ReviewContentHolder(ReviewItemBinding.bind(itemView), launcher);
    }

    public void bind(ReviewInfo review, int itemCount, int position) {
        // The argument order differs: this method takes the item count before the position, while
        // bindReview takes the position first.
        reviewHolder.bindReview(review, position, itemCount);
    }
}
