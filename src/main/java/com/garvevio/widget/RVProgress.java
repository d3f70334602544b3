/*
 * Horizontal scroll indicator for a RecyclerView. attachToRecyclerView adds a listener that, on
 * each scroll, computes two ratios from the list's scroll extent, offset and range and passes them
 * to updateProgress, which stores them and redraws. onDraw paints a rounded track across the full
 * width and a green bar between the two positions derived from those ratios.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.oraimostore.R;

public class RVProgress extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float extentRatio;
    public float offsetRatio;

    public RVProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToRecyclerView(@NonNull final RecyclerView rv) {
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // With range 3000, extent 1000 and offset 500, the second ratio is (1000 + 500) /
                // 3000 = 0.5, which is the right edge of the visible part, and the first is 1000 /
                // 3000 ≈ 0.33, which is the visible share.
                float horizontalScrollExtent = rv.computeHorizontalScrollExtent() * 1f;
                float horizontalScrollOffset = rv.computeHorizontalScrollOffset();
                float horizontalScrollRange = rv.computeHorizontalScrollRange();
                float right = (horizontalScrollExtent + horizontalScrollOffset) * 1f / horizontalScrollRange;
                float left = horizontalScrollExtent / horizontalScrollRange;
                updateProgress(left, right);
            }
        };
        rv.addOnScrollListener(scrollListener);
    }

    /**
     * Subtracts the visible share of the width from the right edge; at width 300 that gives 150 -
     * 100 = 50, so the bar spans 50 to 150.
     */
    public final float computeProgressEnd(int w, float progressStart) {
        return progressStart - w * fractionalPart(extentRatio);
    }

    public final float computeProgressStart(int w) {
        return w * fractionalPart(offsetRatio);
    }

    /**
     * Keeps the fraction below 1 but returns 1 for a nonzero whole number, so a ratio of exactly
     * 1.0 at the end of the list gives the full width instead of 0.
     */
    public final float fractionalPart(float v) {
        final float myExtentRatio = v % 1f;
        if (myExtentRatio == 0f && v != 0f) {
            return 1f;
        } else {
            return myExtentRatio;
        }
    }

    /**
     * The paint is reset before each colour change so that no earlier state carries over between
     * the two layers.
     */
    public void setPaintColor(int cor) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(cor);
    }

    public void updateProgress(float extentRatio, float offsetRatio) {
        this.extentRatio = extentRatio;
        this.offsetRatio = offsetRatio;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        final float h = getHeight();
        final float r = h / 2;

        // bg
        setPaintColor(getContext().getColor(R.color.line));
        // A corner radius of half the height gives the track fully rounded ends.
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);

        // progress
        setPaintColor(getContext().getColor(R.color.theme_green));
        final float progressStart = computeProgressStart(w);
        final float progressEnd = computeProgressEnd(w, progressStart);
        // progressEnd is the left edge and progressStart the right edge, as the values from
        // computeProgressEnd and computeProgressStart come out.
        canvas.drawRoundRect(progressEnd, 0, progressStart, h, r, r, paint);
    }

}
