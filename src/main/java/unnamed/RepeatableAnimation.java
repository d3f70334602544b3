/*
 * An immutable value that pairs a finite animation with a repeat mode and a start delay. vectorize
 * wraps the vectorized animation in a RepeatedAnimation that carries the same mode and delay.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RepeatableAnimation implements AnimSpec {
    public static final int SIZE = 8;
    public final FiniteAnimation animation;
    public final RepeatBehavior repeatMode;
    public final long startDelay;

    /**
     * This marker overload only delegates to the three-argument constructor.
     */
    public RepeatableAnimation(FiniteAnimation animation, RepeatBehavior repeatMode, long startDelay, DefaultConstructorMarker marker) {
        this(animation, repeatMode, startDelay);
    }

    public RepeatableAnimation(FiniteAnimation animation, RepeatBehavior repeatMode, long startDelay) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.startDelay = startDelay;
        // Only TimedAnimation instances are checked. One whose duration and delay are both 0 is
        // rejected with IllegalArgumentException, while either being nonzero passes.
        if (animation instanceof TimedAnimation) {
            if (((TimedAnimation) animation).getDuration() == 0 && ((TimedAnimation) animation).getDelay() == 0) {
                Intrinsics.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
        }
    }

    @Override
    public TripleZnOperator vectorize(VectorConverter converter) {
        return new RepeatedAnimation(this.animation.createVectorized(converter), this.repeatMode, this.startDelay, null);
    }

    /**
     * Equality and hashCode use the same three fields, and startDelay is compared and hashed
     * through DelayOffset.
     */
    @Override
    public boolean equals(Object other) {
        return (other instanceof RepeatableAnimation) && Intrinsics.areEqual(((RepeatableAnimation) other).animation, this.animation) && ((RepeatableAnimation) other).repeatMode == this.repeatMode && DelayOffset.equalsImpl(((RepeatableAnimation) other).startDelay, this.startDelay);
    }

    @Override
    public int hashCode() {
        return (((this.animation.hashCode() * 31) + this.repeatMode.hashCode()) * 31) + DelayOffset.hashCodeImpl(this.startDelay);
    }
}
