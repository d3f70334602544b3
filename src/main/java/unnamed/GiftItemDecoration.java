package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the reach-gift cards: 6dp around each card, so two cards stand 12dp apart.
 */
public class GiftItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = DensityUtils.dpToPx(6f);
        outRect.set(space, space, space, space);
    }
}
