package unnamed;

/** A horizontal grid line of a BarChart, at height y from startX to endX. */
public final class ChartLine {
    public int startX;
    public int endX;
    public int y;

    public ChartLine(int startX, int endX, int y) {
        this.startX = startX;
        this.endX = endX;
        this.y = y;
    }
}
