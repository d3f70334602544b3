package unnamed;

/**
 * Pivots for shrinking a full-size view into a corner window: scaled by scale (below 1) about the pivot, the view's
 * left edge lands leftMargin from the left and its bottom edge bottomMargin above the bottom.
 */
public final class PivotUtils {
    private PivotUtils() {
    }

    public static float computePivotX(float scale, float leftMargin) {
        return leftMargin / (1f - scale);
    }

    public static float computePivotY(float scale, float bottomMargin, float viewHeight) {
        return viewHeight - bottomMargin / (1f - scale);
    }
}
