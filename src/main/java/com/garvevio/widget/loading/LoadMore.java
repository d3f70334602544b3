/*
 * A loading spinner view that draws a grey circular track with a white arc over it, animated by
 * one linear ValueAnimator. The animator's updates first grow the arc's sweep to 270 degrees and
 * then rotate its start angle, invalidating the view on each step. Visibility changes start, pause
 * or resume the animator, and detaching cancels it. Paints and arc bounds are set up lazily on the
 * first draw, once the view has a size.
 */
package com.garvevio.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.DensityUtils;

import androidx.core.content.ContextCompat;

import unnamed.ColorRes;

public class LoadMore extends View {
    public int sweepAngle;

    public Float centerX;

    public Float centerY;

    public final Paint trackPaint = new Paint();

    public final Paint arcPaint = new Paint();

    public final RectF arcBounds = new RectF();

    public final int maxSweepAngle;
    public final int cycleLength;
    public int startAngle;
    public final int radius;
    public final float strokeWidth;

    public final ValueAnimator animator;

    public LoadMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSweepAngle = 270;
        cycleLength = 1000;
        startAngle = -90;
        radius = DensityUtils.dp2px(12.0F);
        strokeWidth = DensityUtils.dp2px(3.0F);
        animator = getAnimator();
    }

    private ValueAnimator getAnimator() {
        // The value rises by 270000 over 810000 ms, one unit per 3 ms, so one unit is used as one
        // degree.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 270000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation == null) return;
                Object value = animation.getAnimatedValue();
                if (value instanceof Integer) {
                    // grow the arc up to its maximum first, then rotate it
                    if (sweepAngle >= maxSweepAngle) {
                        // Subtracting 360 keeps the rotation continuous: at value 270, when the
                        // sweep reaches its maximum, (270 - 360) % 360 gives -90, the starting
                        // angle.
                        startAngle = (((Integer) value) - 3 * 120) % 360;
                    } else {
                        // With a linear, rising value, the sweep reaches 270 after about 810 ms;
                        // Math.max keeps it from shrinking.
                        sweepAngle = Math.max(sweepAngle, Math.min(maxSweepAngle, (Integer) value));
                    }
                    postInvalidate();
                }
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(810000L);
        return valueAnimator;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A paused animator still counts as started, so hiding and showing the view resumes rather
        // than restarts.
        if (animator.isStarted()) {
            if (visibility == VISIBLE) {
                animator.resume();
            } else {
                animator.pause();
            }
        } else {
            if (visibility == VISIBLE) {
                // Reached after a cancel on detach too, so the arc grows again from zero at the
                // top.
                resetAngles();
                animator.start();
            }
        }
    }

    public final int resolveColor(int attrId) {
        return ContextCompat.getColor(getContext(), attrId);
    }

    public final void resetAngles() {
        startAngle = -90;
        sweepAngle = 0;
    }

    public final void initPaint(Paint paint, int color) {
        // reset clears earlier settings, so each paint holds only what is set here.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null centre marks that the size-dependent setup has not yet run.
        if (centerX == null) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
            arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            initPaint(trackPaint, resolveColor(ColorRes.gray2_999999));
            initPaint(arcPaint, resolveColor(ColorRes.white));
        }
        canvas.drawCircle(centerX, centerY, radius, trackPaint);
        // Angles run clockwise from three o'clock, so -90 starts the arc at the top.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint);
    }
}
