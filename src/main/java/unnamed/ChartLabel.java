package unnamed;

import android.graphics.Point;

/** A text of a BarChart axis, drawn at position (its baseline point). */
public final class ChartLabel {
    public final Point position;
    public final String text;

    public ChartLabel(int x, int y, String text) {
        this.position = new Point(x, y);
        this.text = text;
    }
}
