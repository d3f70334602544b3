/*
 * Default fling hooks that ignore every argument and finish immediately. The offset hooks return a
 * zero offset, and the fling hooks return a boxed zero Velocity without suspending the
 * continuation. flingWithVelocity and awaitPostFling only forward to their result methods, so
 * changing those two methods changes both public paths.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FlingDefaults {

	public static Object flingWithVelocity(TimedValueSource timedValueSource, long n, long n2, Continuation continuation) {
		return awaitFlingResult(timedValueSource, n, n2, continuation);
	}

	public static long getZeroVelocity(TimedValueSource timedValueSource, long n, long n2, int sourceType) {
		return OffsetKt.companion.getZero();
	}

	public static Object awaitPostFling(TimedValueSource timedValueSource, long n, Continuation continuation) {
		return awaitPostFlingResult(timedValueSource, n, continuation);
	}

	public static long getZeroOffset(TimedValueSource timedValueSource, long n, int sourceType) {
		return OffsetKt.companion.getZero();
	}

	public static Object awaitFlingResult(TimedValueSource timedValueSource, long n, long n2, Continuation continuation) {
		return Velocity.fromPackedValue(Velocity.companion.getZero());
	}

	public static Object awaitPostFlingResult(TimedValueSource timedValueSource, long n, Continuation continuation) {
		return Velocity.fromPackedValue(Velocity.companion.getZero());
	}
}
