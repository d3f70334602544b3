/*
 * Draws a rounded progress bar inside the view's padding: a rounded background track, with a
 * progress fill clipped to the track's shape that grows from the right in RTL layouts. Values come
 * from XML attributes in init or from the setters, and each setter triggers a redraw. onDraw
 * computes the filled fraction itself and clamps it to 0 to 1, so out-of-range values never draw
 * outside the track.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorRes;
import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;

public class RoundedProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public int max = 100;
    public int progress = 0;

    /**
     * These defaults hold only when the view is created without attributes; from XML, the theme
     * green and line colors are the fallbacks.
     */
    public int progressColor = Color.GREEN;
    public int backgroundColor = Color.LTGRAY;

    /**
     * SRC_IN keeps the progress rectangle only where the track has already drawn pixels in the
     * saved layer, which gives the fill the track's rounded ends.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public RoundedProgressBar(Context context) {
        super(context);
        init(null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.RoundedProgressBar);
            // Values from XML are not clamped here; onDraw clamps the fraction instead.
            progress = a.getInt(StyleableAttrs.RoundedProgressBar_progress, 0);
            max = a.getInt(StyleableAttrs.RoundedProgressBar_max, 100);
            progressColor = a.getColor(StyleableAttrs.RoundedProgressBar_progressColor, ResourceUtils.getColor(getContext(), ColorRes.theme_green));
            backgroundColor = a.getColor(StyleableAttrs.RoundedProgressBar_backgroundColor, ResourceUtils.getColor(getContext(), ColorRes.line));
            a.recycle();
        }

        paint.setStyle(Paint.Style.FILL);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        if (availableWidth <= 0 || availableHeight <= 0) {
            return; // 无效的尺寸
        }

        final float radius = availableHeight / 2f;

        // A max of zero or less gives 0. For example, progress 30 and max 120 give 0.25, so a 200
        // px track fills 50 px.
        final float progressFactor = Math.max(0, Math.min(1f, max > 0 ? progress / (float) max : 0));
        final float progressWidth = availableWidth * progressFactor;
        final boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        // The offscreen layer makes SRC_IN composite against the track alone, not against whatever
        // the parent drew beneath this view.
        int layerCount = canvas.saveLayer(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), null);

        bounds.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + availableWidth, getPaddingTop() + availableHeight);
        paint.setColor(backgroundColor);
        paint.setXfermode(null);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        paint.setColor(progressColor);
        paint.setXfermode(xfermode);
        if (isRtl) {
            bounds.set(getWidth() - getPaddingRight() - progressWidth, getPaddingTop(), getWidth() - getPaddingRight(), getPaddingTop() + availableHeight);
        } else {
            bounds.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + progressWidth, getPaddingTop() + availableHeight);
        }
        canvas.drawRect(bounds, paint);

        paint.setXfermode(null);
        canvas.restoreToCount(layerCount);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    public void setMax(int max) {
        // Progress is not re-clamped when max shrinks; onDraw caps the fraction at 1.
        this.max = Math.max(1, max); // 最小为1
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps against the current max, so max should be set before progress. With max 100, 150
        // becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max)); // 范围限制
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }
}
