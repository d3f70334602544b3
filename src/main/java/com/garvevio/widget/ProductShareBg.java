/*
 * Draws a share background: a light grey fill, a green circle centred on the top edge, then a
 * faintly tinted brand drawable on top. onDraw resets the paint each time and draws these three
 * layers in that order.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;

import com.transsion.oraimostore.R;

/**
 * 产品详情分享背景底图
 */
public class ProductShareBg extends View {

    public ProductShareBg(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawBrandPlaceholder(Canvas canvas) {
        Resources res = getResources();
        if (res == null) return;
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        // The drawable spans 80% of the width with 10% padding on each side; at a width of 1080
        // that is 108 to 972.
        int paddingHorizontal = (int) ((w - w * 0.8f) / 2f);
        int left = paddingHorizontal;
        int gap = DensityUtils.dp2px(17f);
        int top = gap;
        int right = (int) (left + w * 0.8f);
        // Keeps a 121:26 width-to-height ratio; an 864-pixel width gives about 185 pixels of
        // height below the 17dp top gap.
        int bottom = (int) (top + 26f * (w * 0.8f) / 121f);
        Drawable draw = ContextCompat.getDrawable(getContext(), R.drawable.brand_placeholder);
        if (draw == null) return;
        draw.setAutoMirrored(false);
        // White with alpha 0x1a, about 10% opacity, so the brand mark shows only faintly over the
        // background.
        draw.setTint(0x1affffff);
        draw.setBounds(left, top, right, bottom);
        draw.draw(canvas);
    }

    public final Paint paint = new Paint();

    public final void initPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(0xff82e600);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int bgColor = 0xfff7f7f7;
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        initPaint();
        canvas.drawColor(bgColor);
        final float cx = w / 2f;
        final float cy = 0;
        final float radius = h / 2f;
        // Centred on the top edge with a radius of half the height, so only its lower half shows,
        // reaching down to mid-height.
        canvas.drawCircle(cx, cy, radius, paint);
        drawBrandPlaceholder(canvas);
    }
}
