/*
 * Inflates the review layout unattached to its parent and binds that same itemView again to build
 * a ReviewBinder. Every later bind call is delegated to that binder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.ProductInfo;

public class ReviewOverviewViewHolder extends RecyclerView.ViewHolder {

    public final ReviewBinder reviewBinder;

    public ReviewOverviewViewHolder(Context context, ViewGroup parent) {
        super(ProductDetailReviewBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        reviewBinder = new ReviewBinder(ProductDetailReviewBinding.bind(itemView));
    }

    public void bind(ProductInfo.ReviewOverview item) {
        reviewBinder.bind(item);
    }
}
