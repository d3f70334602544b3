/*
 * Draws a top-aligned, horizontally centred row of small rounded bars, up to 30 of them, with the
 * bar at curIndex in the selected paint and the rest in the normal paint. setCount fills itemLefts
 * with each bar's x offset. onDraw calls checkWidth so the offsets are rebuilt whenever the width
 * has changed, then paints every slot that has an offset. setCurIndex changes only which bar
 * getItemPaint picks, then requests a redraw.
 */
package com.garvevio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.LayoutDirectionUtils;
import unnamed.ColorRes;
import unnamed.ResourceUtils;

public class Indicator extends View {

    /**
     * Fixed slot capacity: itemLefts has this many entries and onDraw walks them all, so bars at
     * index 30 or above never get a position and are not drawn.
     */
    public final int itemCount = 30;
    public Integer count;
    public Integer curIndex;
    public final ItemStyle itemStyle;
    public final Float[] itemLefts = new Float[itemCount];
    /**
     * Width that itemLefts was last computed for. It stays null until the first checkWidth with a
     * count, so the first draw always recomputes, even when setCount ran before layout at a width
     * of 0.
     */
    public Integer lastWidth;
    public final Paint normalPaint = new Paint();
    public final Paint selectedPaint = new Paint();

    public Indicator(Context context) {
        super(context);
        itemStyle = createItemStyle();
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemStyle = createItemStyle();
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemStyle = createItemStyle();
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        itemStyle = createItemStyle();
    }

    public final void checkWidth() {
        if (count == null) return;
        int width = getWidth();
        if (lastWidth == null || width != lastWidth) {
            lastWidth = width;
            recalcItemLefts();
        }
    }

    private int getAllItemWidth() {
        // Span of count bars plus the count - 1 gaps between them, e.g. width 30, spacing 10 and
        // count 3 give 3 * 40 - 10 = 110.
        return (itemStyle.itemWidth + itemStyle.spacing) * count - itemStyle.spacing;
    }

    private int getItemTop() {
        return 0;
    }

    public final void recalcItemLefts() {
        if (count == null) return;
        getWidth();
        for (int i = 0; i < itemLefts.length; i++) {
            itemLefts[i] = null;
            // Every slot is cleared first, so when count shrinks the higher slots lose their old
            // offsets and onDraw skips them.
            if (i < count) setItemLeft(i);
        }
    }

    private void setItemLeft(int index) {
        if (index >= itemLefts.length) return;
        float firstItemLeft = getFirstItemLeft();
        itemLefts[index] = firstItemLeft + (itemStyle.itemWidth + itemStyle.spacing) * index;
    }

    private float getFirstItemLeft() {
        int width = getAllItemWidth();
        // Centres the row: a view width of 310 and a row width of 110 put the first bar at 100,
        // and setItemLeft then places the bars at 100, 140 and 180.
        return (getWidth() - width) / 2f;
    }

    public final Paint getItemPaint(int index) {
        if (count == null || curIndex == null) return null;
        // In right-to-left layouts the selected item is mirrored
        if (LayoutDirectionUtils.isRtl(this)) {
            // Example: with count 5 and curIndex 1, index 3 is selected under a right-to-left
            // layout, since 5 - 1 - 3 = 1.
            return count - 1 - index == curIndex ? selectedPaint : normalPaint;
        }
        return index == curIndex ? selectedPaint : normalPaint;
    }

    /**
     * Called from every constructor. The paints it sets up already exist, because field
     * initialisers run after super() and before the constructor body. Sizes are converted from dp
     * to pixels once, so ItemStyle stays fixed for the view's lifetime.
     */
    public final ItemStyle createItemStyle() {
        initNormalPaint();
        initSelectedPaint();
        int itemWidth = DensityUtils.dpToPx(12.4f);
        int itemHeight = DensityUtils.dpToPx(2f);
        int spacing = DensityUtils.dpToPx(4f);
        int radius = DensityUtils.dpToPx(1f);
        return new ItemStyle(itemWidth, itemHeight, spacing, radius);
    }

    public final void initNormalPaint() {
        normalPaint.reset();
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.day_night_same_white_eeeeee));
    }

    public final void initSelectedPaint() {
        selectedPaint.reset();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(ResourceUtils.getColor(getContext(), ColorRes.theme_green));
    }

    public int getCurIndex() {
        return curIndex == null ? 0 : curIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until both count and curIndex are set, and a count of one or less draws
        // nothing.
        if (count == null || curIndex == null || count <= 1) return;
        checkWidth();
        for (int i = 0; i < itemCount; i++) {
            Paint itemPaint = getItemPaint(i);
            if (itemPaint == null) continue;
            Float itemLeft = itemLefts[i];
            if (itemLeft == null) continue;
            float left = itemLeft;
            float top = getItemTop();
            float right = itemLeft + itemStyle.itemWidth;
            float bottom = getItemTop() + itemStyle.itemHeight;
            canvas.drawRoundRect(left, top, right, bottom, itemStyle.radius, itemStyle.radius, itemPaint);
        }
    }

    public void setCount(int count) {
        this.count = count;
        recalcItemLefts();
    }

    public void setCurIndex(Integer curIndex) {
        this.curIndex = curIndex;
        invalidate();
    }

    public final class ItemStyle {
        public final int itemWidth;
        public final int itemHeight;
        public final int spacing;
        public final int radius;

        public ItemStyle(int itemWidth, int itemHeight, int spacing, int radius) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.spacing = spacing;
            this.radius = radius;
        }
    }
}
