/*
 * Debug view that paints two filled rectangles with one shared Paint. Callers set each rectangle's
 * bounds through the setters, which request a redraw, and onDraw paints both in order. Until a
 * rectangle is set, its fields stay 0, so it has zero size and nothing shows.
 */
package com.obdeto.module_core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TestWidget extends View
{
    public final Paint paint = new Paint();

    public TestWidget(Context context)
    {
        super(context);
    }

    public TestWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TestWidget(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the edges rather than the size, so left 10 and width 30 give firstRight 40;
     * invalidate schedules onDraw with the new bounds.
     */
    public void setFirstRect(int firstLeft, int firstTop, int width, int height)
    {
        this.firstLeft = firstLeft;
        this.firstTop = firstTop;
        this.firstRight = firstLeft + width;
        this.firstBottom = firstTop + height;
        invalidate();
    }

    /**
     * Reads location[0] as left and location[1] as top, so the array needs at least two elements.
     */
    public void setFirstRectFromArray(int[] location, int width, int height)
    {
        this.firstLeft = location[0];
        this.firstTop = location[1];
        this.firstRight = location[0] + width;
        this.firstBottom = location[1] + height;
        invalidate();
    }

    public int firstLeft;

    public int firstTop;

    public int firstRight;

    public int firstBottom;

    public void setSecondRect(int secondLeft, int secondTop, int width, int height)
    {
        this.secondLeft = secondLeft;
        this.secondTop = secondTop;
        this.secondRight = secondLeft + width;
        this.secondBottom = secondTop + height;
        invalidate();
    }

    public void setSecondRectFromArray(int[] location, int width, int height)
    {
        this.secondLeft = location[0];
        this.secondTop = location[1];
        this.secondRight = location[0] + width;
        this.secondBottom = location[1] + height;
        invalidate();
    }

    public int secondLeft;

    public int secondTop;

    public int secondRight;

    public int secondBottom;

    /**
     * Both rectangles use the same paint, so one colour applies to both, and the second is drawn
     * over the first where they overlap.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        canvas.drawRect(firstLeft, firstTop, firstRight, firstBottom, paint);
        canvas.drawRect(secondLeft, secondTop, secondRight, secondBottom, paint);
    }

    /**
     * Changing the shared paint recolours both rectangles; invalidate is needed because Paint
     * changes alone do not trigger a redraw.
     */
    public void setPColor(int color)
    {
        paint.setColor(color);
        invalidate();
    }

}
