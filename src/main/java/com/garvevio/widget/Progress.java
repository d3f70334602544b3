/*
 * Draws a horizontal pill-shaped bar: a gray full-width track with a gold gradient fill over it,
 * as wide as progress times the view width. progress is a public field with no setter, so changing
 * it does not redraw until invalidate() is called.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.ColorRes;
import unnamed.ResourceUtils;

public class Progress extends View {
    public final Paint paint = new Paint();
    public final RectF bounds = new RectF();

    public Progress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float progress = 0;

    /**
     * Runs at the start of each draw, so the gradient shader from the previous frame does not tint
     * the gray track.
     */
    public final void resetPaint(){
        paint.reset();
        paint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        resetPaint();
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        paint.setColor(ResourceUtils.getColor(getContext(), ColorRes.gray_898989));
        canvas.drawRoundRect(bounds, getMeasuredHeight() / 2f, getMeasuredHeight() / 2f, paint);

        // For example, a 200 px wide view with progress 0.35 gets a 70 px fill; a zero or negative
        // width draws the track only.
        int progressWidth = Math.round(getMeasuredWidth() * progress);
        if(progressWidth <= 0){
            return;
        }

        bounds.set(0, 0, progressWidth, getMeasuredHeight());
        LinearGradient gradient = new LinearGradient(0, 0, progressWidth, 0, ResourceUtils.getColor(getContext(), ColorRes.gold_E7B555), ResourceUtils.getColor(getContext(), ColorRes.gold_F8dd8f), Shader.TileMode.CLAMP);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, getMeasuredHeight() / 2f, getMeasuredHeight() / 2f, paint);
    }

}
