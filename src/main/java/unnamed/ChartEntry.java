package unnamed;

import android.graphics.Point;
import android.graphics.RectF;

import com.garvevio.java_data.utils.StringUtils;

/**
 * A bar of a BarChart: its value (a number as text) and the label under it. The chart lays it out
 * into point (top centre of the bar) and bounds, and marks it selected when touched.
 */
public final class ChartEntry {
    public final String value;
    public final String label;
    public final Point point = new Point();
    public final RectF bounds = new RectF();
    public boolean selected;

    public ChartEntry(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** Only an entry whose value is a number gets a bar. */
    public boolean isValid() {
        return StringUtils.isNumber(value);
    }
}
