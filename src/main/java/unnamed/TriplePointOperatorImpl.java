/*
 * Implements TriplePointOperator by forwarding both combine operations to one
 * AnimationVectorTracker, built around a VectorInterpolator for the two dimensions and easing.
 * measure is passed to MeasureHelper with this object as the operator.
 */
package unnamed;

public final class TriplePointOperatorImpl implements TriplePointOperator {
    public final int dimension1;
    public final int dimension2;
    public final o72 easing;
    public final AnimationVectorTracker tracker;

    public TriplePointOperatorImpl(int dimension1, int dimension2, o72 easing) {
        this.dimension1 = dimension1;
        this.dimension2 = dimension2;
        this.easing = easing;
        // The fields are assigned before the tracker is built because it reads them through the
        // getters; built earlier, both dimensions would read 0.
        this.tracker = new AnimationVectorTracker(new VectorInterpolator(getDimension1(), getDimension2(), easing));
    }

    @Override
    public int getDimension1() {
        return dimension1;
    }

    @Override
    public int getDimension2() {
        return dimension2;
    }

    @Override
    public PointSource combineA(long progress, PointSource p0, PointSource p1, PointSource p2) {
        return tracker.combineA(progress, p0, p1, p2);
    }

    @Override
    public PointSource combineB(long progress, PointSource p0, PointSource p1, PointSource p2) {
        return tracker.combineB(progress, p0, p1, p2);
    }

    @Override
    public long measure(PointSource p0, PointSource p1, PointSource p2) {
        return MeasureHelper.measure(this, p0, p1, p2);
    }
}
