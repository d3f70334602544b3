/*
 * Implements a three-point operator by keeping two offsets and wrapping a point sequence in an
 * AnimationVectorTracker. Both combine methods and measure forward their time and three points to
 * that tracker unchanged. The second constructor builds the sequence from a point source and the
 * same two offsets.
 */
package unnamed;

public final class OffsetCornerTreatment implements TriplePointOperator {

    public final AnimationVectorTracker delegate;
    public final float offsetX;
    public final float offsetY;

    public OffsetCornerTreatment(float offsetX, float offsetY, PointSequence delegate) {
        this.delegate = new AnimationVectorTracker(delegate);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public OffsetCornerTreatment(float offsetX, float offsetY, PointSource size) {
        this(offsetX, offsetY, PointUtils.createPoints(size, offsetX, offsetY));
    }

    @Override
    public PointSource combineA(long time, PointSource first, PointSource second, PointSource third) {
        return delegate.computeA(time, first, second, third);
    }

    @Override
    public PointSource combineB(long time, PointSource first, PointSource second, PointSource third) {
        return delegate.computeB(time, first, second, third);
    }

    @Override
    public long measure(PointSource first, PointSource second, PointSource third) {
        return delegate.computeSpan(first, second, third);
    }
}
