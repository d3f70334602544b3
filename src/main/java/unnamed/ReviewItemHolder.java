/*
 * Row holder that inflates a review footer layout. When the view-all button is clicked, it asks
 * the hosting context to show the review list, passing null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ReviewItemHolder extends RecyclerView.ViewHolder {
    /**
     * This field initializer runs after super(), so itemView is already the inflated root when
     * bind is called.
     */
    public final ReviewFooterBinding binding = ReviewFooterBinding.bind(this.itemView);

    public ReviewItemHolder(Context context, ViewGroup parent) {
        super(ReviewFooterBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());

        binding.viewAll.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View v) {
                Context context = v.getContext();
                // The click does nothing when the view's context is not a ReviewListHost, for
                // example when it is a wrapping context.
                if (context instanceof ReviewListHost) {
                    ((ReviewListHost) context).showReviewListFragment(null);
                }
            }
        });
    }
}
