/*
 * Adds a 12dp inset on both the left and the right of every row whose view type is the coupon
 * type. Other rows keep zero offsets and so span the full width.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.RVViewType;

/**
 * Keeps the coupon cards 12dp off the list's sides; the footers span the whole width.
 */
public final class CouponItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // A row that is detached or not yet laid out reports NO_POSITION, so it keeps zero
        // offsets.
        if (adapter == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        if (adapter.getItemViewType(position) == RVViewType.coupon.ordinal()) {
            int side = DensityUtils.dpToPx(12.0f);
            outRect.left = side;
            outRect.right = side;
        }
    }
}
