/*
 * Custom view that draws a bar chart with a line joining a point per entry, axis labels,
 * horizontal grid lines and a tooltip for the selected bar. setData stores the entries, takes the
 * largest numeric value to set axisMax through AxisScaleCalculator, and invalidates. onDraw resets
 * every paint, then lays out the y axis, the entries and the x axis through ChartData and
 * AxisScaleCalculator. It draws labels, grid lines, bars with the tooltip, and finally the point
 * line, so later layers sit on top. A touch selects the bar whose horizontal span contains the
 * finger, and the view redraws when that selection changes. A mostly horizontal swipe stops the
 * parent from intercepting the gesture.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvevio.java_data.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AxisScaleCalculator;
import unnamed.ChartData;
import unnamed.ChartEntry;
import unnamed.ChartLabel;
import unnamed.ChartLine;
import unnamed.ColorRes;
import unnamed.DensityUtils;
import unnamed.FontUtils;
import unnamed.ILog;
import unnamed.ResourceUtils;
import unnamed.RoundCornerDrawableFactory;

public class BarChart extends View {
    /**
     * Static, so every BarChart instance shares this value, and the most recent setData call on
     * any chart overwrites it.
     */
    public static Integer axisMax = 6;
    public final ChartData chartLayout = new ChartData();
    public final List<ChartEntry> dataList = new ArrayList<>();
    public final Paint textPaint = new Paint();
    public final Paint barPaint = new Paint();
    public final Paint linePaint = new Paint();
    public final Paint pointPaint = new Paint();
    public final Paint gradientPaint = new Paint();
    public final Paint labelPaint = new Paint();
    public final Paint tooltipPaint = new Paint();
    public final AxisScaleCalculator axisHelper = new AxisScaleCalculator();
    /**
     * Built from this view's attributes; onSizeChanged asks it for a background sized to the view.
     */
    public final RoundCornerDrawableFactory backgroundHelper;
    public ILog logger;
    /**
     * Holds the latest ACTION_DOWN or ACTION_MOVE event that lands on a bar, and null for any
     * other action or when no bar is hit.
     */
    public MotionEvent lastEvent = null;
    /**
     * The entry selected by the previous touch, compared by reference to decide whether a redraw
     * is needed.
     */
    public ChartEntry selectedItem = null;
    /**
     * Set on ACTION_DOWN and used as the origin when later events are tested for a horizontal
     * swipe.
     */
    public float touchDownX, touchDownY;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundHelper = new RoundCornerDrawableFactory(this, context, attrs);
    }

    /**
     * Moves target so its center matches frame's center while keeping its size. Example: a frame
     * centered at (50, 100) and a 20×10 target gives an offset of (40, 95).
     */
    public static void centerRect(RectF frame, Rect target) {
        float frameCenterX = frame.centerX();
        float frameCenterY = frame.centerY();

        float halfTargetWidth = target.width() / 2f;
        float halfTargetHeight = target.height() / 2f;

        int targetX = Math.round(frameCenterX - halfTargetWidth);
        int targetY = Math.round(frameCenterY - halfTargetHeight);

        target.offsetTo(targetX, targetY);
    }

    /**
     * Draws a tooltip only for the first selected entry. Its label is measured, padded by 4 dp
     * horizontally and 2 dp vertically through a negative inset, centered on the bar, and then
     * lifted above barHeight. The result is a black rounded box with white centered text.
     */
    public final void drawTooltip(@NonNull Canvas canvas, float barHeight) {
        {
            for (ChartEntry entity : dataList) {
                if (entity == null) {
                    continue;
                }
                if (!entity.selected) {
                    continue;
                }
                Rect textBounds = new Rect();
                tooltipPaint.getTextBounds(entity.label, 0, entity.label.length(), textBounds);

                int padding = DensityUtils.dp2px(4.0F);
                textBounds.inset(-padding, -DensityUtils.dp2px(2.0F));

                // 计算矩形位置
                centerRect(entity.bounds, textBounds);
                // 计算Y坐标（带最小间距保护）
                float calculatedY = barHeight - textBounds.height() * 3 / 2f - DensityUtils.dp2px(0.0F);
                // Example: with a bar top at 100 px and a padded label 20 px tall, calculatedY is
                // 100 − 30 = 70; a bar near the top that gives a smaller value is clamped up to 2
                // dp.
                float minY = DensityUtils.dp2px(2.0F); // 文字与视图顶部的最小间距
                float finalY = Math.max(calculatedY, minY);
                textBounds.offsetTo(textBounds.left, Math.round(finalY));

                tooltipPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.black));
                canvas.drawRoundRect(new RectF(textBounds), DensityUtils.dp2px(2.0F), DensityUtils.dp2px(2.0F), tooltipPaint);

                tooltipPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.white));
                // 计算文本基线位置
                float textX = textBounds.centerX();
                // The baseline centers the text vertically on the padded box and is then shifted
                // down by 2 dp.
                float textY = getTextBaseline(tooltipPaint, textBounds.centerY()) + DensityUtils.dp2px(2.0F);
                canvas.drawText(entity.label, textX, textY, tooltipPaint);

                break;
            }
        }
    }

    /**
     * Each non-null entry gets a dot, and a segment in barPaint joins it to the previous non-null
     * entry, so null entries are skipped and the line runs straight across them.
     */
    public void drawPointsAndLines(@NonNull Canvas canvas) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        Point previousPoint = null;
        for (ChartEntry entry : dataList) {
            if (entry == null) {
                continue;
            }
            canvas.drawPoint(entry.point.x, entry.point.y, pointPaint);
            if (previousPoint != null) {
                canvas.drawLine(previousPoint.x, previousPoint.y,
                        entry.point.x, entry.point.y, barPaint);
            }
            previousPoint = entry.point;
        }
    }

    /**
     * The gradient paint is reset for every entry. The selected bar gets a vertical gradient from
     * the light green at its top to the theme green at its bottom, while the other bars use the
     * flat light fill. The tooltip is drawn after every bar so no bar covers it.
     */
    public void drawBars(@NonNull Canvas canvas) {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        ChartEntry selected = null;
        for (ChartEntry entry : dataList) {
            if (entry == null) {
                continue;
            }
            initGradientPaint();
            if (entry.selected) {
                selected = entry;
                LinearGradient gradient = new LinearGradient(
                        0, entry.bounds.top, 0, entry.bounds.bottom,
                        ResourceUtils.getColor(getContext(), ColorRes.green_E6FACC),
                        ResourceUtils.getColor(getContext(), ColorRes.theme_green),
                        Shader.TileMode.CLAMP
                );
                gradientPaint.setShader(gradient);
            } else {
                gradientPaint.setShader(null);
            }
            canvas.drawRoundRect(entry.bounds, DensityUtils.dp2px(1.0F), DensityUtils.dp2px(1.0F), gradientPaint);
        }
        if (selected != null) {
            drawTooltip(canvas, selected.bounds.top);
        }
    }

    /**
     * On ACTION_DOWN the touch origin is recorded. Every later action that counts as a horizontal
     * swipe asks the parent not to intercept, so a vertically scrolling container does not take
     * the gesture while a bar is being dragged across. The event then always continues through
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                break;
            default:
                if (isHorizontalSwipe(event, touchDownX, touchDownY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    log(String.format("requestDisallowInterceptTouchEvent"));
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Every non-null ChartLine becomes a horizontal segment from startX to endX at height y.
     */
    public void drawLines(@NonNull Canvas canvas, List<ChartLine> lines) {
        if (lines == null || lines.isEmpty()) {
            return;
        }
        for (ChartLine line : lines) {
            if (line == null) {
                continue;
            }
            canvas.drawLine(
                    line.startX, line.y,
                    line.endX, line.y,
                    linePaint
            );
        }
    }

    /**
     * x-axis labels use the center-aligned textPaint, while drawSecondaryLabels below draws the
     * y-axis labels with the right-aligned labelPaint.
     */
    public void drawPrimaryLabels(@NonNull Canvas canvas) {
        drawLabels(canvas, axisHelper.xLabels, textPaint);
    }

    /**
     * Labels that are null or whose text is empty are skipped; the others are drawn with the
     * paint's alignment at their stored position.
     */
    public void drawLabels(@NonNull Canvas canvas, List<ChartLabel> labels, Paint paint) {
        if (labels == null || labels.isEmpty()) {
            return;
        }
        for (ChartLabel p : labels) {
            if (p == null) {
                continue;
            }
            String text = p.text;
            if (StringUtils.isEmpty(text)) {
                continue;
            }
            canvas.drawText(text, p.position.x, p.position.y, paint);
        }
    }

    public void drawSecondaryLabels(@NonNull Canvas canvas) {
        drawLabels(canvas, axisHelper.yLabels, labelPaint);
    }

    /**
     * Returns the baseline that centers the text vertically on centerY. Example: ascent −20 and
     * descent 5 give a height of 25, so the baseline is centerY + 12.5 − 5 = centerY + 7.5.
     */
    public final float getTextBaseline(Paint paint, float centerY) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        return centerY + (textHeight / 2) - fm.descent;
    }

    /**
     * A move counts as horizontal when the x distance is more than twice the y distance. Example:
     * dx 30 and dy 10 give a ratio of 3, which is horizontal; dx 15 and dy 10 give 1.5, which is
     * not.
     */
    public boolean isHorizontalSwipe(MotionEvent event, float startX, float startY) {
        float currentX = event.getX();
        float currentY = event.getY();
        float deltaX = currentX - startX;
        float deltaY = currentY - startY;
        // Zero vertical movement counts as horizontal whenever there is any sideways movement.
        if (deltaY == 0) return deltaX != 0; // 避免除零错误
        // 计算水平与垂直的比率
        float xyRatio = Math.abs(deltaX) / Math.abs(deltaY);
        log(String.format("deltaX: %s | deltaY: %s | ratio: %s", deltaX, deltaY, xyRatio));
        return xyRatio > 2.0f; // 可根据需要调整阈值(2.0可调)
    }

    /**
     * Does nothing until an ILog has been set through setILog.
     */
    public void log(String message) {
        if (logger == null) {
            return;
        }
        logger.onLog(message);
    }

    public void drawDebugText(String format) {
        chartLayout.logText(format, textPaint);
    }

    /**
     * Every init*Paint method resets its paint before configuring it, so settings such as a shader
     * never carry over; onDraw calls all of them on every frame.
     */
    public final void initLinePaint() {
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DensityUtils.dp2px(1.0F));
        linePaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.gray3_cccccc));
    }

    /**
     * Replaces all entries. The axis maximum comes from the values that parse as numbers, and other
     * values are skipped. With no positive numeric value, max stays 0.
     */
    public void setData(List<ChartEntry> entries) {
        dataList.clear();
        // The entry references themselves are stored, not copies, and a null list throws
        // NullPointerException at addAll.
        dataList.addAll(entries);
        chartLayout.reset();
        BigDecimal max = BigDecimal.ZERO;
        for (ChartEntry entry : entries) {
            if (entry == null) {
                continue;
            }
            String text = entry.value;
            if (!StringUtils.isNumber(text)) {
                continue;
            }
            BigDecimal number = new BigDecimal(text);
            if (number.compareTo(max) > 0) {
                max = number;
            }
        }
        // toPlainString keeps the maximum free of an exponent (1000 rather than 1E+3). The first
        // element of the computed scale, truncated to int, becomes axisMax.
        axisMax = axisHelper.computeScale(max.toPlainString())[0].intValue();
        axisHelper.clearCalculated();
        // The computed axis data has been cleared, so the next onDraw recalculates the whole
        // layout for the new entries.
        invalidate();
    }

    public final void initBarPaint() {
        barPaint.reset();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(DensityUtils.dp2px(1.0F));
        barPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.theme_green));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // With no data nothing is drawn, not even axes or labels.
        if (dataList.isEmpty()) {
            return;
        }

        initTopLabelPaint();
        initTooltipPaint();
        initRightLabelPaint();
        initPointPaint();
        initLinePaint();
        initBarPaint();

        drawDebugText("Hello, world!");
        chartLayout.setHeight(getMeasuredHeight());
        // Layout is recomputed on every draw from the measured size: first the y axis, then entry
        // positions, then the x axis from the laid-out entries, which the drawing steps below
        // read.
        axisHelper.calculateYAxis(
                chartLayout,
                getMeasuredHeight(),
                chartLayout.computeChartWidth(getMeasuredWidth()),
                chartLayout.yLabelWidth,
                labelPaint
        );
        chartLayout.layoutEntries(getMeasuredWidth(), dataList);
        axisHelper.calculateXAxis(
                dataList,
                chartLayout,
                getMeasuredHeight(),
                textPaint,
                labelPaint
        );

        // draw labels
        drawPrimaryLabels(canvas);
        drawSecondaryLabels(canvas);

        // draw lines
        drawLines(canvas, axisHelper.gridLines);

        // draw bars
        drawBars(canvas);

        // draw points and lines
        drawPointsAndLines(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The background drawable is rebuilt for the new size; a null result keeps the existing
        // background.
        Drawable drawable = backgroundHelper.createDrawable(w, h);
        if (drawable != null) {
            setBackground(drawable);
        }
    }

    /**
     * Every selection is cleared, then the first entry whose left-to-right span contains the touch
     * x is selected, and y is ignored. Example: with bars spanning 10–30 and 40–60, x = 45 selects
     * the second bar and x = 35 selects none. The selection also stays on ACTION_UP. Returning
     * true consumes every event, so this view keeps receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        ChartEntry item = null;
        for (ChartEntry entity : dataList) {
            if (entity != null) {
                entity.selected = false;
            }
        }
        for (ChartEntry entity : dataList) {
            if (entity == null) {
                continue;
            }
            entity.selected = false;
            if (entity.bounds.left <= event.getX()
                    && entity.bounds.right >= event.getX()) {
                entity.selected = true;
                item = entity;
                break;
            }
        }
        if (item == null || (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE)) {
            this.lastEvent = null;
        } else {
            this.lastEvent = event;
        }
        // The view redraws only when the selected entry changes by reference, so moving within one
        // bar causes no extra draws.
        if (item != selectedItem) {
            selectedItem = item;
            invalidate();
        }
        return true;
    }

    /**
     * A round cap with a 3 dp stroke makes drawPoint render each point as a round dot.
     */
    public final void initPointPaint() {
        pointPaint.reset();
        pointPaint.setAntiAlias(true);
        pointPaint.setStrokeWidth(DensityUtils.dp2px(3.0F));
        pointPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.theme_green));
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void initGradientPaint() {
        gradientPaint.reset();
        gradientPaint.setAntiAlias(true);
        // This flat color fills every unselected bar; the selected bar replaces it with a shader.
        gradientPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.green_E6FACC));
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    public final void initTopLabelPaint() {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dp2px(11.0F));
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));
        textPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.gray3_cccccc));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final void initRightLabelPaint() {
        labelPaint.reset();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(DensityUtils.dp2px(11.0F));
        labelPaint.setTypeface(FontUtils.getTypeface(getContext()));
        labelPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.gray3_cccccc));
        // Right alignment places the end of each y-axis label at its x position.
        labelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public void setILog(ILog iLog) {
        this.logger = iLog;
    }

    /**
     * The tooltip text is 17 dp and centered horizontally on its x, matching the centerX that
     * drawTooltip passes in.
     */
    public final void initTooltipPaint() {
        tooltipPaint.reset();
        tooltipPaint.setAntiAlias(true);
        tooltipPaint.setTextSize(DensityUtils.dp2px(17.0F));
        tooltipPaint.setTypeface(FontUtils.getTypeface(getContext()));
        tooltipPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.white));
        tooltipPaint.setTextAlign(Paint.Align.CENTER);
        tooltipPaint.setStrokeCap(Paint.Cap.ROUND);
    }
}
