package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a score from 0 to the maximum (5), half stars included. When
 * editable, a tap or drag sets a whole-star score, never below the minimum.
 */
public class ScoreBar extends View {
    public int maxScore = 5;
    public float score;
    public boolean editable;
    public int minScoreEditable = 1;
    public final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hollowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path star = new Path();
    public OnScoreChangedListener scoreChangedListener;

    /** Told of each score the user picks on an editable bar. */
    public interface OnScoreChangedListener {
        void onScoreChanged(float score);
    }

    public ScoreBar(Context context) {
        this(context, null);
    }

    public ScoreBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A bar declared android:clickable is one the user scores with.
        editable = isClickable();
        solidPaint.setColor(Color.parseColor("#FFB400"));
        hollowPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setScore(float score) {
        this.score = Math.max(0f, Math.min(maxScore, score));
        invalidate();
    }

    public float getScore() {
        return score;
    }

    public void setOnScoreChangedListener(OnScoreChangedListener listener) {
        this.scoreChangedListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int starSize = Math.round(14 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * maxScore + starSize / 4 * (maxScore - 1), widthMeasureSpec);
        int height = resolveSize(starSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getHeight(), getWidth() / (float) maxScore);
        float step = maxScore > 1 ? (getWidth() - size) / (maxScore - 1) : 0;
        for (int i = 0; i < maxScore; i++) {
            float left = i * step;
            buildStar(left, 0, size);
            canvas.drawPath(star, hollowPaint);
            float fill = Math.max(0f, Math.min(1f, score - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, solidPaint);
                canvas.restore();
            }
        }
    }

    public final void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f, cy = top + size / 2f, outer = size / 2f, inner = outer * 0.45f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || getWidth() <= 0) {
            return super.onTouchEvent(event);
        }
        int picked = (int) Math.ceil(event.getX() / getWidth() * maxScore);
        setScore(Math.max(minScoreEditable, Math.min(maxScore, picked)));
        if (scoreChangedListener != null) {
            scoreChangedListener.onScoreChanged(score);
        }
        return true;
    }
}
