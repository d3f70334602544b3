/*
 * Draws a horizontally centered row of count small dots. The one matching the first visible
 * position of the attached RecyclerView is drawn in the theme green and the rest in a line color.
 * setCount and setRecyclerView must be called before drawing, and nothing is drawn while count is
 * 0 or 1. layoutDots works out the dot centers, and onDraw picks each dot's color, mirroring the
 * selected index in right-to-left layouts.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.LayoutDirectionUtils;
import unnamed.RecyclerViewUtils;
import unnamed.ResourceUtils;

public class CircleIndicator extends View {
    /**
     * One Paint reused for every dot; its color is set again before each circle is drawn.
     */
    public final Paint dotPaint;
    public RecyclerView recyclerView;
    public int count;
    /**
     * Fixed at 3dp when the view is constructed.
     */
    public final int dotRadius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.dotPaint = new Paint();

        this.dotRadius = DensityUtils.dp(3);
    }

    public static class DotPosition {
        public float centerX;
        public float centerY;

        public DotPosition(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }
    }

    /**
     * Returns one x value per dot so that the row is centered horizontally. E.g. width 300, 3
     * dots, radius 9, spacing 39: each dot is 18 wide, the row is 132 wide, the offset is 84, and
     * the center x values are 93, 150 and 207. For dotCount 0 the list is empty.
     */
    public static List<DotPosition> layoutDots(
            int containerWidth,
            int dotCount,
            int dotRadius,
            int spacing,
            int centerY) {
        List<DotPosition> positions = new ArrayList<>();
        int dotSize = dotRadius * 2;
        int totalDotsSize = dotCount * dotSize;
        int totalSpaceSize = (dotCount - 1) * spacing;
        float totalWidth = (totalDotsSize + totalSpaceSize);
        // Half the leftover width; if the row is wider than the container this is negative and the
        // dots spill out evenly on both sides.
        float leftOffset = (float) (containerWidth - totalWidth) / 2;
        for (int i = 0; i < dotCount; ++i) {
            float cx = leftOffset + dotRadius + i * (dotSize + spacing);
            positions.add(new DotPosition(cx, centerY));
        }
        return positions;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }

        // The modulo keeps the index within the dot count, e.g. position 7 with 3 dots selects dot
        // 1.
        int first = RecyclerViewUtils.getFirstVisiblePosition(recyclerView) % count;
        // The 13dp spacing is the gap between the edges of neighbouring dots, not between their
        // centers.
        List<DotPosition> dotPositions = layoutDots(getWidth(), count, dotRadius, DensityUtils.dp(13), Math.round(getMeasuredHeight() / 2f));
        if (dotPositions == null || dotPositions.isEmpty()) {
            return;
        }

        int positionCount = dotPositions.size();
        for (int i = 0; i < count; ++i) {
            boolean isRtl = LayoutDirectionUtils.isRtl(this);
            if (i >= positionCount) {
                continue;
            }

            DotPosition dotPosition = dotPositions.get(i);
            if (dotPosition == null) {
                continue;
            }

            // In right-to-left layouts the selected index is mirrored, e.g. with 4 dots and first
            // 1, dot 2 is highlighted.
            boolean selected = isRtl ? (count - 1 - first) == i : first == i;
            dotPaint.setColor(selected ? this.getContext().getColor(ColorRes.theme_green) : ResourceUtils.getColor(this.getContext(), ColorRes._70percent_line));
            // Uses half the measured height directly rather than DotPosition.centerY; the two
            // differ only by the rounding applied when the positions were built.
            canvas.drawCircle(dotPosition.centerX, this.getMeasuredHeight() / 2.0F, dotRadius, dotPaint);
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
