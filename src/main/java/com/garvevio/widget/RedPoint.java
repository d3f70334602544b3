/*
 * Draws a filled, anti-aliased orange circle centered in the view; its color and radius can be
 * changed at run time.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorRes;
import unnamed.ResourceUtils;

public class RedPoint extends View {
    public Paint paint;
    public float radius;

    public RedPoint(Context context) {
        super(context);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor(context, ColorRes.orange_fa3c00));
        paint.setAntiAlias(true);
        // The radius is in pixels, not dp, so the dot's physical size changes with screen density.
        radius = 20; // 默认半径
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制中心点
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }

    /**
     * Both setters redraw at once; this takes a color int, not a resource id.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public RedPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public RedPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }
}
