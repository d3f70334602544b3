package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between two rows of given view types (a row of the first type directly followed by one of the
 * second): the gap of the stroke width under the first row gets the segments the provider gives for it.
 */
public class ViewTypeLineDecoration extends RecyclerView.ItemDecoration {
    /** One line: its rectangle (left, top, right, bottom) and colour. */
    public static class LineSegment {
        public final float[] bounds;
        public final int color;

        public LineSegment(float[] bounds, int color) {
            this.bounds = bounds;
            this.color = color;
        }
    }

    /** The lines to draw in a gap of the given bounds. */
    public interface LineSegmentProvider {
        LineSegment[] getSegments(float left, float top, float right, float bottom);
    }

    public final int upperViewType;
    public final int lowerViewType;
    public final float strokeWidth;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public LineSegmentProvider segmentProvider;

    public ViewTypeLineDecoration(Context context, int upperViewType, int lowerViewType, float strokeWidth) {
        this.upperViewType = upperViewType;
        this.lowerViewType = lowerViewType;
        this.strokeWidth = strokeWidth;
    }

    public void setSegmentProvider(LineSegmentProvider segmentProvider) {
        this.segmentProvider = segmentProvider;
    }

    public boolean isBetween(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter != null && position != RecyclerView.NO_POSITION && position + 1 < adapter.getItemCount()
                && adapter.getItemViewType(position) == upperViewType && adapter.getItemViewType(position + 1) == lowerViewType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isBetween(parent, parent.getChildAdapterPosition(view))) {
            outRect.bottom = Math.round(strokeWidth);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (segmentProvider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isBetween(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            float top = child.getBottom();
            LineSegment[] segments = segmentProvider.getSegments(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + strokeWidth);
            if (segments == null) {
                continue;
            }
            for (LineSegment segment : segments) {
                paint.setColor(segment.color);
                canvas.drawRect(segment.bounds[0], segment.bounds[1], segment.bounds[2], segment.bounds[3], paint);
            }
        }
    }
}
