package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Follows a home page's list and reports how far it has scrolled against the distance the home
 * header may move (totalDistance, the gap between the tab bar and the search row). Each scroll
 * reports (totalDistance, current offset, progress 0..1, start value, end value); the start and
 * end values are the search row's start and end insets measured by the header.
 */
public class ScrollAnimator extends RecyclerView.OnScrollListener {

    public interface ScrollCallback {
        void onScroll(int currentPosition, int totalHeight, float fraction, float alpha, float y);
    }

    public final ScrollCallback callback;
    public final int totalDistance;
    public float startValue;
    public final float endValue;

    public ScrollAnimator(ScrollCallback callback, int totalDistance, float startValue, float endValue) {
        this.callback = callback;
        this.totalDistance = totalDistance;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    /**
     * The list's vertical scroll offset, or null while it has no layout manager or adapter.
     */
    public Integer getScrollOffset(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null || recyclerView.getAdapter() == null) {
            return null;
        }
        return recyclerView.computeVerticalScrollOffset();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        Integer offset = getScrollOffset(recyclerView);
        if (offset == null || callback == null) {
            return;
        }
        float fraction = totalDistance <= 0 ? 1f : Math.min(offset / (float) totalDistance, 1f);
        callback.onScroll(totalDistance, offset, fraction, startValue, endValue);
    }
}
