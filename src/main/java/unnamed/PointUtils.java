/*
 * Builds PointSequence objects that pair a fixed f and f2 with per-index values from a
 * PointSource. With a source, every value is read once when the sequence is created and stored in
 * StrokePoint objects; without one, a single StrokePoint is returned for every index.
 */
package unnamed;

public abstract class PointUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final PathSegmentTable EMPTY_STATE = new PathSegmentTable(new int[]{0, 0}, new float[]{0.0f, 0.0f}, new float[][]{new float[]{0.0f, 0.0f}, new float[]{0.0f, 0.0f}});

    public static final PointSequence createPoints(PointSource pointSource, float f, float f2) {
        return buildPoints(pointSource, f, f2);
    }

    public static final PointSequence buildPoints(final PointSource pointSource, final float f, final float f2) {
        if (pointSource != null) {
            return new PointSequence() {
                public final StrokePoint[] points;

                {
                    // Values are read once here and get indexes the array, so an index outside
                    // 0..count-1 throws ArrayIndexOutOfBoundsException.
                    int count = pointSource.size();
                    StrokePoint[] strokePoints = new StrokePoint[count];
                    for (int index = 0; index < count; index++) {
                        strokePoints[index] = new StrokePoint(f, f2, pointSource.get(index));
                    }
                    this.points = strokePoints;
                }

                @Override // unnamed.PointSequence
                public StrokePoint get(int i) {
                    return this.points[i];
                }
            };
        }
        return new PointSequence() {
            // Any index, including a negative one, returns this one shared point.
            public final StrokePoint point = new StrokePoint(f, f2, 0.0f, 4, null);

            @Override // unnamed.PointSequence
            public StrokePoint get(int i) {
                return this.point;
            }
        };
    }
}
