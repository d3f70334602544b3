/*
 * Fills its measured box with a solid triangle. In left-to-right layouts the apex sits at the
 * middle of the left edge and the base is the right edge. In right-to-left layouts the shape is
 * mirrored, with the apex on the right.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.LayoutDirectionUtils;
import unnamed.ColorRes;
import unnamed.ResourceUtils;

public class LeftTriangle extends View {

    public final Path path = new Path();
    public final Paint paint = new Paint();

    public LeftTriangle(Context context) {
        super(context);
    }

    public LeftTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftTriangle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LeftTriangle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(ResourceUtils.getColor(getContext(), ColorRes.day_night_same_black));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The shared path is reset on each draw so points from the previous frame do not pile up.
        path.reset();
        if (LayoutDirectionUtils.isRtl(this)) {
            path.moveTo(0, 0);
            path.lineTo(width, height / 2f);
            path.lineTo(0, height);
        } else {
            path.moveTo(0, height / 2f);
            path.lineTo(width, 0);
            path.lineTo(width, height);
        }
        path.close();
        // The paint is reset and recoloured on every draw, so its colour is read from the
        // context's resources each time. The default fill style makes the closed path solid.
        initPaint();
        canvas.drawPath(path, paint);
    }
}
