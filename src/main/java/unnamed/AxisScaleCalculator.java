/*
 * Rounds a chart's largest value up to an axis scale, then lays out a bar chart from it: y grid
 * lines and labels, and each bar's centre, top, label and touch bounds. The scale array holds unit
 * count, unit size and axis top, and computeScale must fill it before either calculate method
 * runs. Each calculate method runs once per key in calculatedKeys until clearCalculated empties
 * the map.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.BarChart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AxisScaleCalculator {
    /**
     * Result for a zero value: five units of 1, with top 5.
     */
    public static final BigDecimal DEFAULT_STEP = new BigDecimal(5);
    public final List<ChartLabel> xLabels = new ArrayList<>();
    public final List<ChartLabel> yLabels = new ArrayList<>();
    public final List<ChartLine> gridLines = new ArrayList<>();
    /**
     * A zero top counts as invalid because calculateXAxis divides by it.
     */
    public BigDecimal[] scale = new BigDecimal[3];
    public final Map<String, Boolean> calculatedKeys = new HashMap<>();

    public final boolean isScaleInvalid() {
        return scale == null
                || scale[0] == null
                || scale[1] == null
                || scale[2] == null
                || scale[2].compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Row n of BarChart.axisMax sits at unitHeight*(n+1), with the last row pinned to the chart
     * bottom, and is labelled scale[1]*(axisMax-1-n); with axisMax 6 and unit 2 the labels run 10,
     * 8, 6, 4, 2, 0.
     */
    public void calculateYAxis(ChartData data, int lineWidth, int measurableWidth, Integer axisUnitHeight, Paint paint) {
        // Later calls return at once until clearCalculated.
        if (tryMarkCalculated("calculateLines")) {
            return;
        }
        Integer maxValue = BarChart.axisMax;
        Integer unitHeight = axisUnitHeight;
        if (maxValue == null || unitHeight == null) {
            Logger.log("请先调用 BarChart.refreshData() 设置数据源");
            return;
        }
        gridLines.clear();
        yLabels.clear();

        int maxLabelWidth = 0;
        Rect textBounds = new Rect();
        for (int n = 0; n < maxValue; n++) {
            int y = n >= maxValue - 1 ? data.getBottomY(lineWidth) : unitHeight * (n + 1);
            gridLines.add(new ChartLine(0, measurableWidth, y));

            // Prints 0.50 as 0.5, and 20 as 20 rather than 2E+1.
            String label = scale[1].multiply(BigDecimal.valueOf(maxValue - 1 - n)).stripTrailingZeros().toPlainString();

            paint.getTextBounds(label, 0, label.length(), textBounds);
            int width = textBounds.width();
            if (width > maxLabelWidth) {
                maxLabelWidth = width;
            }

            yLabels.add(new ChartLabel(0, getTextCenterY(paint, y, label), label));
        }
        // Stored before the passes below take x positions from data.getLabelX() and
        // data.getBaseline().
        data.maxLabelWidth = maxLabelWidth;

        for (ChartLabel label : yLabels) {
            if (label == null) {
                continue;
            }
            label.position.x = data.getLabelX();
        }

        for (ChartLine gridLine : gridLines) {
            if (gridLine == null) {
                continue;
            }
            gridLine.startX = data.getBaseline();
        }
    }

    /**
     * Only the first call for a key returns false, and that call marks the key.
     */
    public boolean tryMarkCalculated(String key) {
        if (calculatedKeys.get(key) != null) {
            return true;
        }
        calculatedKeys.put(key, true);
        return false;
    }

    /**
     * Turns a vertical centre into a baseline; ascent is negative, so ascent -20 and descent 5
     * give y + 12.5 - 5.
     */
    public final float baselineY(Paint paint, float y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return y + (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    public int getTextCenterY(Paint paint, int y, String text) {
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        return Math.round(baselineY(paint, y - textBounds.height() / 2f));
    }


    /**
     * Tries units 10^-p, 5*10^-(p+1) and 2*10^-(p+1), with p from exponentOf, rounding the unit
     * count up and keeping the first count from 5 to 10; the last unit is kept regardless. For
     * 0.37, unit 0.1 gives 4 and unit 0.05 gives 8, so the result is {8, 0.05, 0.40}.
     */
    public BigDecimal[] scaleForSmallValue(BigDecimal value) {
        Integer power = exponentOf(value);
        if (power == null) {
            return new BigDecimal[]{DEFAULT_STEP, BigDecimal.ONE, DEFAULT_STEP};
        }
        BigDecimal unit = BigDecimal.ONE
                .divide(BigDecimal.TEN.pow(power), 30, RoundingMode.HALF_UP);
        BigDecimal step = value.divide(unit, 0, RoundingMode.UP);
        if (isNiceStep(step)) {
            return new BigDecimal[]{step, unit, unit.multiply(step)};
        }
        // for 5
        {
            unit = BigDecimal.ONE
                    .divide(BigDecimal.TEN.pow(power + 1), 30, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("5"));
            step = value.divide(unit, 0, RoundingMode.UP);
            if (isNiceStep(step)) {
                return new BigDecimal[]{step, unit, unit.multiply(step)};
            }
        }
        // for 2
        {
            unit = BigDecimal.ONE
                    .divide(BigDecimal.TEN.pow(power + 1), 30, RoundingMode.HALF_UP)
                    .multiply(new BigDecimal("2"));
            step = value.divide(unit, 0, RoundingMode.UP);
            return new BigDecimal[]{step, unit, unit.multiply(step)};
        }
    }

    /**
     * Same search with units 10^p, 5*10^(p-1) and 2*10^(p-1): for 37, unit 10 gives 4 and unit 5
     * gives 8, so {8, 5, 40}; for 230, unit 100 gives 3 and unit 50 gives 5, so {5, 50, 250}.
     */
    public BigDecimal[] scaleForLargeValue(BigDecimal value) {
        int power = orderOfMagnitude(value);
        BigDecimal unit = BigDecimal.TEN.pow(power);
        BigDecimal step = value.divide(unit, 0, RoundingMode.UP);
        if (isNiceStep(step)) {
            return new BigDecimal[]{step, unit, unit.multiply(step)};
        }
        // Below 10, p-1 would be negative, so the small-value path supplies the units 1, 0.5 and
        // 0.2.
        if (power <= 0) {
            return scaleForSmallValue(value);
        }
        // for 5
        {
            unit = BigDecimal.TEN.pow(power - 1).multiply(new BigDecimal("5"));
            step = value.divide(unit, 0, RoundingMode.UP);
            if (isNiceStep(step)) {
                return new BigDecimal[]{step, unit, unit.multiply(step)};
            }
        }
        // for 2
        {
            unit = BigDecimal.TEN.pow(power - 1).multiply(new BigDecimal("2"));
            step = value.divide(unit, 0, RoundingMode.UP);
            return new BigDecimal[]{step, unit, unit.multiply(step)};
        }
    }

    /**
     * Drops the fraction on each division: 999.9 becomes 99, then 9, giving 2.
     */
    public int orderOfMagnitude(BigDecimal value) {
        int power = 0;
        while (value.compareTo(BigDecimal.TEN) >= 0) {
            ++power;
            value = value.divide(BigDecimal.TEN, 0, RoundingMode.DOWN);
        }
        return power;
    }

    public boolean isNiceStep(BigDecimal value) {
        return value.compareTo(new BigDecimal("5")) >= 0
                && value.compareTo(new BigDecimal("11")) < 0;
    }

    /**
     * 0.037 becomes 0.37, then 3.7, giving 2; values of 1 or more give 0.
     */
    public Integer exponentOf(BigDecimal value) {
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            return null; // 0 has no exponent
        }
        int exponent = 0;
        BigDecimal tmp = value.abs();
        while (tmp.compareTo(BigDecimal.ONE) < 0) {
            ++exponent;
            tmp = tmp.multiply(BigDecimal.TEN);
        }
        return exponent;
    }

    /**
     * Non-numeric text yields all zeros, which isScaleInvalid rejects.
     */
    public BigDecimal[] computeScale(String maxValue) {
        if (!StringUtils.isNumber(maxValue)) {
            scale = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        } else {
            BigDecimal value = new BigDecimal(maxValue);
            if (value.compareTo(BigDecimal.ONE) >= 0) {
                scale = scaleForLargeValue(value);

                // A top equal to the maximum gains one unit: for max 3 the result {6, 0.5, 3}
                // becomes {7, 0.5, 3.5}.
                if (scale[2].compareTo(new BigDecimal(maxValue)) == 0) {
                    // fix error result, like max:5, result:5,ONE,5*ONE
                    scale[0] = scale[0].add(BigDecimal.ONE);
                    scale[2] = scale[0].multiply(scale[1]);
                }
            } else {
                scale = scaleForSmallValue(value);

                if (scale[2].compareTo(new BigDecimal(maxValue)) == 0) {
                    // fix error result, like max:0.5, result:5,0.1,5*0.1
                    scale[0] = scale[0].add(BigDecimal.ONE);
                    scale[2] = scale[0].multiply(scale[1]);
                }
            }
        }
        return scale;
    }

    /**
     * Bar n is centred at offsetX + baseline + spacing*n + barWidth*(n+1) - barWidth/2, so offsetX
     * 0, baseline 40, spacing 10 and width 20 put bar 2 at 110. Its top is bottom -
     * bottom*(value/scale[2]), with the ratio rounded to two places: bottom 400, value 20 and top
     * 40 give 200.
     */
    public void calculateXAxis(List<ChartEntry> entryList, ChartData currentData, int currentLineWidth, Paint textPaint, Paint measurePaint) {
        if (tryMarkCalculated("calculateXTextAxisData")) {
            return;
        }
        if (isScaleInvalid() || currentData.offsetX == null || currentData.barWidth == null || currentData.spacing == null) {
            return;
        }
        if (entryList == null) {
            return;
        }
        int entrySize = entryList.size();
        if (entrySize > 0) {
            xLabels.clear();
            int y = currentData.getBaseline();
            for (int n = 0; n < entrySize; n++) {
                ChartEntry entry = entryList.get(n);
                // Skipped entries still advance n, which leaves their slot empty.
                if (entry == null || !entry.isValid()) {
                    continue;
                }
                Integer maxHeight = currentData.getBottomY(currentLineWidth);
                if (maxHeight != null) {
                    entry.point.x = Math.round(currentData.offsetX + y + currentData.spacing * n
                            + currentData.barWidth * (n + 1) - currentData.barWidth / 2f);
                    entry.point.y = BigDecimal.valueOf(maxHeight).subtract(BigDecimal.valueOf(maxHeight).multiply(
                                    new BigDecimal(entry.value).divide(scale[2], 2, RoundingMode.HALF_UP)))
                            .intValue();
                    xLabels.add(new ChartLabel(entry.point.x,
                            Math.round(currentData.measureLabel(currentLineWidth, textPaint)),
                            entry.label));
                    // The touch area spans the bar width; its top is 2dp below the bar top, capped
                    // at the chart bottom.
                    entry.bounds.set(
                            Math.round(entry.point.x - currentData.barWidth / 2f),
                            Math.min(entry.point.y + DensityUtils.dpToPx(2),
                                    currentData.getBottomY(currentLineWidth)),
                            Math.round(entry.point.x + currentData.barWidth / 2f),
                            currentData.getBottomY(currentLineWidth));
                }

            }
        }
    }

    /**
     * Lets both calculate methods run again.
     */
    public void clearCalculated() {
        calculatedKeys.clear();
    }
}
