package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Two kinds of list decoration:
 * <ul>
 * <li>Grid spacing ({@link Spacing}): each cell of a grid gets {@code edge} at the list's outer sides,
 * {@code half} on each side that meets another column (so columns are 2 x half apart) and {@code vertical}
 * below it. Full-width rows (headers, footers) get nothing.</li>
 * <li>Divider between two row types (the Context constructor): a row of {@code type} that follows a row of
 * {@code previousType} gets a gap of {@code heightDp} above it, painted with the segments the
 * {@link LineProvider} gives for the gap.</li>
 * </ul>
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    public static class Spacing {
        public final int edge;
        public final int half;
        public final int vertical;

        public Spacing(int edge, int half, int vertical) {
            this.edge = edge;
            this.half = half;
            this.vertical = vertical;
        }
    }

    /**
     * One coloured rectangle ({left, top, right, bottom}) painted in a divider gap.
     */
    public static class DividerSegment {
        public final float[] bounds;
        public final int color;

        public DividerSegment(float[] bounds, int color) {
            this.bounds = bounds;
            this.color = color;
        }
    }

    public interface LineProvider {
        DividerSegment[] getSegments(float left, float top, float right, float bottom);
    }

    public final Spacing spacing;
    public final int previousType;
    public final int type;
    public final int height;
    public LineProvider lineProvider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Product grid spacing: 8dp at the sides, 8dp between columns and below each cell.
     */
    public DividerDecoration() {
        this(new Spacing(DensityUtils.dpToPx(8f), DensityUtils.dpToPx(4f), DensityUtils.dpToPx(8f)));
    }

    public DividerDecoration(int space) {
        this(new Spacing(space, Math.round(space / 2f), space));
    }

    public DividerDecoration(Spacing spacing) {
        this.spacing = spacing;
        this.previousType = -1;
        this.type = -1;
        this.height = 0;
    }

    public DividerDecoration(Context context, int previousType, int type, int heightDp) {
        this.spacing = null;
        this.previousType = previousType;
        this.type = type;
        this.height = Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    public void setLineProvider(LineProvider lineProvider) {
        this.lineProvider = lineProvider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (spacing == null) {
            if (followsPrevious(parent, position)) {
                outRect.top = height;
            }
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        boolean fullSpan = false;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = params.getSpanIndex();
            fullSpan = params.isFullSpan();
        } else if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = params.getSpanIndex();
            fullSpan = params.getSpanSize() == spanCount && spanCount > 1;
        }
        if (fullSpan) {
            return;
        }
        int start = spanIndex == 0 ? spacing.edge : spacing.half;
        int end = spanIndex == spanCount - 1 ? spacing.edge : spacing.half;
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        outRect.set(rtl ? end : start, 0, rtl ? start : end, spacing.vertical);
    }

    private boolean followsPrevious(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position <= 0 || position >= adapter.getItemCount()) {
            return false;
        }
        return adapter.getItemViewType(position) == type && adapter.getItemViewType(position - 1) == previousType;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (spacing != null || lineProvider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!followsPrevious(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            float bottom = child.getTop() + child.getTranslationY();
            DividerSegment[] segments = lineProvider.getSegments(parent.getPaddingLeft(), bottom - height,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
            if (segments == null) {
                continue;
            }
            for (DividerSegment segment : segments) {
                paint.setColor(segment.color);
                canvas.drawRect(segment.bounds[0], segment.bounds[1], segment.bounds[2], segment.bounds[3], paint);
            }
        }
    }
}
