/*
 * Fills the view with a single-colour right triangle along its top edge, mirrored for
 * right-to-left layouts.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ColorRes;
import unnamed.LayoutDirectionUtils;
import unnamed.ResourceUtils;

/**
 * 底部三角形
 */
public class BottomTriangle extends View {
    public final Path path = new Path();
    public final Paint paint = new android.graphics.Paint();

    public BottomTriangle(Context context) {
        super(context);
    }

    public BottomTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTriangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomTriangle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initPaint() {
        // Resets the paint and re-reads the colour on every draw, so the paint takes the colour
        // the resource gives at draw time; the default fill style paints the triangle solid.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ResourceUtils.getColor(getContext(), ColorRes.day_night_same_black));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        path.reset();
        // The RTL corners are top-left, top-right and bottom-right, which puts the right angle at
        // top-right; otherwise the corners are top-left, bottom-left and top-right, with the right
        // angle at top-left.
        if(LayoutDirectionUtils.isRtl(this)){
            path.moveTo(0,0);
            path.lineTo(width,0);
            path.lineTo(width,height);
        }else{
            path.moveTo(0, 0);
            path.lineTo(0, height);
            path.lineTo(width, 0);
        }
        path.close();
        initPaint();
        canvas.drawPath(path, paint);
    }
}
