/*
 * Draws a ticket-shaped background for this layout: a rectangle with 6dp rounded corners, inset by
 * the stroke width, with a semicircular notch cut into the left and right edges. The notches are
 * centered on the vertical middle of the child with id coupon_line. The notch radius and the six
 * colors are read from XML once in the constructor into a CouponStyle. Fill and stroke colors are
 * chosen from the enabled and selected state on each draw. drawCouponPath builds the outline from
 * the boxes that buildCornerRects returns, and the fill is painted before the stroke using one
 * shared Path, Paint and RectF.
 */
package com.garvevio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.garvevio.java_data.listener.Callback;

import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;
import unnamed.ViewIds;

public class CouponView extends androidx.constraintlayout.widget.ConstraintLayout {
    /**
     * Notch radius used when the radius_middle_corner attribute is absent.
     */
    public static final float defaultMiddleRadius = DensityUtils.dp(10);
    public final int strokeWidth;
    /**
     * Radius of the four outer corners; it is not read from attributes.
     */
    public static final int cornerRadius = DensityUtils.dp(6);
    public final CouponStyle style;

    public final Paint paint;

    /**
     * Shared scratch objects: each draw resets rect and path and fills them again, first for the
     * fill and then for the stroke.
     */
    public final RectF rect;

    public final Path path;

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.path = new Path();
        this.paint = new Paint();
        this.rect = new RectF();
        this.strokeWidth = DensityUtils.dp(1);
        this.style = readStyle(context, attrs);
    }

    public final void drawStroke(Canvas canvas, Path outerPath, float midX) {
        // 绘制边框
        rect.set(0, 0, this.getWidth(), this.getHeight());
        // Insetting by the full stroke width keeps the stroke, which is centered on the path,
        // inside the view bounds.
        rect.inset(strokeWidth, strokeWidth);
        drawCouponPath(canvas, outerPath, rect, midX, CouponStyle.getRadius(style));

        // setupPaint resets the paint, so the stroke width has to be set after it.
        setupPaint(paint, Paint.Style.STROKE, getStrokeColor());
        paint.setStrokeWidth((float) strokeWidth);
        canvas.drawPath(outerPath, paint);
    }

    private int getStrokeColor() {
        // Disabled takes precedence over selected: a view that is both disabled and selected uses
        // the disabled stroke.
        if (!this.isEnabled()) {
            return CouponStyle.getStrokeDisabled(style);
        }

        if (isSelected()) {
            return CouponStyle.getStrokeSelected(style);
        }

        return CouponStyle.getStrokeEnabled(style);
    }

    public final void drawFill(Canvas canvas, Path outerPath, float midX) {
        // 绘制填充
        rect.set(0, 0, this.getWidth(), this.getHeight());
        rect.inset(strokeWidth, strokeWidth);
        drawCouponPath(canvas, outerPath, rect, midX, CouponStyle.getRadius(style));

        setupPaint(paint, Paint.Style.FILL, getBgColor());
        canvas.drawPath(outerPath, paint);
    }

    /**
     * Same precedence as getStrokeColor: disabled, then selected, then enabled.
     */
    private int getBgColor() {
        if (!this.isEnabled()) {
            return CouponStyle.getBgDisabled(style);
        }

        if (isSelected()) {
            return CouponStyle.getBgSelected(style);
        }

        return CouponStyle.getBgEnabled(style);
    }

    public final CouponStyle readStyle(Context context, AttributeSet attrs) {
        // Every color attribute falls back to the white color resource when absent; the TypedArray
        // is recycled only after all seven reads.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CouponView);

        float radius = ta.getDimension(
                StyleableAttrs.CouponView_radius_middle_corner, defaultMiddleRadius
        );

        int bgNormal = ta.getColor(
                StyleableAttrs.CouponView_bg_color_enabled,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        int bgDisabled = ta.getColor(
                StyleableAttrs.CouponView_bg_color_disabled,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        int bgSelected = ta.getColor(
                StyleableAttrs.CouponView_bg_color_selected,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        int strokeNormal = ta.getColor(
                StyleableAttrs.CouponView_stroke_color_enabled,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        int strokeDisabled = ta.getColor(
                StyleableAttrs.CouponView_stroke_color_disabled,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        int strokeSelected = ta.getColor(
                StyleableAttrs.CouponView_stroke_color_selected,
                ResourceUtils.getColor(context, ColorRes.white)
        );

        ta.recycle();

        return new CouponStyle(
                radius,
                bgNormal,
                bgDisabled,
                bgSelected,
                strokeNormal,
                strokeDisabled,
                strokeSelected
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Requires a descendant with the coupon_line id; the notch position is taken from it on
        // every draw.
        View line = this.findViewById(ViewIds.coupon_line);
        // Despite the name, this is the line's vertical center, e.g. top 100 and bottom 102 give
        // 101.
        float midX = ((float) line.getTop() + (float) line.getBottom()) / 2.0F;

        // Fill first and stroke second, so the outline is drawn over the filled area.
        drawFill(canvas, path, midX);
        drawStroke(canvas, path, midX);
    }

    /**
     * Returns its input unchanged, so the path uses exact float coordinates; the callback argument
     * plays no part.
     */
    public static float snapCoordinate(float raw) {
        return snapCoordinateFor(raw, null);
    }

    public static float snapCoordinateFor(float raw, Callback callback) {
        return raw;
    }

    public static class CouponStyle {
        public final float radius;
        public final int bgEnabled;
        public final int bgDisabled;
        public final int bgSelected;
        public final int strokeEnabled;
        public final int strokeDisabled;
        public final int strokeSelected;

        public CouponStyle(
                float radius,
                int bgEnabled,
                int bgDisabled,
                int bgSelected,
                int strokeEnabled,
                int strokeDisabled,
                int strokeSelected) {
            this.radius = radius;
            this.bgEnabled = bgEnabled;
            this.bgDisabled = bgDisabled;
            this.bgSelected = bgSelected;
            this.strokeEnabled = strokeEnabled;
            this.strokeDisabled = strokeDisabled;
            this.strokeSelected = strokeSelected;
        }

        public static float getRadius(CouponStyle style) {
            return style.radius;
        }

        public static int getBgDisabled(CouponStyle style) {
            return style.bgDisabled;
        }

        public static int getBgSelected(CouponStyle style) {
            return style.bgSelected;
        }

        public static int getBgEnabled(CouponStyle style) {
            return style.bgEnabled;
        }

        public static int getStrokeDisabled(CouponStyle style) {
            return style.strokeDisabled;
        }

        public static int getStrokeSelected(CouponStyle style) {
            return style.strokeSelected;
        }

        public static int getStrokeEnabled(CouponStyle style) {
            return style.strokeEnabled;
        }
    }

    public static void setupPaint(Paint paint, Paint.Style style, int color) {
        // The reset clears any style, color and stroke width left from the previous use of this
        // shared paint.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(style);
    }

    /**
     * Traces the outline clockwise from the top edge just right of the top-left corner. Each notch
     * arc sweeps -180 degrees from the top of its circle through the side facing the inside, so it
     * bites into the shape. E.g. bounds 0..200 wide with a notch centered at y 50 and radius 10:
     * the right notch goes from (200,40) through (190,50) to (200,60).
     */
    public static void drawCouponPath(Canvas canvas, Path path, RectF bounds, float cutoutCenterY, float cutoutRadius) {
        path.reset();
        RectF[][] rectFS = buildCornerRects(bounds, cutoutCenterY, cutoutRadius);

        float left = bounds.left;
        float right = bounds.right;
        float bottom = bounds.bottom;
        int c = cornerRadius;
        path.moveTo(snapCoordinate(left + c), snapCoordinate(bounds.top));
        path.lineTo(snapCoordinate(right - c), snapCoordinate(bounds.top));
        path.arcTo(rectFS[0][1], -90.0F, 90.0F);
        path.lineTo(snapCoordinate(right), snapCoordinate(cutoutCenterY - cutoutRadius));
        path.arcTo(rectFS[1][1], -90.0F, -180.0F);
        path.lineTo(snapCoordinate(right), snapCoordinate(bottom - c));
        path.arcTo(rectFS[2][1], 0.0F, 90.0F);
        path.lineTo(snapCoordinate(left + c), bottom);
        path.arcTo(rectFS[2][0], 90.0F, 90.0F);
        path.lineTo(snapCoordinate(left), cutoutCenterY + cutoutRadius);
        path.arcTo(rectFS[1][0], 90.0F, -180.0F);
        path.lineTo(snapCoordinate(left), snapCoordinate(bounds.top + c));
        path.arcTo(rectFS[0][0], 180.0F, 90.0F);
        path.close();
    }

    public static RectF[][] buildCornerRects(RectF bounds, float cutoutCenterY, float cutoutRadius) {
        // Indexed as [row][side]: row 0 holds the top corners, row 1 the notches and row 2 the
        // bottom corners, with 0 for left and 1 for right. Corner boxes are squares 2 *
        // cornerRadius wide at the bounds' corners.
        RectF[][] rectFS = new RectF[3][2];
        float shift = cutoutRadius;
        rectFS[0][0] = new RectF(bounds.left, bounds.top, (float) cornerRadius * 2.0F + bounds.left, (float) cornerRadius * 2.0F + bounds.top);
        rectFS[0][1] = new RectF(bounds.right - (float) cornerRadius * 2.0F, bounds.top, bounds.right, (float) cornerRadius * 2.0F + bounds.top);
        // Notch boxes are centered on the edge itself, so only the half of each circle inside the
        // bounds is traced.
        rectFS[1][0] = new RectF(bounds.left - shift, cutoutCenterY - cutoutRadius, bounds.left + shift, cutoutCenterY + cutoutRadius);
        rectFS[1][1] = new RectF(bounds.right - shift, cutoutCenterY - cutoutRadius, bounds.right + shift, cutoutCenterY + cutoutRadius);
        rectFS[2][0] = new RectF(bounds.left, bounds.bottom - (float) cornerRadius * 2.0F, bounds.left + (float) cornerRadius * 2.0F, bounds.bottom);
        rectFS[2][1] = new RectF(bounds.right - (float) cornerRadius * 2.0F, bounds.bottom - (float) cornerRadius * 2.0F, bounds.right, bounds.bottom);
        return rectFS;
    }
}
