/*
 * Declares a cancellable job with state queries, completion handlers returning o12, child
 * attachment, an explicit start, a cancellation cause and an await taking h51. DefaultImpls gives
 * implementers static bodies: cancel$default resolves the optional cause, and fold, get, without
 * and plus forward unchanged to j61.b.a.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends j61.b {

    /**
     * KEY and Key.INSTANCE are one object, so either works wherever a j61.c key is expected.
     */
    Key KEY = Key.INSTANCE;

    boolean isFinished();

    o12 onCompletion(e03 handler);

    o12 onCompletion(boolean whileCancelling, boolean runNow, e03 handler);

    h77 childJobs();

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCancelled();

    nn0 attach(qn0 child);

    boolean start();

    CancellationException cancellationCause();

    Object awaitCompletion(h51 continuation);

    abstract class DefaultImpls {
        // Bit 0 of mask means the cause argument was omitted and defaults to null.
        public static void cancel$default(CancellableJob job, CancellationException cause, int mask, Object superCall) {
            if (superCall == null) {
                // With mask 1 this becomes cancel(null) even if a cause was given; with mask 0 the
                // given cause is passed on.
                job.cancel((mask & 1) != 0 ? null : cause);
                return;
            }
            // Any non-null superCall ends here without cancelling the job.
            ThrowHelper.fail("Super calls with default arguments not supported in this target, function: cancel");
        }

        public static Object fold(CancellableJob job, Object initial, s03 operation) {
            return j61.b.a.a(job, initial, operation);
        }

        public static j61.b get(CancellableJob job, j61.c key) {
            return j61.b.a.b(job, key);
        }

        public static j61 without(CancellableJob job, j61.c key) {
            return j61.b.a.c(job, key);
        }

        public static j61 plus(CancellableJob job, j61 context) {
            return j61.b.a.d(job, context);
        }
    }

    final class Key implements j61.c {
        public static final Key INSTANCE = new Key();
    }
}
