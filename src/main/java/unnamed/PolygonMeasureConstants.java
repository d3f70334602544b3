/*
 * Exposes the fixed string "PolygonMeasure" as a static field and getter.
 */
package unnamed;

public abstract class PolygonMeasureConstants {
    public static final String polygonMeasure;

    static {
        polygonMeasure = "PolygonMeasure";
    }

    public static final String getPolygonMeasure() {
        return polygonMeasure;
    }
}
