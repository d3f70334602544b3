package unnamed;

import android.graphics.Paint;

import com.garvevio.widget.BarChart;

import java.util.List;

/**
 * The geometry of a BarChart, in pixels: the y-axis labels on the left (maxLabelWidth wide), the
 * grid from the baseline x to the right edge, the x-axis labels under the bottom line; the top grid
 * line is one step below the top, which leaves room for the tooltip. yLabelWidth is the height of
 * one grid step (the bottom line's y over the number of lines); offsetX, barWidth and
 * spacing place the bars (layoutEntries), with half a bar between bars and at both ends.
 */
public final class ChartData {
    private static final int BOTTOM_SPACE = DensityUtils.dpToPx(22f);
    private static final int LABEL_GAP = DensityUtils.dpToPx(6f);
    private static final int EDGE = DensityUtils.dpToPx(8f);

    public int height;
    public int maxLabelWidth;
    public Integer yLabelWidth;
    public Integer offsetX;
    public Integer barWidth;
    public Integer spacing;

    /** Forgets the layout; the next draw lays the chart out again. */
    public void reset() {
        maxLabelWidth = 0;
        yLabelWidth = null;
        offsetX = null;
        barWidth = null;
        spacing = null;
    }

    /** Takes the view's height and works out the height of one grid step from it. */
    public void setHeight(int height) {
        this.height = height;
        Integer steps = BarChart.axisMax;
        yLabelWidth = steps == null || steps <= 0 ? null : getBottomY(height) / steps;
    }

    /** The y of the bottom grid line (where the bars stand) in a view this high. */
    public int getBottomY(int viewHeight) {
        return viewHeight - BOTTOM_SPACE;
    }

    /** The right end of the grid in a view this wide. */
    public int computeChartWidth(int viewWidth) {
        return viewWidth - EDGE;
    }

    /** The x where the y-axis labels end (they are drawn right-aligned there). */
    public int getLabelX() {
        return EDGE + maxLabelWidth;
    }

    /** The x where the grid and the bars start. */
    public int getBaseline() {
        return getLabelX() + LABEL_GAP;
    }

    /** Spreads the bars over the grid's width: bars of equal width with half a bar around each. */
    public void layoutEntries(int viewWidth, List<ChartEntry> entries) {
        int count = entries == null ? 0 : entries.size();
        if (count == 0) {
            return;
        }
        int available = computeChartWidth(viewWidth) - getBaseline();
        barWidth = Math.max(1, Math.round(available / (1.5f * count + 0.5f)));
        spacing = barWidth / 2;
        offsetX = spacing;
    }

    /** The baseline y of the x-axis labels, just under the bottom grid line. */
    public float measureLabel(int viewHeight, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return getBottomY(viewHeight) + LABEL_GAP - metrics.ascent;
    }

    /** Logs a text with the width it takes in the given paint (layout tracing). */
    public void logText(String text, Paint paint) {
        Logger.log(text + " width=" + paint.measureText(text));
    }
}
