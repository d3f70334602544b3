/*
 * Animates vectors by handing each component to its own Interpolator and collecting the
 * per-component results. combineA and combineB each fill a cached vector that is created on first
 * use, then overwritten and returned on every later call. A caller that keeps an earlier result
 * will therefore see it change. measure reports the longest time across components.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AnimationVectorTracker implements TripleZnOperator {
    public final PointSequence interpolators;
    public PointSource valueVector;
    public PointSource velocityVector;

    public AnimationVectorTracker(PointSequence interpolators) {
        this.interpolators = interpolators;
    }

    /**
     * Uses the same interpolator for every component index.
     */
    public AnimationVectorTracker(final Interpolator interpolator) {
        this(new PointSequence() {
            @Override
            public Interpolator get(int index) {
                return interpolator;
            }
        });
    }

    @Override
    public PointSource combineA(long nodeValues, PointSource elementValue, PointSource targetValue, PointSource durationScale) {
        // The first call sizes the cache from a copy of durationScale; later calls reuse it, so
        // every later input needs at least as many components.
        if (this.velocityVector == null) {
            this.velocityVector = PointSources.copyOf(durationScale);
        }
        PointSource pointSource = this.velocityVector;
        if (pointSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            pointSource = null;
        }
        int size = pointSource.size();
        for (int i = 0; i < size; i++) {
            PointSource pointSource2 = this.velocityVector;
            if (pointSource2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                pointSource2 = null;
            }
            pointSource2.set(i, this.interpolators.get(i).combineA(nodeValues, elementValue.get(i), targetValue.get(i), durationScale.get(i)));
        }
        PointSource pointSource3 = this.velocityVector;
        if (pointSource3 != null) {
            return pointSource3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        return null;
    }

    @Override
    public PointSource combineB(long nodeValues, PointSource elementValue, PointSource targetValue, PointSource durationScale) {
        // Here the cache is copied from elementValue, and its size sets how many components are
        // computed.
        if (this.valueVector == null) {
            this.valueVector = PointSources.copyOf(elementValue);
        }
        PointSource pointSource = this.valueVector;
        if (pointSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            pointSource = null;
        }
        int size = pointSource.size();
        for (int i = 0; i < size; i++) {
            PointSource pointSource2 = this.valueVector;
            if (pointSource2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                pointSource2 = null;
            }
            pointSource2.set(i, this.interpolators.get(i).combineB(nodeValues, elementValue.get(i), targetValue.get(i), durationScale.get(i)));
        }
        PointSource pointSource3 = this.valueVector;
        if (pointSource3 != null) {
            return pointSource3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        return null;
    }

    /**
     * Takes the maximum over components starting from 0, so an empty vector gives 0; component
     * results of 300 and 500 give 500. The loop count comes from elementValue.
     */
    @Override
    public long measure(PointSource elementValue, PointSource targetValue, PointSource durationScale) {
        int size = elementValue.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            j = Math.max(j, this.interpolators.get(i).measure(elementValue.get(i), targetValue.get(i), durationScale.get(i)));
        }
        return j;
    }
}
