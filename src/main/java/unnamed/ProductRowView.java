package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A product row of the order detail's product list (OrderDetailSection): an OrderProductView of a
 * regular or points order (pointMode: the points instead of the price) whose image and price can be
 * left out and whose top divider can be shown.
 */
public class ProductRowView extends OrderProductView {

    public ProductRowView(Context context, boolean showImage, boolean showPrice, boolean compact, boolean pointMode) {
        super(context, pointMode, pointMode, false);
        binding.thumbnail.setVisibility(showImage ? View.VISIBLE : View.GONE);
        binding.price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        if (compact) {
            binding.getRoot().setPadding(0, 0, 0, 0);
        }
    }

    public void showTopDivider() {
        binding.hiddenView.setVisibility(View.VISIBLE);
    }
}
